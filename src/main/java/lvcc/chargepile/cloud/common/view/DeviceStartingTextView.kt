/*
 * Runs a device-starting label through three frames that grow by one trailing dot, advancing each
 * second for as long as the view is attached. onAttachedToWindow posts a looping runnable to a
 * handler on the main looper when isRunning is false. onDetachedFromWindow or a public
 * stopUpdatingText call removes it and resets the flag.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import lvcc.chargepile.cloud.common.databinding.DeviceStartingTextViewBinding
import unnamed.Logger

class DeviceStartingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val texts = arrayOf("设备启动中.", "设备启动中..", "设备启动中...")
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private var currentTextIndex = 0
    private var isRunning = false
    private var runnable: Runnable? = null

    private var binding: DeviceStartingTextViewBinding

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Attaching the inflated root to this frame makes binding.text the label the runnable
        // updates.
        binding = DeviceStartingTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        if (!isRunning) {
            startUpdatingText()
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopUpdatingText()
        super.onDetachedFromWindow()
    }

    private fun startUpdatingText() {
        Logger.debugTagged("连接中动画开始")
        isRunning = true
        // Shows the next text and reschedules itself every second
        runnable = object : Runnable {
            override fun run() {
                binding.text.text = texts[currentTextIndex]
                // For example, index 2 shows the three-dot frame and becomes (2 + 1) % 3 = 0, so
                // the next tick shows one dot.
                currentTextIndex = (currentTextIndex + 1) % texts.size
                mHandler.postDelayed(this, 1000)
            }
        }
        mHandler.post(runnable!!)
    }

    fun stopUpdatingText() {
        Logger.debugTagged("连接中动画停止")
        // Cleared so that a later attach restarts the loop. The index keeps its value, so frames
        // continue from where they stopped.
        isRunning = false
        runnable?.let {
            mHandler.removeCallbacks(it)
        }
    }
}
