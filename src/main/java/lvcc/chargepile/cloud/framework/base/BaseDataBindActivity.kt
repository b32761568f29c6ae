/*
 * Activity base built on a ViewBinding factory such as a generated inflate function. The binding
 * is created lazily and becomes the content view, and extras travel under fixed keys shared by
 * goActivity and the getParam readers. A stored font scale is applied both to the base context and
 * on every getResources call.
 */
package lvcc.chargepile.cloud.framework.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.FontScaler
import unnamed.KeyboardUtils

open class BaseDataBindActivity<VB : ViewBinding>(open val block: (LayoutInflater) -> VB) :
    BaseActivity() {

    val mBinding: VB by lazy { block(layoutInflater) }
    var refreshLayout:SmartRefreshLayout? = null

    /**
     * These readers use the same keys that goActivity writes, and return 0, false or an empty
     * string when the extra is absent.
     */
    fun getParamBoolean(defaultValue:Boolean = false) = intent.getBooleanExtra("intent_param_boolean",defaultValue)

    fun getDataString() = intent.getStringExtra("intent_param_data") ?: ""

    fun getParamInt() = intent.getIntExtra("intent_param_int", 0)

    fun getParamString() = intent.getStringExtra("intent_param_string") ?: ""

    fun goActivity(
        clazz: Class<*>,
        value:Any? = null,
        isFinish: Boolean? = false
    ) {
        val intent = Intent(this, clazz)
        // Only String, Int and Boolean values are put; any other type starts the activity without
        // an extra.
        when (value) {
            is String ->  intent.putExtra("intent_param_string", value)
            is Int -> intent.putExtra("intent_param_int", value)
            is Boolean -> intent.putExtra("intent_param_boolean", value)
        }
        startActivity(intent)
        if (isFinish == true) {
            finish()
        }
    }
    fun goActivity(
        intent: Intent,
        isFinish: Boolean? = false
    ) {
        startActivity(intent)
        if (isFinish == true) {
            finish()
        }
    }

    /**
     * Hiding also ends a pull-to-refresh when refreshLayout is set, so one call stops both
     * indicators.
     */
    fun loading(isShowing:Boolean) {
        if (isShowing) showLoading() else {
            hidingDialog()
            refreshLayout?.finishRefresh()
        }
    }

    open fun setFontScale(fontScale: Float) {
        this.fontScale = fontScale
        FontScaler.recreateActivity(this)
    }

    override fun setContentLayout() {
        setContentView(mBinding.root )
    }

    /**
     * Returns 0 because setContentLayout above sets mBinding.root rather than a layout id.
     */
    override fun getLayoutResId(): Int = 0

override fun initView(savedInstanceState: Bundle?) {


    }
    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed on as null.
        val newContext = newBase?.let {
            FontScaler.withFontScale(it, fontScale)
        }
        super.attachBaseContext(newContext)
    }

    private var fontScale: Float = 1.0f
    // 重写getResources()来应用字体缩放偏好设置
    override fun getResources(): Resources? {
        return FontScaler.getScaledResources(this, super.getResources(), fontScale)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                // Only an ACTION_DOWN outside the focused EditText is checked, and the event still
                // goes to super either way.
                if (this is EditText && !isInSide(this, ev)) {
                    if (KeyboardUtils.shouldHideInput(this@BaseDataBindActivity, this)) {
                        KeyboardUtils.hideSoftInput(this@BaseDataBindActivity, this)
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun isInSide(v: View, event: MotionEvent): Boolean {
        val loc = intArrayOf(0, 0)
        v.getLocationInWindow(loc)
        val left = loc[0]
        val top = loc[1]
        val right = left + v.width
        val bottom = top + v.height

        // The left and right edges count as inside, but the top and bottom do not. For a 300x100
        // view at (40, 200), x from 40 to 340 and y strictly between 200 and 300 count as inside.
        return event.x >= left && event.x <= right && event.y > top && event.y < bottom
    }
}
