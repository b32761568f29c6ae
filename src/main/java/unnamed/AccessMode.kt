/*
 * Enumerates read-only, write-only and read/write access, each with a code and label.
 */
package unnamed

enum class AccessMode(var code: String, var desc: String) {
    ONLY_READ("1", "可读"),
    ONLY_WRITE("2", "可写"),
    READ_WRITE("3", "可读/可写")
}
