/*
 * Runs background tasks on a fixed-size pool whose idle threads may end. A separate cached pool is
 * also exposed, and both pools share one thread factory. Tasks the fixed pool rejects are handed
 * to a newly created cached pool. The factory names each thread from a pool counter and a thread
 * counter and resets it to non-daemon, normal priority.
 */
package unnamed

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

object TaskDispatcher {
    // 初始化线程池，设置 核数、线程工厂、可用线程数检查逻辑
    private val availableCores = Runtime.getRuntime().availableProcessors()
    /**
     * For example, 8 cores give min(7, 5) = 5 threads, and 2 cores give min(1, 5) = 1, raised to
     * 2.
     */
    private val poolSize: Int = max(2, min(availableCores - 1, 5))
    private val maxPoolSize: Int = poolSize
    /**
     * The queue is unbounded, so busy threads make tasks wait rather than add threads beyond
     * poolSize.
     */
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
    private val threadFactory: ThreadFactory = DispatcherThreadFactory()
    private val rejectedHandler: RejectedExecutionHandler = RejectedExecutionHandler { runnable, threadPoolExecutor ->
        runRejected(runnable, threadPoolExecutor)
    }

    /**
     * allowCoreThreadTimeOut lets even core threads end after 5 idle seconds.
     */
    private val executor: ExecutorService? =
        ThreadPoolExecutor(
            poolSize, maxPoolSize, 5, TimeUnit.SECONDS, workQueue, threadFactory, rejectedHandler
        ).apply { allowCoreThreadTimeOut(true) }

    val cachedExecutor: ExecutorService? = Executors.newCachedThreadPool(threadFactory)

    // 自定义线程工厂
    class DispatcherThreadFactory : ThreadFactory {
        private val threadNumber = AtomicInteger(1)
        private val threadGroup: ThreadGroup?
        private val namePrefix: String

        init {
            val securityManager = System.getSecurityManager()
            threadGroup = securityManager?.threadGroup ?: Thread.currentThread().threadGroup
            // poolNumber is shared across factory instances, so each factory gets a distinct
            // prefix number.
            namePrefix = "TaskDispatcherPool-" + poolNumber.getAndIncrement() + "-Thread-"
        }


        override fun newThread(r: Runnable): Thread {
            val t = Thread(threadGroup, r, namePrefix + threadNumber.getAndIncrement(), 0)
            // A new thread inherits daemon status and priority from its creator, so both are reset
            // here.
            if (t.isDaemon) t.isDaemon = false
            if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
            return t
        }

        companion object {
            private val poolNumber = AtomicInteger(1)
        }
    }

    // 溢出事件处理兜底
    private fun runRejected(runnable: Runnable, threadPoolExecutor: ThreadPoolExecutor?) {
        // Each rejection creates another cached pool to run the task.
        Executors.newCachedThreadPool().execute(runnable)
    }
}
