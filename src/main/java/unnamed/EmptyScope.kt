package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Its context is empty, so it carries no job, dispatcher or other element.
 */
internal object EmptyScope : ContextHolder {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
