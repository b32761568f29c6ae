/*
 * Rounds a float to the nearest int, rejecting NaN with IllegalArgumentException.
 */
package unnamed

internal object FloatRounding {
    @SinceKotlin("1.2")
    @JvmStatic
    fun roundToInt(x: Float): Int {
        require(!x.isNaN()) { "Cannot round NaN value." }
        return Math.round(x)
    }
}
