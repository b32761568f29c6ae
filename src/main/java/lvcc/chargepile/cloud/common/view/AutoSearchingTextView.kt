/*
 * Shows a label that cycles through three strings differing only in their trailing dots, one step
 * per second, while a search runs. Callers begin it with startUpdatingText, which posts a
 * self-rescheduling runnable to a main-looper handler. stopUpdatingText, also called when the view
 * leaves its window, removes that runnable.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import lvcc.chargepile.cloud.common.databinding.AutoSearchingTextViewBinding
import unnamed.Logger

class AutoSearchingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val texts = arrayOf("自动搜索设备中.", "自动搜索设备中..", "自动搜索设备中...")
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private var currentTextIndex = 0
    private var isRunning = false
    private var runnable: Runnable? = null

    private var binding: AutoSearchingTextViewBinding

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflates with attach set to true, so the layout root becomes this frame's child and
        // binding.text is the label the runnable writes.
        binding = AutoSearchingTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    override fun onDetachedFromWindow() {
        stopUpdatingText()
        super.onDetachedFromWindow()
    }

    fun startUpdatingText() {
        try {
            // Cancels any earlier runnable first, so repeated starts never leave two loops posting
            // frames.
            stopUpdatingText()
            Logger.debugTagged("搜索动画开始")
            isRunning = true
            // Shows the next text and reschedules itself every second
            runnable = object : Runnable {
                override fun run() {
                    binding.text.text = texts[currentTextIndex]
                    // Wraps 2 back to 0 because (2 + 1) % 3 = 0. The index is never reset, so a
                    // restart resumes at the frame after the last one shown.
                    currentTextIndex = (currentTextIndex + 1) % texts.size
                    mHandler.postDelayed(this, 1000)
                }
            }
            mHandler.post(runnable!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopUpdatingText() {
        isRunning = false
        runnable?.let {
            Logger.debugTagged("搜索动画停止")
            mHandler.removeCallbacks(it)
        }
    }
}
