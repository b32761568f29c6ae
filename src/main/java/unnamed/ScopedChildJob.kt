package unnamed

internal open class ScopedChildJob(parent: Job?): BaseJob(true), ScopedJob {
    init { initParentJob(parent) }

    /**
     * Computed once during construction, after init has linked the parent; later changes up the
     * chain are not reflected.
     */
    override val isScopeActive = computeScopeActive()
    override val isScopeOwner: Boolean get() = true

    // Walks up the parent jobs until one of them reports an active scope
    private fun computeScopeActive(): Boolean {
        // No parent, or a handle that is not a ChildHandleNode, yields false.
        var parent = (parentHandle as? ChildHandleNode)?.job as BaseJob?
            ?: return false

        while (!parent.isScopeActive) {
            parent = (parent.parentHandle as? ChildHandleNode)?.job as BaseJob?
                ?: return false
        }

        return true
    }
}
