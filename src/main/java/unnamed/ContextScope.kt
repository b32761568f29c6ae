package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the given context as a scope and adds no job of its own.
 */
internal class ContextScope(override val coroutineContext: CoroutineContext): CoroutineScope {

    override fun toString(): String {
        return "CoroutineScope(coroutineContext=$coroutineContext)"
    }

}
