/*
 * A (Throwable?) -> Unit function type; subclasses implement invoke and onError.
 */
package unnamed

abstract class ThrowableCallback : (Throwable?) -> Unit {

    abstract fun onError(throwable: Throwable?)

}
