/*
 * Sets up the application process when it starts. onCreate registers a foreground/background
 * listener and the activity tracker, and initialises the toast and view-model helpers with this
 * application. It then queues the init tasks on a StartupChain and runs them. On Android P and
 * later it gives WebView a data directory for each process.
 */
package lvcc.chargepile

import android.app.Application
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.AppInitTask
import unnamed.AppStateMonitor
import unnamed.ConfigInitTask
import unnamed.ImageInitTask
import unnamed.MmkvInitTask
import unnamed.NetworkInitTask
import unnamed.ReceiverInitTask
import unnamed.StartupChain
import unnamed.ToastUtil

class BaseApp : MultiDexApplication() {

    private fun appFrontBackRegister() {
        AppStateMonitor.register(this, AppForegroundListener())
    }

    private fun registerActivityLifecycle() {
        // activity状态跟踪
        this.registerActivityLifecycleCallbacks(ActivityStackTracker())
    }


    override fun onCreate() {
        super.onCreate()
        appFrontBackRegister()
        registerActivityLifecycle()
        ToastUtil.init(this)
        AppViewModel.init(this)
        val builder = StartupChain.builder
        builder.setContext(this)
        val initChain = builder.build()
        // Tasks are added in this order after build() and before start().
        initChain.addTask(AppInitTask(this))
        initChain.addTask(MmkvInitTask())
        initChain.addTask(ConfigInitTask())
        initChain.addTask(ImageInitTask())
        initChain.addTask(ReceiverInitTask())
        initChain.addTask(NetworkInitTask())
        initChain.start()
        initChain.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // setDataDirectorySuffix exists only from API 28 and throws if WebView was already
            // used in this process, so a failure is caught and only printed.
            try {
                //WebView多进程：按进程名区分数据目录
                WebView.setDataDirectorySuffix(Application.getProcessName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
