package unnamed

import android.content.Context
import androidx.annotation.ColorInt

class DialogBuilder {

    /**
     * Set only in the constructor and never cleared, so the null checks in the setters always
     * pass.
     */
    private var config: PickerOptions? = null

    constructor(context: Context?, listener: PickerListener?) {
        config = PickerOptions(1)
        config!!.context = context
        config!!.listener = listener
    }

    /**
     * T is chosen by the caller; the builder itself holds no item type.
     */
    fun <T> build(): PickerClickListener<T> {
        return PickerClickListener<T>(config)
    }
    /**
     * Sets the text color of the cancel button
     *
     * @param textColorCancel text color value
     */
    fun setCancelTextColor(textColorCancel: Int): DialogBuilder? {
        if (config != null) {
            config!!.textColorCancel = textColorCancel
        }
        return this
    }

    /**
     * Sets the text content of the cancel button
     *
     * @param textContentCancel text content value
     */
    fun setCancelText(textContentCancel: String?): DialogBuilder? {
        if (config != null) {
            config!!.textContentCancel = textContentCancel
        }
        return this
    }

    /**
     * Sets the text size of content
     *
     * @param textSizeContent text size value
     */
    fun setTextSize(textSizeContent: Int): DialogBuilder? {
        if (config != null) {
            config!!.textSizeContent = textSizeContent
        }
        return this
    }

    /**
     * Sets the number of lines displayed
     *
     * @param count item count value
     */
    fun setItemCount(count: Int): DialogBuilder? {
        if (config != null) {
            config!!.itemCount = count
        }
        return this
    }

    /**
     * Sets the item to be selected
     *
     * @param res selection value
     * @param listener selection listener
     */
    fun setSelection(res: Int, listener: SelectionListener?): DialogBuilder? {
        if (config != null) {
            config!!.selection = res
        }
        if (config != null) {
            config!!.selectionListener = listener
        }
        return this
    }

    /**
     * Sets the line spacing between entries
     *
     * @param lineSpacingMultiplier line spacing multiplier
     */
    fun setLineSpacing(lineSpacingMultiplier: Float): DialogBuilder? {
        if (config != null) {
            config!!.lineSpacing = lineSpacingMultiplier
        }
        return this
    }

    /**
     * Sets the dismiss listener
     *
     * @param listener the dismiss listener
     */
    fun setOnDismissListener(listener: DismissListener?): DialogBuilder? {
        if (config != null) {
            config!!.dismissListener = listener
        }
        return this
    }

    /**
     * Sets whether the picker is cancelable
     *
     * @param cancelable whether the picker is cancelable
     */
    fun setCancelable(cancelable: Boolean): DialogBuilder? {
        if (config != null) {
            config!!.cancelable = cancelable
        }
        return this
    }

    /**
     * Sets the text color of the confirm button
     *
     * @param textColorConfirm text color value
     */
    fun setConfirmTextColor(textColorConfirm: Int): DialogBuilder? {
        if (config != null) {
            config!!.textColorConfirm = textColorConfirm
        }
        return this
    }

    /**
     * Sets the text content of the confirm button
     *
     * @param textContentConfirm text content value
     */
    fun setConfirmText(textContentConfirm: String?): DialogBuilder? {
        if (config != null) {
            config!!.textContentConfirm = textContentConfirm
        }
        return this
    }

    /**
     * Sets the text color of the center text
     *
     * @param textColorCenter text color value
     */
    fun setCenterTextColor(textColorCenter: Int): DialogBuilder? {
        if (config != null) {
            config!!.textColorCenter = textColorCenter
        }
        return this
    }

    /**
     * Sets the text color of the other area
     *
     * @param textColorOut text color value
     */
    fun setOutTextColor(@ColorInt textColorOut: Int): DialogBuilder? {
        if (config != null) {
            config!!.textColorOut = textColorOut
        }
        return this
    }

    /**
     * Sets the x-axis offsets of the three options
     *
     * @param xoffset_one option1
     * @param xoffset_two option2
     * @param xoffset_three option3
     */
    fun setXOffsets(xoffset_one: Int, xoffset_two: Int, xoffset_three: Int): DialogBuilder? {
        if (config != null) {
            config!!.xOffsetOne = xoffset_one
        }
        if (config != null) {
            config!!.xOffsetTwo = xoffset_two
        }
        if (config != null) {
            config!!.xOffsetThree = xoffset_three
        }
        return this
    }

    /**
     * Sets the text color of the title bar's text
     *
     * @param textColorTitle text color value
     */
    fun setTitleTextColor(textColorTitle: Int): DialogBuilder? {
        if (config != null) {
            config!!.textColorTitle = textColorTitle
        }
        return this
    }

    /**
     * Sets the text content of the title bar's text
     *
     * @param textContentTitle text content value
     */
    fun setTitleText(textContentTitle: String?): DialogBuilder? {
        if (config != null) {
            config!!.textContentTitle = textContentTitle
        }
        return this
    }

    /**
     * Sets the listener called whenever a wheel moves
     *
     * @param listener the options-changed listener
     */
    fun setOptionsSelectChangeListener(listener: OptionsChangedListener?): DialogBuilder? {
        if (config != null) {
            config!!.optionsChangedListener = listener
        }
        return this
    }
}
