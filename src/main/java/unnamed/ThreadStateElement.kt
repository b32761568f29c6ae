package unnamed

import kotlin.coroutines.CoroutineContext

public interface ThreadStateElement<S> : CoroutineContext.Element {

    /**
     * The S returned here is the type restoreState takes back as oldState.
     */
    public fun saveState(context: CoroutineContext): S

    public fun restoreState(context: CoroutineContext, oldState: S)
}
