package unnamed

/**
 * Extends Error, not Exception, so catch blocks for Exception skip it.
 */
internal class UnexpectedStateError(message: String) : java.lang.Error(message)
