/*
 * Fragment counterpart of the activity base: it takes the view model class from the second generic
 * argument and creates it in onViewCreated, before the parent's onViewCreated runs.
 */
package lvcc.chargepile.cloud.framework.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VB: ViewBinding,VM: ViewModel>
    :BaseDataBindFragment<VB>()
{
    // 视图模型
    lateinit var mViewModel: VM

    /**
     * Open so subclasses can obtain mViewModel another way; an override must still assign it,
     * because it is lateinit.
     */
    open fun initViewModel()
    {
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        val arguments = parameterizedType.actualTypeArguments
        // The provider is scoped to this fragment, so recreating the view returns the same stored
        // instance.
        mViewModel = ViewModelProvider(this).get(arguments[1] as Class<VM>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       //先创建viewmodel,再调用父类onViewCreated
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }
}
