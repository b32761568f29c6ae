/*
 * Inflates its layout into itself, then applies the TitleBar attributes. Each text, colour, size
 * or icon attribute changes its view only when set, while the visibility flags all have defaults.
 * Code can change texts and listeners later through the setters or the exposed binding and text
 * views. Until setLeftBackListener replaces it, the back area closes the hosting Activity.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.LayoutTitleBarBinding
import unnamed.setThrottledClickListener

/**
 * A screen's top bar: a back button with optional text on the left, a title in the middle and a
 * text or icon button on the right, set from the TitleBar attributes or from code.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    /** The right button's text; the screens show, hide and relabel it. */
    val rightTextView: AppCompatTextView get() = binding.tvRight

    val middleTextView: AppCompatTextView get() = binding.tvMiddle

    init {
        // Passing defStyleAttr lets a theme style supply defaults; the array is recycled in
        // finally even if a read throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)
        try {
            if (a.hasValue(R.styleable.TitleBar_background)) {
                binding.titleBarLayout.background = a.getDrawable(R.styleable.TitleBar_background)
            }
            if (a.hasValue(R.styleable.TitleBar_leftIcon)) {
                binding.iconLeft.setImageDrawable(a.getDrawable(R.styleable.TitleBar_leftIcon))
            }
            // Defaults when unset: the back area, middle text and right text are shown; the right
            // icon, divider and status-bar spacer are hidden.
            binding.llBackLayer.visibility = visibleOrGone(a.getBoolean(R.styleable.TitleBar_leftVisible, true))
            applyText(binding.tvLeft, a, R.styleable.TitleBar_leftText, R.styleable.TitleBar_leftTextColor,
                R.styleable.TitleBar_leftTextSize, R.styleable.TitleBar_leftTextBold)
            // -1 means there is no size attribute to read, so the middle text keeps the size from
            // its layout.
            applyText(binding.tvMiddle, a, R.styleable.TitleBar_middleText, R.styleable.TitleBar_middleTextColor,
                -1, R.styleable.TitleBar_middleTextBold)
            binding.tvMiddle.visibility = visibleOrGone(a.getBoolean(R.styleable.TitleBar_middleTextVisible, true))
            applyText(binding.tvRight, a, R.styleable.TitleBar_rightText, R.styleable.TitleBar_rightTextColor,
                R.styleable.TitleBar_rightTextSize, R.styleable.TitleBar_rightTextBold)
            if (a.hasValue(R.styleable.TitleBar_rightIcon)) {
                binding.rightIvIcon.setImageDrawable(a.getDrawable(R.styleable.TitleBar_rightIcon))
            }
            binding.rightIvIcon.visibility = visibleOrGone(a.getBoolean(R.styleable.TitleBar_rightIconVisible, false))
            binding.tvRight.visibility = visibleOrGone(a.getBoolean(R.styleable.TitleBar_rightVisible, true))
            binding.dividerLine.visibility = visibleOrGone(a.getBoolean(R.styleable.TitleBar_showDividerLine, false))
            // The status-bar spacer, for screens drawn under a transparent status bar.
            binding.topView.visibility = visibleOrGone(a.getBoolean(R.styleable.TitleBar_showStatusBar, false))
            if (a.hasValue(R.styleable.TitleBar_viewBarColor)) {
                binding.topView.setBackgroundColor(a.getColor(R.styleable.TitleBar_viewBarColor, 0))
            }
        } finally {
            a.recycle()
        }
        // Without a listener of the screen's own, the back button closes the screen.
        binding.llBackLayer.setThrottledClickListener { (context as? android.app.Activity)?.finish() }
    }

    private fun visibleOrGone(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    /**
     * text, color, size and bold are styleable indexes into a; a size below 0 means that view has
     * no size attribute.
     */
    private fun applyText(
        view: TextView, a: android.content.res.TypedArray, text: Int, color: Int, size: Int, bold: Int
    ) {
        // getString is null when the attribute is absent, so the layout's own text stays.
        a.getString(text)?.let { view.text = it }
        if (a.hasValue(color)) view.setTextColor(a.getColor(color, 0))
        if (size >= 0 && a.hasValue(size)) {
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX; a unit of sp would scale
            // the size a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(size, view.textSize))
        }
        // Bold is only ever turned on; an unset or false attribute leaves the layout's typeface as
        // it is.
        if (a.getBoolean(bold, false)) view.typeface = Typeface.DEFAULT_BOLD
    }

    fun setMiddleText(text: CharSequence?) {
        binding.tvMiddle.text = text
    }

    fun setRightText(text: CharSequence?) {
        binding.tvRight.text = text
    }

    /** Replaces the default back action (closing the screen). */
    fun setLeftBackListener(listener: (View) -> Unit) {
        binding.llBackLayer.setThrottledClickListener(block = listener)
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        // The listener goes on the right container, so a tap on either the text or the icon
        // reaches it.
        binding.llRightLayer.setThrottledClickListener(block = listener)
    }
}
