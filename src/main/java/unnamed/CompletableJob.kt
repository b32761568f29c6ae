package unnamed

/**
 * Subtype of Job that adds no members of its own.
 */
public interface CompletableJob : Job
