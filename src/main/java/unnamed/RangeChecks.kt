package unnamed

internal object RangeChecks {
    @SinceKotlin("1.3")
    @JvmStatic
    fun checkRange(toIndex: Int, size: Int) {
        // toIndex equal to size passes, as it is an exclusive end.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }
}
