/*
 * Mirrors the text of one EditText into four TextViews, one character per view. The init block
 * collects the four views in display order. initListener attaches a TextWatcher whose
 * afterTextChanged trims the input, passes it to setText to fill the views and then hands it to
 * the optional callback. setText can also be called on its own to fill the views from code.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.chargepile.cloud.common.databinding.DyanmicCodeViewBinding
import unnamed.throttleClick

class DynamicCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = DyanmicCodeViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Order matters: index i of this list shows character i of the code, so tvCode1 gets the first
     * character.
     */
    private val viewList = mutableListOf<TextView>()

    val editText: EditText get() = binding.etCode

    init {

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        viewList.apply {
            add(binding.tvCode1)
            add(binding.tvCode2)
            add(binding.tvCode3)
            add(binding.tvCode4)
        }

        // Clicking the input keeps the cursor at the end of the entered code
        binding.etCode.throttleClick {
            binding.etCode.apply {
                // The cursor goes to the trimmed length, so for the text "12" it is placed at 2,
                // after the last character.
                setSelection(text.toString().trim().length)
            }
        }

    }

    /**
     * The views only follow typing once this has been called, and each call adds another watcher,
     * so calling it twice runs setText and the callback twice per edit.
     */
    fun initListener(listener: ((String) -> Unit)? = null) {
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {

                val text = p0.toString().trim()

                setText(text)

                listener?.invoke(text)

            }

        })
    }

    fun setText(text: String) {

        if (text.isEmpty()) {
            viewList.forEach { it.text = "" }
        }else{
            // Characters past the fourth are not shown: "12" fills the views with 1, 2, empty,
            // empty, and "123456" fills them with 1, 2, 3, 4.
            viewList.forEachIndexed(label@{ index, v ->
                if (text.length - 1 < index) {
                    v.text = ""
                    return@label
                }
                v.text = text.substring(index, index + 1)
            })
        }
    }

}
