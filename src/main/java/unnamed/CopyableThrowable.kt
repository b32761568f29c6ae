package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The type bound makes createCopy return the implementer's own throwable type.
 */
@ExperimentalCoroutinesApi
public interface CopyableThrowable<T> where T : Throwable, T: CopyableThrowable<T> {

    /**
     * Creates a copy of this throwable, or returns `null`.
     */
    public fun createCopy(): T?
}
