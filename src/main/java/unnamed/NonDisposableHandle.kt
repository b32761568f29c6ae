package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A handle that does nothing when disposed and never handles the cancellation of a child.
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
@InternalCoroutinesApi
object NonDisposableHandle : Disposable, ChildHandle {
    override fun dispose() {}
    /**
     * Returns false, so the parent is never told the child's cancellation was handled.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
