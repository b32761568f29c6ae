/*
 * An init task that runs after ConfigInitTask on TaskDispatcher.cachedExecutor, and only in the
 * main process. It initialises MMKV with the application, limits MMKV logging to errors and logs
 * the root directory that initialisation returns.
 */
package unnamed

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import java.util.concurrent.ExecutorService

/**
 *
 * 初始化mmkv
 */
class MmkvInitTask : InitTask() {

    override fun dependencies(): MutableList<Class<out InitTask>> {
        return mutableListOf(ConfigInitTask::class.java)
    }

    override fun executor(): ExecutorService? {
        return TaskDispatcher.cachedExecutor
    }

    override fun run() {
        val mmkvRootDir =
            MMKV.initialize(BaseAppHelper.getApplication())
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        Logger.instance.debugTagged("mmkv root: $mmkvRootDir", "MMKV")
    }

    // 只有主进程需要进行该初始化
    override fun isMainProcessOnly(): Boolean = true
}
