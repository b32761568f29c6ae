package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exposes the coroutine context of the implementing object.
 */
interface ContextHolder {
    val coroutineContext: CoroutineContext
}
