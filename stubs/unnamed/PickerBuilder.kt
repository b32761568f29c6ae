/*
 * Stand-in for Android-PickerView's time picker (TimePickerBuilder / TimePickerView, not served
 * by the registry). Own code, only what the parameter screen calls: a dialog with the caller's
 * header layout (setLayoutRes, its views wired by the caller) over one number wheel per field
 * that setType turns on (year, month, day, hour, minute, second); submit hands the chosen time to
 * the callback as a Date.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar
import java.util.Date

/** Collects a time picker's settings; [onSelect] gets the chosen time and the clicked view. */
class PickerBuilder(private val context: Context, private val onSelect: (Date, View?) -> Unit) {
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var labels = arrayOf("", "", "", "", "", "")
    internal var title: String = ""
    internal var titleBgColor: Int? = null
    internal var layoutRes: Int = 0
    internal var customLayout: ((View) -> Unit)? = null
    internal var cancelOutside = true
    internal var lineSpacing = 1.6f

    /** Which fields have a wheel: year, month, day, hour, minute, second. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    /** The unit shown after each field's value (same order as setType). */
    fun setLabels(year: String, month: String, day: String, hour: String, minute: String, second: String) =
        apply { labels = arrayOf(year, month, day, hour, minute, second) }

    fun setLineSpacing(multiplier: Float) = apply { lineSpacing = multiplier }

    fun setTitleText(text: String) = apply { title = text }

    fun setTitleBgColor(color: Int) = apply { titleBgColor = color }

    /** The header layout above the wheels; [customLayout] wires its buttons. */
    fun setLayoutRes(layoutRes: Int, customLayout: (View) -> Unit) = apply {
        this.layoutRes = layoutRes
        this.customLayout = customLayout
    }

    fun setCancelOutside(cancel: Boolean) = apply { cancelOutside = cancel }

    fun build() = PickerView(context, this, onSelect)
}

/** The time picker: a bottom dialog; [submit] reports the wheels' time, [dismiss] closes it. */
class PickerView internal constructor(
    context: Context,
    private val options: PickerBuilder,
    private val onSelect: (Date, View?) -> Unit,
) {
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val ranges = arrayOf(1970..2099, 1..12, 1..31, 0..23, 0..59, 0..59)
    private val wheels = arrayOfNulls<NumberPicker>(6)
    private val dialog = Dialog(context)
    private var header: View? = null

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        if (options.layoutRes != 0) {
            header = LayoutInflater.from(context).inflate(options.layoutRes, root, false).also {
                options.titleBgColor?.let { color -> it.setBackgroundColor(color) }
                root.addView(it)
                options.customLayout?.invoke(it)
            }
        } else if (options.title.isNotEmpty()) {
            root.addView(TextView(context).apply { text = options.title; gravity = Gravity.CENTER })
        }
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        val now = Calendar.getInstance()
        for (i in 0 until 6) {
            if (!options.type[i]) continue
            val range = ranges[i]
            val wheel = NumberPicker(context).apply {
                minValue = range.first
                maxValue = range.last
                value = if (i == 1) now.get(fields[i]) + 1 else now.get(fields[i])
                val label = options.labels[i]
                setFormatter { v -> String.format("%02d", v) + label }
            }
            wheels[i] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(row)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(options.cancelOutside)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    val isShowing: Boolean get() = dialog.isShowing

    /** Sets a field's wheel (a Calendar field among those setType turned on). */
    fun setValue(calendarField: Int, value: Int) {
        val i = fields.indexOf(calendarField)
        wheels.getOrNull(i)?.value = if (calendarField == Calendar.MONTH) value + 1 else value
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** Hands the wheels' time (today for the fields without a wheel) to the callback. */
    fun submit() {
        val calendar = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        wheels.forEachIndexed { i, wheel ->
            if (wheel != null) calendar.set(fields[i], if (i == 1) wheel.value - 1 else wheel.value)
        }
        onSelect(calendar.time, header)
    }
}
