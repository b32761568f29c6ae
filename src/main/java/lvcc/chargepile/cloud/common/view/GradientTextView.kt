/*
 * Draws the view's text centred, filled with a horizontal red-to-orange gradient that spans the
 * measured width. super.onDraw is never called, so this draw replaces the drawing BaseTextView
 * would otherwise do.
 */
package lvcc.chargepile.cloud.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import lvcc.chargepile.cloud.framework.base.BaseTextView

class GradientTextView(context: Context?, attrs: AttributeSet?) : BaseTextView(context, attrs) {
    private var mPaint: Paint? = null
    private var mViewWidth = 0
    private var mLinearGradient: LinearGradient? = null
    private val mTextBound = Rect()
    /**
     * The text bounds and the gradient are rebuilt on every draw, so a change of text or width
     * shows on the next frame, at the cost of a new shader each time.
     */
    @SuppressLint("DrawAllocation") override fun onDraw(canvas: Canvas) {
        mViewWidth = measuredWidth
        mPaint = paint
        val mTipText = text.toString()
        if (mPaint != null) {
            mPaint!!.getTextBounds(mTipText, 0, mTipText.length, mTextBound)
            mLinearGradient = LinearGradient(0f, 0f, mViewWidth.toFloat(), 0f,
                    intArrayOf(Color.parseColor("#FF2E2D"), Color.parseColor("#FF8248")),
                    null,
                    Shader.TileMode.REPEAT)
            mPaint!!.setShader(mLinearGradient)
            // For example, a width of 200 and a text bound width of 80 give x = 100 - 40 = 60; y
            // is the baseline, set half the bound height below the middle.
            canvas.drawText(mTipText, (measuredWidth / 2 - mTextBound.width() / 2).toFloat(), (measuredHeight / 2 + mTextBound.height() / 2).toFloat(), (mPaint)!!)
        }
    }
}
