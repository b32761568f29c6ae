/*
 * Enumerates three message levels, declared in the order WARNING, ERROR, HIDDEN.
 */
package unnamed

enum class MessageLevel {
    WARNING,
    ERROR,
    HIDDEN,
    ;
}
