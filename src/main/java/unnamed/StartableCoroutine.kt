package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class StartableCoroutine(
    parentContext: CoroutineContext,
    block: suspend ContextHolder.() -> Unit
) : ExceptionHandlingCoroutine(parentContext, false) {
    /**
     * Created without interception and not started, so the body runs only once onStart fires.
     */
    val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
