@file:JvmName("IntrinsicsKt")

package kotlin.coroutines.intrinsics

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation

// Facade that forwards to the IntrinsicsKt__* part classes.
@SinceKotlin("1.3")
fun <T> (suspend () -> T).createCoroutineUnintercepted(
    completion: Continuation<T>
): Continuation<Unit> =
    IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(this, completion)


/**
 * The receiver is passed as the lambda's first argument. The coroutine does not start until the
 * returned continuation is resumed.
 */
@JvmName("createCoroutineUnintercepted")
@SinceKotlin("1.3")
public fun <R, T> (suspend (R) -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(
        this, receiver, completion
    )

/**
 * A suspend function returns this instead of a value when it has suspended.
 */
val COROUTINE_SUSPENDED: Any get() = IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED()

@SinceKotlin("1.3")
public fun <T> Continuation<T>.intercepted(): Continuation<T> = IntrinsicsKt__IntrinsicsJvmKt.intercepted(this)
