package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class CoroutineName(
    /**
     * The name of this coroutine.
     */
    val name: String
) : AbstractCoroutineContextElement(CoroutineName) {

    /**
     * Returns a string representation of this coroutine name object.
     */
    override fun toString(): String = "CoroutineName($name)"

    /**
     * Equality and hash depend on name alone, so two elements with the same name compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CoroutineName && name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    /**
     * Key under which this element is stored in and looked up from a coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>
}
