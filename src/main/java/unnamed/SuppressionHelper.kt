package unnamed

import java.lang.reflect.Method
import kotlin.jvm.JvmField

internal open class SuppressionHelper {
    internal open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If the lookup found no addSuppressed method, nothing is called and the exception is
        // dropped.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    internal open fun createHandler(): SuppressionHandler = DefaultSuppressionHandler()

    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?
        init {
            val methods = Throwable::class.java.methods
            // Looked up by reflection only once, when ThrowableMethods is first used; stays null
            // if Throwable has no such method.
            addSuppressedMethod =  methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
            }

            getSuppressedMethod = methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }
}
