/*
 * Reads the view model class from the second type argument of the concrete subclass's generic
 * superclass and creates the instance through ViewModelProvider before the inherited onCreate
 * runs.
 */
package lvcc.chargepile.cloud.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * MVVM 基类 Activity，按第二个泛型参数创建视图模型
 *
 */
abstract class BaseMvvmActivity<VB : ViewBinding,VM: ViewModel>(
    block: (LayoutInflater) -> VB
): BaseDataBindActivity<VB>(block)
{
    // 视图模型
    lateinit var mViewModel: VM
    private fun  initViewModel(){
        // Only works when the runtime class directly extends BaseMvvmActivity with concrete type
        // arguments; otherwise the cast to ParameterizedType fails.
        val parameterizedType: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val arguments: Array<Type> = parameterizedType.actualTypeArguments
        mViewModel = ViewModelProvider(this).get(arguments.get(1) as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //先创建viewModel,再调用父类onCreate
        initViewModel()
        super.onCreate(savedInstanceState)
    }
}
