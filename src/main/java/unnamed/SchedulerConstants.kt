package unnamed

internal object SchedulerConstants {
    internal val removedTask = Symbol("REMOVED_TASK")
    internal val closedEmptyTask = Symbol("CLOSED_EMPTY")

    /**
     * Example: 5 ms gives 5_000_000 ns; zero or negative gives 0.
     */
    internal fun delayToNanos(timeMillis: Long): Long = when {
        timeMillis <= 0 -> 0L
        // Saturates at Long.MAX_VALUE so the multiplication below cannot overflow.
        timeMillis >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
        else -> timeMillis * 1_000_000L
    }

}
