/*
 * Holds one app-wide ViewModelStore and provider so BaseViewModel subclasses can be shared across
 * screens instead of being tied to one activity. init must run first, building the store and a
 * provider backed by AndroidViewModelFactory; after that, getViewModel returns the same instance
 * for a given class from that store.
 */
package lvcc.chargepile.cloud.network.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * 应用级别的 viewmodel 管理，使用全局的 ViewModelStore
 */
object AppViewModel {

    var application: Application? = null
    var viewModelProvider: ViewModelProvider? = null
    var viewModelStore: ViewModelStore? = null

    fun init(application: Application) {
        AppViewModel.application = application
        viewModelStore = ViewModelStore()
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        viewModelProvider = ViewModelProvider(viewModelStore!!, factory)
    }

    /**
     * 获取一个全局的ViewModel
     */
    fun <T : BaseViewModel> getViewModel(viewModelClass: Class<T>): T? {
        var viewModel: T? = null
        try { //如果传进来的类不是 BaseViewModel 的实现类，则抛出异常
            if (!BaseViewModel::class.java.isAssignableFrom(viewModelClass)) {
                throw IllegalArgumentException("the model class should be subclass of AppScopeViewModel")
            }
            // Yields null when init has not run yet; any thrown exception is printed and the
            // method also returns null.
            viewModel = viewModelProvider?.get(viewModelClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return viewModel
    }
}
