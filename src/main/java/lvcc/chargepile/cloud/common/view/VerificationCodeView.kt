/*
 * Shows a six-box verification code input: typed text goes into the EditText etCode, and setText
 * copies one character into each of six TextViews kept in viewList. At construction the boxes may
 * be shrunk to fit the screen. initListener must be called for typing to reach the boxes and the
 * caller's callback.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.chargepile.cloud.common.databinding.VerificationCodeInputBinding
import unnamed.DisplayUtils
import unnamed.ScreenUtils
import unnamed.ViewUtils
import unnamed.setOnThrottledClickListener

/**
 * 验证码输入框
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: VerificationCodeInputBinding = VerificationCodeInputBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Order matters here, because index 0 is the first box and setText fills the boxes from left
     * to right.
     */
    private val viewList = ArrayList<TextView>()

    init {
        //设置宽度适配
        viewList.add(binding.tvCode1)
        viewList.add(binding.tvCode2)
        viewList.add(binding.tvCode3)
        viewList.add(binding.tvCode4)
        viewList.add(binding.tvCode5)
        viewList.add(binding.tvCode6)
        // Six equal boxes share the width left after 148 dp. For example, a 1080 px screen with
        // dpToPx(148f) = 444 gives w = 106, and if dpToPx(38f) = 114 each box is set to 106 x 106.
        val w: Int = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(148f)) / 6
        if (w <= DisplayUtils.dpToPx(38f)) {   //超过38 不需要适配
            setTextLayoutParam(binding.tvCode1, w)
            setTextLayoutParam(binding.tvCode2, w)
            setTextLayoutParam(binding.tvCode3, w)
            setTextLayoutParam(binding.tvCode4, w)
            setTextLayoutParam(binding.tvCode5, w)
            setTextLayoutParam(binding.tvCode6, w)
        }

        binding.etCode.setOnThrottledClickListener {
            // The trimmed length is never longer than the text, so the caret position stays within
            // range.
            binding.etCode.setSelection(binding.etCode.text.toString().trim().length)
        }


    }

    private fun setTextLayoutParam(view: TextView, w: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = w
        layoutParams.height = w
        view.layoutParams = layoutParams
    }

    val editText: EditText
        get() = binding.etCode


    fun initListener(textChangedListener: ((input: String) -> Unit)? = null) {
        ViewUtils.addTextChangedListener(binding.etCode) {
            setText(it.toString().trim())
            textChangedListener?.invoke(it.toString().trim())
        }
    }

    /**
     * Text longer than six characters shows only its first six; "12" fills the first two boxes and
     * clears the other four.
     */
    fun setText(text: String) {
        if (text.isEmpty()) {
            viewList.forEach { it.text = "" }
            return
        }
        viewList.forEachIndexed { index, textView ->
            if (index <= text.length - 1) {
                textView.text = text.substring(index, index + 1)
            } else {
                textView.text = ""
            }
        }
    }

}
