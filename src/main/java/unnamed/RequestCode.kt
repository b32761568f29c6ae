/*
 * Keeps one request code, 1001, for the file picker; both functions and the FileRequest alias
 * reach it.
 */
package unnamed

/**
 * Request codes of the activities started for a result; the launch and the result check read the
 * same code.
 */
object RequestCode {
    private const val PICK_FILE = 1001

    /** Android's file picker, which imports firmware files. */
    fun fileRequestCode(): Int = PICK_FILE

    fun pickFileRequestCode(): Int = fileRequestCode()
}

typealias FileRequest = RequestCode
