/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served. Own
 * code, only what the app calls. Both of its pickers are a bottom dialog (BasePickerView) with a
 * title bar (cancel, title, confirm), or a custom layout instead of it, over a row of wheels
 * (android.widget.NumberPicker):
 * - the options picker, under unnamed.DialogBuilder (a copy of its builder) and
 *   unnamed.PickerClickListener (a copy of its view): up to three linked wheels, the second
 *   column's items depending on the first's pick and the third's on both; a custom layout's views
 *   tagged "cancel" and "submit" act as those buttons;
 * - the time picker (PickerBuilder, PickerView) of the parameter screen: one wheel per field that
 *   setType turns on (year, month, day, hour, minute, second); submit hands the chosen time to the
 *   callback as a Date.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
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

/** A confirmed pick: the three columns' positions and the view that confirmed it. */
fun interface PickerListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View)
}

/** Called with the custom title layout once it is inflated (setSelection, setLayoutRes). */
fun interface SelectionListener {
    fun customLayout(v: View)
}

/** Called when the picker closes. */
fun interface DismissListener {
    fun onDismiss(o: Any?)
}

/** Called whenever a wheel moves, with the three positions. */
fun interface OptionsChangedListener {
    fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
}

/** What a builder sets on its picker. [type] 1 is the options picker, 2 the time picker. */
class PickerOptions(val type: Int) {
    var context: Context? = null
    var listener: PickerListener? = null
    var optionsChangedListener: OptionsChangedListener? = null
    var cancelListener: View.OnClickListener? = null
    var dismissListener: DismissListener? = null

    /** A custom title layout (0: the built-in bar) and the listener it is handed to. */
    var selection: Int = 0
    var selectionListener: SelectionListener? = null

    var textContentCancel: String? = "取消"
    var textContentConfirm: String? = "确定"
    var textContentTitle: String? = ""
    var textColorCancel: Int = Color.parseColor("#057dff")
    var textColorConfirm: Int = Color.parseColor("#057dff")
    var textColorTitle: Int = Color.BLACK
    var titleBgColor: Int? = null
    var textColorCenter: Int = Color.parseColor("#2a2a2a")
    var textColorOut: Int = Color.parseColor("#a8a8a8")
    var textSizeContent: Int = 18
    var itemCount: Int = 9
    var lineSpacing: Float = 1.6f
    var xOffsetOne: Int = 0
    var xOffsetTwo: Int = 0
    var xOffsetThree: Int = 0

    /** Whether a touch outside the picker closes it. */
    var cancelable: Boolean = true
}

/** Both pickers' base: the dialog, its title bar, show and dismiss; wheels and clicks are the subclass's. */
abstract class BasePickerView(options: PickerOptions?) : View.OnClickListener {

    protected val pickerOptions: PickerOptions = options ?: PickerOptions(1)

    private var titleView: TextView? = null
    private val dialog: Dialog by lazy { createDialog() }

    val isShowing: Boolean get() = dialog.isShowing

    fun setTitleText(text: String?) {
        pickerOptions.textContentTitle = text
        titleView?.text = text
    }

    fun show() = dialog.show()

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /** The wheels' row under the title bar. */
    protected abstract fun wheelRow(context: Context): View

    /** A row of [wheels], each as wide as the others. */
    protected fun row(context: Context, wheels: List<NumberPicker>): View = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        wheels.forEach { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
    }

    private fun createDialog(): Dialog {
        val context = pickerOptions.context!!
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        root.addView(titleBar(context, root).also { bar -> pickerOptions.titleBgColor?.let { bar.setBackgroundColor(it) } })
        root.addView(wheelRow(context))
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            setCanceledOnTouchOutside(pickerOptions.cancelable)
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnDismissListener { pickerOptions.dismissListener?.onDismiss(this@BasePickerView) }
        }
    }

    private fun titleBar(context: Context, root: ViewGroup): View {
        if (pickerOptions.selection != 0) {
            val custom = LayoutInflater.from(context).inflate(pickerOptions.selection, root, false)
            listOf("cancel", "submit").forEach { custom.findViewWithTag<View>(it)?.setOnClickListener(this) }
            titleView = custom.findViewWithTag("title")
            titleView?.text = pickerOptions.textContentTitle
            pickerOptions.selectionListener?.customLayout(custom)
            return custom
        }
        fun text(content: String?, color: Int, tag: String?) = TextView(context).apply {
            text = content
            setTextColor(color)
            textSize = pickerOptions.textSizeContent.toFloat()
            gravity = Gravity.CENTER
            setPadding(40, 30, 40, 30)
            if (tag != null) {
                this.tag = tag
                setOnClickListener(this@BasePickerView)
            }
        }
        return LinearLayout(context).apply {
            addView(text(pickerOptions.textContentCancel, pickerOptions.textColorCancel, "cancel"))
            titleView = text(pickerOptions.textContentTitle, pickerOptions.textColorTitle, null)
            addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(text(pickerOptions.textContentConfirm, pickerOptions.textColorConfirm, "submit"))
        }
    }
}

/** The options picker's view: data, positions and the linked wheels; clicks are the subclass's. */
abstract class PickerBaseListener<T>(options: PickerOptions?) : BasePickerView(options) {

    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null
    private val wheels = List(3) { NumberPicker(pickerOptions.context) }

    /** The columns' items: [options2] by first position, [options3] by first and second. */
    fun setPicker(options1: List<T>, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        items1 = options1
        items2 = options2
        items3 = options3
        fill(wheels[0].value, wheels[1].value, wheels[2].value)
    }

    fun setSelectOptions(options1: Int, options2: Int, options3: Int) = fill(options1, options2, options3)

    /** Hands the wheels' positions to the builder's listener; the caller decides on closing. */
    protected fun submit(view: View) {
        pickerOptions.listener?.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, view)
    }

    /** For the copies that call it without the view. */
    protected fun submit() = submit(wheels[0])

    private fun column(values: List<T>?, wheel: NumberPicker, position: Int) {
        val texts = values.orEmpty().map { it.toString() }
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(0, texts.size - 1)
        wheel.displayedValues = texts.ifEmpty { listOf("") }.toTypedArray()
        wheel.value = position.coerceIn(0, wheel.maxValue)
        wheel.visibility = if (values == null) View.GONE else View.VISIBLE
    }

    private fun fill(options1: Int, options2: Int, options3: Int) {
        column(items1, wheels[0], options1)
        column(items2?.getOrNull(wheels[0].value), wheels[1], options2)
        column(items3?.getOrNull(wheels[0].value)?.getOrNull(wheels[1].value), wheels[2], options3)
    }

    override fun wheelRow(context: Context): View {
        wheels.forEachIndexed { index, wheel ->
            wheel.setOnValueChangedListener { _, _, _ ->
                // A new first or second pick refills the columns after it.
                if (index < 2) fill(wheels[0].value, wheels[1].value, wheels[2].value)
                pickerOptions.optionsChangedListener?.onOptionsSelectChanged(
                    wheels[0].value, wheels[1].value, wheels[2].value
                )
            }
        }
        return row(context, wheels)
    }
}

/** Collects a time picker's settings; [onSelect] gets the chosen time and the clicked view. */
class PickerBuilder(context: Context, private val onSelect: (Date, View?) -> Unit) {
    private val options = PickerOptions(2).apply { this.context = context }
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var labels = arrayOf("", "", "", "", "", "")

    /** Which fields have a wheel: year, month, day, hour, minute, second. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    /** The unit shown after each field's value (same order as setType). */
    fun setLabels(year: String, month: String, day: String, hour: String, minute: String, second: String) =
        apply { labels = arrayOf(year, month, day, hour, minute, second) }

    fun setLineSpacing(multiplier: Float) = apply { options.lineSpacing = multiplier }

    fun setTitleText(text: String) = apply { options.textContentTitle = text }

    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }

    /** The header layout above the wheels; [customLayout] wires its buttons. */
    fun setLayoutRes(layoutRes: Int, customLayout: (View) -> Unit) = apply {
        options.selection = layoutRes
        options.selectionListener = SelectionListener(customLayout)
    }

    fun setCancelOutside(cancel: Boolean) = apply { options.cancelable = cancel }

    fun build() = PickerView(options, type, labels, onSelect)
}

/** The time picker: [submit] reports the wheels' time, the title bar's buttons submit or close. */
class PickerView internal constructor(
    options: PickerOptions,
    type: BooleanArray,
    labels: Array<String>,
    private val onSelect: (Date, View?) -> Unit,
) : BasePickerView(options) {
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val ranges = arrayOf(1970..2099, 1..12, 1..31, 0..23, 0..59, 0..59)
    private val wheels = Calendar.getInstance().let { now ->
        List(6) { i ->
            if (!type[i]) null else NumberPicker(options.context).apply {
                minValue = ranges[i].first
                maxValue = ranges[i].last
                value = if (i == 1) now.get(fields[i]) + 1 else now.get(fields[i])
                setFormatter { v -> String.format("%02d", v) + labels[i] }
            }
        }
    }

    override fun wheelRow(context: Context): View = row(context, wheels.filterNotNull())

    /** Hands the wheels' time (today for the fields without a wheel) and [view] to the callback. */
    fun submit(view: View? = null) {
        val calendar = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        wheels.forEachIndexed { i, wheel ->
            if (wheel != null) calendar.set(fields[i], if (i == 1) wheel.value - 1 else wheel.value)
        }
        onSelect(calendar.time, view)
    }

    override fun onClick(view: View?) {
        if (view?.tag == "submit") submit(view) else dismiss()
    }
}
