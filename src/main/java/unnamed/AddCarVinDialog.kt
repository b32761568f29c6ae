/*
 * Shows a centered dialog where the user types a 17-character VIN and passes the uppercased value
 * to a caller's callback. The init block wires throttled taps for close, scan and submit, and
 * limits the field to at most 17 ASCII letters and digits. Scan hands the EditText to
 * inputCallback so the caller can fill it in, and a valid submit blocks further submits until
 * enableSubmit runs.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogAddCarVinBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class AddCarVinDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<AddCarVinDialog>(activity) {
    private val binding = DialogAddCarVinBinding.inflate(LayoutInflater.from(activity))

    var inputCallback: ((EditText) -> Unit)? = null
    var vinCallback: ((String) -> Unit)? = null

    // VIN码输入过滤器（只允许字母和数字）
    private fun filterVinInput(
        sequence: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null keeps the insertion as typed, while an empty result drops all of it, so
        // pasting "AB-1" adds nothing rather than "AB1".
        val r = "[a-zA-Z0-9]".toRegex()
        for (i in start until end) {
            if (!r.matches(sequence[i].toString())) {
                return ""
            }
        }
        return null
    }

    init {
        setContentView(binding.root)

        val width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(86f)
        setWidth(width)

        // Neither an outside tap nor back closes the dialog; only the close icon or dismissDialog
        // does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(0)
        setGravity(Gravity.CENTER)

        binding.ivClose.setThrottledClickListener { dismiss() }

        binding.ivScan.setThrottledClickListener {
            val callback = inputCallback
            if (callback != null) {
                callback.invoke(binding.etVin)
            }
        }

        binding.tvSubmit.setThrottledClickListener { submit() }

        // The length filter caps input at 17, so the length check in submit only rejects shorter
        // text.
        binding.etVin.filters =
            arrayOf(
                InputFilter { sequence, start, end, spanned, dstart, dend ->
                    filterVinInput(sequence, start, end, spanned, dstart, dend)
                },
                InputFilter.LengthFilter(17),
            )
    }

    /** Hands the VIN field to [callback] when the scan icon is tapped. */
    @JvmName("onInputCallback")
    fun setInputCallback(callback: (EditText) -> Unit) {
        inputCallback = callback
    }

    /** [callback] gets the VIN after a valid submit. */
    @JvmName("onVinCallback")
    fun setVinCallback(callback: (String) -> Unit) {
        vinCallback = callback
    }

    fun enableSubmit() {
        binding.tvSubmit.isClickable = true
    }

    fun showDialog() {
        // If show throws, the error is printed and the keyboard is never scheduled.
        try {
            show()
            // Opens the keyboard for the VIN field after a short delay
            countDownCoroutines(1, 150L, activity.lifecycleScope, onFinish = {
                KeyboardUtils.showSoftInput(activity, binding.etVin)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialog() {
        dismiss()
    }

    private fun submit() {
        val vin =
            binding.etVin.text
                .toString()
                .trim()
                .uppercase(Locale.getDefault())
        if (vin.isEmpty()) {
            ToastUtil.showWarning(ResourceUtils.getString(R.string.add_car_vin_hint_click))
            return
        }
        if (vin.length != 17) {
            ToastUtil.showWarning(ResourceUtils.getString(R.string.add_car_vin_hint_size))
            return
        }
        // This is cleared before the callback runs, so taps on submit stop firing until
        // enableSubmit sets it back.
        binding.tvSubmit.isClickable = false
        vinCallback?.invoke(vin)
    }

    /**
     * This uses the same trimming and uppercasing as submit but no checks, so the result may be
     * empty or shorter than 17.
     */
    fun getVin(): String = binding.etVin.text
        .toString()
        .trim()
        .uppercase(Locale.getDefault())
}
