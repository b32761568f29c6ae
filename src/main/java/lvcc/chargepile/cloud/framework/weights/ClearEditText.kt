/*
 * Keeps the end drawable from the layout in clearIcon and shows or hides it whenever the focus or
 * the text changes. onTouchEvent turns a release over that icon into clearing the text.
 */
package lvcc.chargepile.cloud.framework.weights

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input field with a clear button: the end drawable shows while the field has focus and text,
 * and a tap on it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Read before init hides the icon, since Kotlin runs property initializers and init blocks in
     * order; with no end drawable set it is null and no button ever appears.
     */
    private val clearIcon = compoundDrawablesRelative[2]

    init {
        showClearIcon(false)
        setOnFocusChangeListener { _, hasFocus -> showClearIcon(hasFocus && !text.isNullOrEmpty()) }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showClearIcon(hasFocus() && !s.isNullOrEmpty())
        })
    }

    private fun showClearIcon(visible: Boolean) {
        // The start, top and bottom drawables are kept; only the end one changes.
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0], drawables[1], if (visible) clearIcon else null, drawables[3]
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Null while the icon is hidden, so a tap at the end then edits normally.
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.intrinsicWidth
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
