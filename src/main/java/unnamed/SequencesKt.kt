package unnamed

/**
 * Returns an [Iterable] that wraps the original sequence.
 *
 * The iteration order and behavior of the resulting [Iterable] is the same as the original sequence:
 * each iterator() call to the wrapper iterable
 * will forward this call to the original sequence.
 *
 */
public fun <T> Sequence<T>.asIterable(): Iterable<T> {
    // Each iteration calls iterator() again, so a once-only sequence can be walked only once.
    return Iterable { iterator() }
}

/**
 * Returns a sequence containing the results of applying the given [transform] function
 * to each element in the original sequence.
 */
public fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    // Lazy: transform runs only when the result is iterated, and again on every pass.
    return TransformingSequence(this, transform)
}

/**
 * Appends all elements of the sequence to the given [destination].
 */

public fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) destination.add(item)
    return destination
}

/**
 * Returns a [List] containing all elements.
 */
public fun <T> Sequence<T>.toList(): List<T> = toMutableList().optimizeReadOnlyList()

/**
 * Returns a [MutableList] filled with all elements of this sequence.
 */
public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    // Consumes the whole sequence; never returns for an infinite one.
    return toCollection(ArrayList<T>())
}
