/*
 * An edit text that remembers the most recently added non-null watcher, so callers can ask whether
 * one was ever set and remove it by passing null.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var textWatchers: TextWatcher? = null
    override fun addTextChangedListener(watcher: TextWatcher?) {
        watcher?.let {
            // Only the latest watcher is kept. Earlier ones stay registered with the base class
            // but can no longer be removed through null.
            textWatchers = it
        }
        super.addTextChangedListener(watcher)
    }

    fun hasTextWatcher(): Boolean {
        // Stays true after removal, since removing never clears the stored watcher.
        return textWatchers != null
    }

    // Removes the given watcher, or the last added one when given null
    override fun removeTextChangedListener(watcher: TextWatcher?) {
        watcher?.let {
            super.removeTextChangedListener(it)
        } ?: textWatchers?.also {
            super.removeTextChangedListener(it)
        }
    }
}
