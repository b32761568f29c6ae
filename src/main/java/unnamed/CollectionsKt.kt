package unnamed

public fun <T> emptyList(): List<T> = EmptyList

public inline val <T> List<T>.lastIndex: Int
    get() = size - 1

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> List<T>.optimizeReadOnlyList(): List<T> {
    // Zero- and one-element lists are swapped for the shared empty list or a singleton; larger
    // lists are returned as they are.
    return when (size) {
        0 -> emptyList()
        1 -> CollectionsJvm.listOf(this[0])
        else -> this
    }
}

/**
 * An empty vararg gives the shared empty list rather than wrapping a zero-length array.
 */
public fun <T> listOf(vararg elements: T): List<T> = if (elements.isNotEmpty()) ArraysUtilJvm.asList(elements) else emptyList()

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> mutableListOf(vararg elements: T): MutableList<T> = if (elements.isEmpty()) ArrayList() else ArrayList(ArrayAsCollection(elements, true))

@PublishedApi
@SinceKotlin("1.3")
internal fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
