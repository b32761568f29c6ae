package unnamed

internal object SetUtils {
    /**
     * Returns an immutable one-element set; a null element is allowed.
     */
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)
}
