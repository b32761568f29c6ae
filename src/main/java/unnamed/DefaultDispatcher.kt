package unnamed

object DefaultDispatcher : th() {

    // dispatcher for Dispatchers.IO, running on this scheduler
    val IO: z9 = br(
        this,
        y80.f("kotlinx.coroutines.io.parallelism", m10.a(64, y80.a()), 0, 0, 12, null),
        "Dispatchers.IO",
        1
    )

    /**
     * This shared dispatcher cannot be closed; close always throws.
     */
    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun toString(): String = "Dispatchers.Default"
}
