package unnamed

/**
 * Passes false to FlaggedBase and adds no members of its own.
 */
class PayloadStore : FlaggedBase<SchedulerTask>(false)
