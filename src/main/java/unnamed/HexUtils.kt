/*
 * Hex text of bytes, handed on to CommandCodec.toHex.
 */
package unnamed

object HexUtils {

    /**
     * Two uppercase hex digits per byte, e.g. [0x0A, -1] gives "0AFF"; null gives "".
     */
    fun toHex(bytes: ByteArray?): String {
        return CommandCodec.toHex(bytes)
    }
}
