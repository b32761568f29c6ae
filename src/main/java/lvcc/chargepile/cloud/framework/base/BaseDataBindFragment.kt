/*
 * Fragment base that keeps its ViewBinding only while its view exists. getContentView stores the
 * binding from getViewBinding and returns its root, and onDestroyView clears it, so mBinding is
 * null outside that window. It also reads extras from the host activity's intent and starts
 * activities using the same fixed extra keys as the activity base.
 */
package lvcc.chargepile.cloud.framework.base

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseDataBindFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null
    val mBinding get() = _binding
    var refreshLayout: SmartRefreshLayout? = null


    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        // 使用抽象方法获取具体的ViewBinding子类的实例
         val viewBinding = getViewBinding()
        _binding = viewBinding
        return viewBinding.root
    }

    abstract fun getViewBinding(): VB

    /**
     * Unlike the activity base, these take the key from the caller and read the host activity's
     * intent; requireActivity throws if the fragment is not attached.
     */
    fun getParamBoolean(
        key: String,
        defaultValue:Boolean = false
    ) = requireActivity().intent.getBooleanExtra(key,defaultValue)

    fun getParamInt(key:String) = requireActivity().intent.getIntExtra(key, 0)

    fun getParamString(key:String) = requireActivity().intent.getStringExtra(key) ?: ""

    fun goActivity(
        clazz: Class<*>,
        value:Any? = null,
        isFinish: Boolean? = false
    ) {
        val intent = Intent(requireActivity(), clazz)
        intent.apply {
            // Only String, Int and Boolean values are put, each under its own fixed key.
            value?.let {
                when (it) {
                    is String ->  intent.putExtra("intent_param_string", it)
                    is Int -> intent.putExtra("intent_param_int", it)
                    is Boolean -> intent.putExtra("intent_param_boolean", it)

                }
            }

        }
        startActivity(intent)
        if (isFinish == true) {
            requireActivity().finish()
        }
    }
    fun goActivityForResult(
        clazz: Class<*>,
        value:Any? = null,
        requestCode:Int?=0,
        isFinish: Boolean? = false
    ) {

        val intent = Intent(requireActivity(), clazz)
        intent.apply {
            value?.let {
                when (it) {
                    is String ->  intent.putExtra("intent_param_string", it)
                    is Int -> intent.putExtra("intent_param_int", it)
                    is Boolean -> intent.putExtra("intent_param_boolean", it)

                }
            }
        }
        // A null requestCode skips the start, though finish may still run.
        requestCode?.let {
            startActivityForResult(intent,it)
        }
        if (isFinish == true) {
            requireActivity().finish()
        }
    }

    fun loading(isShowing:Boolean) {
        // Hiding ends both the pull-to-refresh and the loading indicator.
        if (isShowing) showLoading() else {
            refreshLayout?.finishRefresh()
            dismissLoading()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so that it does not keep holding the destroyed view
        // tree.
        _binding = null
    }

    override fun getLayoutResId(): Int = 0

}
