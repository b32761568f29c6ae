/*
 * Stand-in for the options picker of Android-PickerView (com.contrarywind:Android-PickerView), which
 * is not served. Own code: the parts that unnamed.DialogBuilder (a copy of its builder) and
 * unnamed.PickerClickListener (a copy of its picker view) stand on: the options the builder
 * fills, the listeners, and the picker view's base, a bottom dialog with a title bar (cancel, title,
 * confirm, or a custom layout holding views tagged "cancel" and "submit") over up to three linked
 * wheels (android.widget.NumberPicker): the second column's items depend on the first's pick and
 * the third's on both.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/** A confirmed pick: the three columns' positions and the view that confirmed it. */
fun interface PickerListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View)
}

/** Called with the custom title layout once it is inflated (DialogBuilder.setSelection). */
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

/** What the builder sets on the picker. [type] 1 is the options picker. */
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

/** The picker view: data, positions, title, show and dismiss; clicks are the subclass's. */
abstract class PickerBaseListener<T>(options: PickerOptions?) : View.OnClickListener {

    protected val pickerOptions: PickerOptions = options ?: PickerOptions(1)

    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null
    private var titleView: TextView? = null
    private val wheels = List(3) { NumberPicker(pickerOptions.context) }
    private val dialog: Dialog by lazy { createDialog() }

    val isShowing: Boolean get() = dialog.isShowing

    /** The columns' items: [options2] by first position, [options3] by first and second. */
    fun setPicker(options1: List<T>, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        items1 = options1
        items2 = options2
        items3 = options3
        fill(wheels[0].value, wheels[1].value, wheels[2].value)
    }

    fun setSelectOptions(options1: Int, options2: Int, options3: Int) = fill(options1, options2, options3)

    fun setTitleText(text: String?) {
        pickerOptions.textContentTitle = text
        titleView?.text = text
    }

    fun show() = dialog.show()

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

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

    private fun createDialog(): Dialog {
        val context = pickerOptions.context!!
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        root.addView(titleBar(context, root))
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        wheels.forEachIndexed { index, wheel ->
            wheel.setOnValueChangedListener { _, _, _ ->
                // A new first or second pick refills the columns after it.
                if (index < 2) fill(wheels[0].value, wheels[1].value, wheels[2].value)
                pickerOptions.optionsChangedListener?.onOptionsSelectChanged(
                    wheels[0].value, wheels[1].value, wheels[2].value
                )
            }
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(row)
        return Dialog(context).apply {
            setContentView(root)
            setCanceledOnTouchOutside(pickerOptions.cancelable)
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnDismissListener { pickerOptions.dismissListener?.onDismiss(this@PickerBaseListener) }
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
                setOnClickListener(this@PickerBaseListener)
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
