/*
 * Offers common view chores as plain functions: list set-up, visibility, first-item backgrounds
 * and text-change callbacks. Each one passes its work to an extension or to a TextWatcherAdapter.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Small view set-ups that the screens share. */
object ViewUtils {

    /** A vertical list shown by [adapter]. */
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
        recyclerView.setupAdapter(adapter)

    /** Shown when [visible], else gone. */
    fun setVisibleIf(view: View, visible: Boolean) = view.setVisible(visible)

    /**
     * The same as setVisibleIf, under a second name.
     */
    fun setViewVisible(view: View, visible: Boolean) = setVisibleIf(view, visible)

    /** [first]'s background for the first item, [normal]'s for the others. */
    fun setItemBackground(view: View, isFirst: Boolean, @DrawableRes first: Int, @DrawableRes normal: Int) =
        view.setBackgroundResource(if (isFirst) first else normal)

    /** [block] gets the text after each change. */
    fun onTextChanged(editText: EditText, block: (Editable?) -> Unit) =
        editText.addTextChangedListener(TextWatcherAdapter(block))

    /**
     * The same as onTextChanged. Each call adds another watcher, so calling it twice makes block
     * run twice per change.
     */
    fun addTextChangedListener(editText: EditText, block: (Editable?) -> Unit) = onTextChanged(editText, block)
}

/** A [TextWatcher] that only wants the text after a change. */
class TextWatcherAdapter(private val afterChanged: (Editable?) -> Unit) : TextWatcher {
    /**
     * Both unused callbacks are left empty; only afterTextChanged reaches the lambda.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every change, including changes made by code, so a block that edits the text
     * triggers itself again.
     */
    override fun afterTextChanged(s: Editable?) = afterChanged(s)
}
