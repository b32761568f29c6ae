package unnamed

/**
 * Inactive state that holds the [list] of handlers.
 */
internal class ClosedListNode(override val list: CompletionHandle) : CompletionState {
    override val isActive: Boolean
        get() {
            return false
        }

    override fun toString(): String =
        if (DebugFlags.isDebug()) {
            // Debug builds show the handlers under the state name New.
            list.getString("New")
        } else super.toString()
}
