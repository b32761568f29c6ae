/*
 * Base activity that, in onCreate, registers with EventBus when the subclass opts in, styles the
 * system bars through ImmersionBar, and then runs setContentLayout, initView and initData in that
 * order. Subclasses supply the layout and the hooks. Shared helpers show toasts and a loading
 * dialog, which is created lazily on first use.
 */
package lvcc.chargepile.cloud.framework.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.framework.R
import org.greenrobot.eventbus.EventBus
import unnamed.DialogUtils
import unnamed.ResourceUtils
import unnamed.ToastUtil

abstract class BaseActivity : FragmentActivity() {
    /**
     * Holds the simple name of the runtime subclass, not BaseActivity.
     */
    var TAG: String? = javaClass.simpleName

    private val dialogUtils by lazy { DialogUtils(this) }


    /**
     * 获取布局 ID
     *
     * @return 布局样式
     */
    abstract fun getLayoutResId(): Int

    open fun heightCompensation(): Boolean = false
    /**
     * 显示时是否处于全屏模式
     */
    open fun fullScreen(): Boolean = false


    /**
     * 设置状态栏字体颜色
     */
    open fun setStatusBarDarkFont() :Boolean=true

    open fun getBarColor() = R.color.color_transparent

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存状态
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    open fun initData() {}
    open fun setContentLayout() {
        setContentView(this.getLayoutResId())
    }

    /**
     *是否注册EventBus
     */
     open fun isRegisterEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The isRegistered check keeps a second register call from being made for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this) && isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Bar styling runs before super.onCreate and before any content view is set; both bars are
        // white with dark icons and fonts.
        ImmersionBar.with(this, false).apply {
            //状态栏解决方案
            if (fullScreen()) fullScreen(true)
            fitsSystemWindows(true)
            navigationBarColor(R.color.white)
            statusBarColorInt(ResourceUtils.getColor(R.color.white))
            statusBarDarkFont(true, 0.2f)
            navigationBarDarkIcon(true, 0.2f)
            init()
        }


        super.onCreate(savedInstanceState)
        // The content is set first, so initView and initData can reach the views.
        setContentLayout()
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        // This uses the same condition as the registration in onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 显示加载对话框
     * @param msg 提示信息
     */
    fun showLoading(msg: String?){
        dialogUtils.show(msg)
    }

    /**
     * Every loading overload ends in dialogUtils.show, with default_loading as the fallback text.
     */
    fun showLoading() {
        showLoading(getString(R.string.default_loading))
    }

    fun showLoading(@StringRes msgId: Int) {
        showLoading(getString(msgId))
    }

    fun hidingDialog() {
       dialogUtils.hide()
    }

    fun showToast(msg: String) {
        ToastUtil.showText(msg)
    }

    fun showToast(@StringRes msgId: Int) {
        ToastUtil.showTextResId(msgId)
    }


}
