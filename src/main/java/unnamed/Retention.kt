package unnamed

/**
 * Defines ways in which annotations can be stored.
 */
public enum class Retention {
    /**
     * SOURCE is dropped at compilation, BINARY is not reflective, and RUNTIME is.
     */
    SOURCE,

    BINARY,

    RUNTIME
}
