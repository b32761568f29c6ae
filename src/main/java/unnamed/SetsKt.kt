package unnamed

fun <T> createEmptySet(): Set<T> {
    @Suppress("UNCHECKED_CAST")
    return EmptyReadOnlySet as Set<T>
}

/**
 * Sizes 0 and 1 map to dedicated sets; larger sets are returned as given, not copied.
 */
fun <T> asReadOnlySet(set: Set<T>): Set<T> {
    return when (set.size) {
        0 -> createEmptySet()
        1 -> set.iterator().next().setOf()
        else -> set
    }
}
