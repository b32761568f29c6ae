package unnamed

/**
 * Channel without a buffer: its buffer is always reported as both empty and full.
 */
internal open class RendezvousChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * Reporting both empty and full makes every send wait for a matching receive, with nothing
     * stored.
     */
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFull: Boolean get() = true

}
