/*
 * Shows toasts through one custom view, inflated lazily from the Application passed to init, so
 * init must run before any show. Each show cancels the current toast and every pending handler
 * callback. It then posts showToast 50 ms later on a handler bound to the looper of the thread
 * that first uses the object. If that thread has no looper, nothing is shown. An optional callback
 * runs after about the toast's duration.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.databinding.WidgetTipsToastBinding

object ToastUtil {
    /**
     * Bound to the looper of the thread that first initializes this object; null if that thread
     * has none.
     */
    private val mainHandler: Handler?
    private lateinit var mContext: Application

    fun init(context: Application) {
        mContext = context
    }

    private var currentToast: Toast? = null
    /**
     * Lazy so inflation waits until init has set mContext.
     */
    private val bindingLazy = lazy {
        WidgetTipsToastBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val binding get() = bindingLazy.value

    init {
        val looper = Looper.myLooper()
        if (looper != null) {
            mainHandler = Handler(looper!!)
        } else {
            mainHandler = null
        }
    }

    fun cancelToast() {
        if (currentToast != null) {
            currentToast?.cancel()
        }
        if (mainHandler != null) {
            // Clears every pending post, including earlier delayed shows and callbacks.
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    fun showById(@StringRes id: Int, callback: Producer<Unit>? = null) {
        showInternal(mContext.getString(id), Toast.LENGTH_SHORT, callback = callback)
    }

    fun showText(message: String?, callback: Producer<Unit>? = null) {
        showInternal(message, Toast.LENGTH_SHORT, callback = callback)
    }

    fun showInternal(
        message: String?, duration: Int, @DrawableRes iconRes: Int = 0, callback: Producer<Unit>? = null
    ) {
        if (message == null || message.isEmpty()) return
        // The literal text "null" is skipped as well as empty text.
        if (message == "null") return

        if (currentToast != null) {
            cancelToast()
            currentToast = null
        }
        mainHandler?.postDelayed(
            { showToast(message, iconRes, duration, callback) }, 50L
        )
    }

    fun showToast(message: String?, @DrawableRes iconRes: Int, duration: Int, callback: Producer<Unit>?) {
        try {
            currentToast = Toast(mContext)
            // The same root view is reused for every toast, with only its text and icon changed.
            currentToast?.setView(binding.root)
            binding.messageView.text = message
            binding.messageView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.setDuration(duration)
            currentToast?.show()
            callback?.let {
                mainHandler?.postDelayed(
                    { it() },
                    (if (duration == Toast.LENGTH_SHORT) 2000 else 3500).toLong(),
                )
            }
        } catch (exception: Exception) {
            // Failures are only printed; the callback is not scheduled then.
            exception.printStackTrace()
            exception.toString()
        }
    }

    fun showWarning(message: String?, callback: Producer<Unit>? = null) {
        // The warning icon is drawn to the left of the message text.
        showInternal(message, Toast.LENGTH_SHORT, R.mipmap.widget_toast_warning, callback = callback)
    }

    fun showTextResId(@StringRes id: Int, callback: Producer<Unit>? = null) = showById(id, callback)
}
