package unnamed

/**
 * The single "no value" result.
 */
object UnitValue {
    /**
     * Prints the same text as kotlin.Unit, so string output matches.
     */
    override fun toString(): String = "kotlin.Unit"
}
