package unnamed

public interface CompletionState {
    /**
     * Nullable, so callers must handle an absent handle.
     */
    public val parentHandle: CompletionHandle?

    public val isActive: Boolean
}
