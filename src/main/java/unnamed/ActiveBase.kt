package unnamed

/** A list node that always reports itself as active. */
internal abstract class ActiveBase : ListNode() {
    /**
     * Always true; a subclass must override this again to report otherwise.
     */
    override val isActiveNode: Boolean get() = true
}
