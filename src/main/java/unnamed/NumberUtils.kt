package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal texts: rounding to a number of places and dropping trailing zeros. */
object NumberUtils {

    /** [value] rounded half-up to [scale] places: ("3.14159", 2) gives "3.14"; not a number gives "0". */
    fun formatFixed(value: String?, scale: Int): String =
        (value?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** [value] without trailing zeros: "350.0000" gives "350", "3.5200" gives "3.52". */
    fun stripZeros(value: String?): String =
        (value?.toBigDecimalOrNull() ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()
}
