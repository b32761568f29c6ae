package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Returned when a context has no thread state elements, so restoring it is a no-op.
 */
private val ZERO = MarkerSymbol("ZERO")

// Counts the thread state elements of a context; a single one is returned itself
private val countReducer: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadStateElement<*>) {
        // Fold starts at 0. The first element is kept as itself; a second one gives 2, since the
        // kept element counts as 1, then 3, and so on.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

// Finds the first thread state element of a context
private val findReducer: (ThreadStateElement<*>?, CoroutineContext.Element) -> ThreadStateElement<*>? =
    { found, element ->
        found ?: element as? ThreadStateElement<*>
    }

/**
 * Saves each element's state in fold order and pushes it onto the shared ThreadState.
 */
private val updateReducer: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadStateElement<*>) element.saveState(state.context).let { state.push(it) }
    state
}

/**
 * Visits elements in the same fold order as updateReducer.
 */
@Suppress("UNCHECKED_CAST")
private val restoreReducer: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadStateElement<*>) {
        (element as ThreadStateElement<Any?>).restoreState(state.context, state.value)
    }
    state
}

fun restoreThreadState(context: CoroutineContext, oldState: Any?) {
    // ZERO means nothing was saved.
    if (oldState === ZERO) return
    if (oldState is ThreadState) {
        oldState.rewind()
        context.fold(oldState, restoreReducer)
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findReducer) as ThreadStateElement<Any?>
        element.restoreState(context, oldState)
    }
}

/**
 * The !! always holds, because the fold starts at 0 and the reducer never yields null.
 */
fun countThreadStateElements(context: CoroutineContext): Any = context.fold(0, countReducer)!!

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "UNCHECKED_CAST")
fun updateThreadState(context: CoroutineContext, countOrElement: Any?): Any? {
    // Callers may pass an earlier countThreadStateElements result to skip recounting.
    val value = countOrElement ?: countThreadStateElements(context)
    return when {
        value === 0 -> ZERO
        value is Int -> context.fold(ThreadState(context, value), updateReducer)
        else -> (value as ThreadStateElement<Any?>).saveState(context)
    }
}
