package unnamed

import java.io.Serializable

/**
 * Holds a value that is already computed; a null value prints as "null".
 */
class ValueHolder<T>(override val value: T) : LazyValue<T>, Serializable {
    override fun toString(): String = value.toString()
}
