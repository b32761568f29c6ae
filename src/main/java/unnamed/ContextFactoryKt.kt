package unnamed

/** Global factory that creates a [CompletableCoroutineJob] instance. */
@Suppress("FunctionName")
public fun Job(parent: CoroutineJob? = null): CompletableCoroutineJob = ChildIgnoringJob(parent)
