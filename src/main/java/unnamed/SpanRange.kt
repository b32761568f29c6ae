package unnamed

/** The characters from [start] up to, not including, [end] of a text. */
data class SpanRange(val start: Int, val end: Int)
