package unnamed

import kotlin.jvm.JvmField

internal abstract class SchedulerTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable {
    /**
     * Default task: submission time 0 in the non-blocking context.
     */
    constructor(): this(0, NonBlockingContext.NON_BLOCKING)
}
