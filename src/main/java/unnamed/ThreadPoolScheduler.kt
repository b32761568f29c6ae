package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

/** Dispatches blocks to a [TaskExecutor] and hands them to [FallbackDispatcher] when they are rejected. */
@InternalCoroutinesApi
internal open class ThreadPoolScheduler(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : BaseDispatcher() {
    /**
     * A var, so the executor can be replaced. Each dispatch uses whatever executor is current.
     */
    var executor = createExecutor()

    /**
     * Uses the default keep-alive time for idle workers.
     */
    constructor(
        corePoolSize: Int = SchedulerDefaults.CORE_POOL_SIZE,
        maxPoolSize: Int = SchedulerDefaults.MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.dispatch(block)
        } catch (_: RejectedExecutionException) {
            FallbackDispatcher.dispatch(context, block)
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        try {
            // Same as dispatch, but it passes tailDispatch and falls back through dispatchYield.
            executor.dispatch(block, tailDispatch = true)
        } catch (e: RejectedExecutionException) {
            FallbackDispatcher.dispatchYield(context, block)
        }
    }

    fun dispatchInternal(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
        try {
            executor.dispatch(block, context, tailDispatch)
        } catch (_: RejectedExecutionException) {
            // The block is wrapped with its TaskContext via createTask before queuing, so the
            // context survives the fallback.
            FallbackDispatcher.enqueue(executor.createTask(block, context))
        }
    }

    private fun createExecutor() = TaskExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
}
