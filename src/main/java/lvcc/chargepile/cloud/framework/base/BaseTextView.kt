package lvcc.chargepile.cloud.framework.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Open AppCompatTextView subclass whose three constructors mirror the framework ones and pass
 * nullable contexts on with a non-null assertion.
 */
open class BaseTextView : AppCompatTextView
{
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context!!, attrs, defStyleAttr)
}
