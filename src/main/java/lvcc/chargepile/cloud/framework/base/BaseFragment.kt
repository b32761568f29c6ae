/*
 * Subclasses supply a layout or a ready view and set themselves up in initView and then initData.
 * These run each time the view is created, including on a return from the back stack.
 */
package lvcc.chargepile.cloud.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lvcc.chargepile.cloud.framework.R
import unnamed.DialogUtils

/**
 * Base of the app's fragments: the view comes from [getContentView] (by default the layout of
 * [getLayoutResId]); once it exists, [initView] and then [initData] run.
 */
abstract class BaseFragment : Fragment() {

    var TAG: String? = javaClass.simpleName

    /**
     * Made on first use, so showLoading and dismissLoading need the fragment attached;
     * requireActivity throws otherwise.
     */
    private val dialogUtils by lazy { DialogUtils(requireActivity()) }

    abstract fun getLayoutResId(): Int

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutResId(), container, false)

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    /**
     * The default message is read from resources on each call.
     */
    fun showLoading(msg: String? = getString(R.string.default_loading)) {
        dialogUtils.show(msg)
    }

    fun dismissLoading() {
        dialogUtils.hide()
    }
}
