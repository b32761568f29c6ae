package unnamed

@PublishedApi
internal fun checkRadix(radix: Int): Int {
    // Only radices 2 through 36 are accepted; anything else throws.
    if (!IntInterval(2, 36).contains(radix))
        throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntInterval(2, 36))
    return radix
}

/**
 * Yields -1 when the char is not a digit in this radix.
 */
internal fun Char.digitOf(radix: Int): Int = Character.digit(this.code, radix)

internal fun Char.isWhitespaceOrSpace() = Character.isWhitespace(this) || Character.isSpaceChar(this)
