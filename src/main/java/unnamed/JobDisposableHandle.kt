package unnamed

import kotlin.jvm.JvmField

internal abstract class JobDisposableHandle<out J : Job>(
    @JvmField val job: J
) : CompletionHandlerBase(), Disposable, CompletionState {

    /**
     * Casts job to JobSupport and throws ClassCastException if it is any other Job.
     */
    override fun dispose() {
        (job as JobSupport).removeNode(this)
    }

    override val parentHandle: CompletionHandle? get() = null

    override val isActive: Boolean get() = true
}
