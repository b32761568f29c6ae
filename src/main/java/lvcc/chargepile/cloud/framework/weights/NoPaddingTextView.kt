/*
 * Measures the height from the text's ink bounds instead of the font metrics and draws the text
 * itself from those bounds, so no space is left above or below the glyphs.
 */
package lvcc.chargepile.cloud.framework.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import lvcc.chargepile.cloud.framework.R

/**
 * A one-line text view sized to its glyphs' bounds, without the font's top and bottom padding, so
 * that large digits and captions line up with the views beside them. The NoPaddingTextView
 * textSize attribute sets the size (android:textSize works too).
 */
class NoPaddingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val bounds = Rect()

    init {
        includeFontPadding = false
        val a = context.obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView)
        if (a.hasValue(R.styleable.NoPaddingTextView_textSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.NoPaddingTextView_textSize, textSize))
        }
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super still runs first to meet the measure contract; for empty text its size stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = text?.toString().orEmpty()
        if (content.isEmpty()) return
        paint.getTextBounds(content, 0, content.length, bounds)
        // The width is never narrower than super's result; resolveSize still caps both sides at an
        // AT_MOST limit and takes an EXACTLY size as given.
        val width = maxOf(measuredWidth, bounds.width() + paddingLeft + paddingRight)
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(bounds.height() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw isn't called, so the whole text is drawn as one line with no wrapping,
        // ellipsis or gravity.
        val content = text?.toString().orEmpty()
        paint.color = currentTextColor
        // The bounds are taken again from the current text. Example: with bounds.left 3 and
        // paddingLeft 0, the text is drawn at x −3 so the ink starts at the edge.
        paint.getTextBounds(content, 0, content.length, bounds)
        // The glyphs' top edge at the top padding: the baseline sits -bounds.top below it.
        canvas.drawText(content, (paddingLeft - bounds.left).toFloat(), (paddingTop - bounds.top).toFloat(), paint)
    }
}
