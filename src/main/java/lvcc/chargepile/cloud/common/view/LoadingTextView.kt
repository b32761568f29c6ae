/*
 * Shows a status label whose trailing dots grow from one to three while the view is attached to a
 * window. Attaching starts a Runnable on the main looper that sets the next text and posts itself
 * again after one second. Detaching, or calling stopUpdatingText, removes that Runnable and clears
 * isRunning, so the next attach starts a new one.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import lvcc.chargepile.cloud.common.databinding.LoadingTextViewBinding

class LoadingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoadingTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var isRunning = false
    private var runnable: Runnable? = null
    private val texts = arrayOf("连接中.", "连接中..", "连接中...")
    /**
     * This index is kept across a stop and restart, so the animation carries on from the step
     * where it stopped rather than going back to the first.
     */
    private var currentTextIndex = 0
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun startUpdatingText() {
        isRunning = true
        runnable = object : Runnable {
            override fun run() {
                binding.loadingTextView.text = texts[currentTextIndex]
                // The index wraps 0, 1, 2, 0, so the dots restart at one after reaching three.
                currentTextIndex = (currentTextIndex + 1) % texts.size
                mHandler.postDelayed(this, 1000)
            }
        }
        // The first step shows at once; each later step comes from the Runnable posting itself
        // again.
        mHandler.post(runnable!!)
    }

    override fun onAttachedToWindow() {
        // The guard stops a second Runnable from starting, since two would each post themselves
        // again and double the update rate.
        if (!isRunning) {
            startUpdatingText()
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopUpdatingText()
        super.onDetachedFromWindow()
    }

    fun stopUpdatingText() {
        isRunning = false
        // 移除回调
        runnable?.let { mHandler.removeCallbacks(it) }
    }

}
