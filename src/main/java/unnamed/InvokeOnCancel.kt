package unnamed

internal class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : BaseActionHandler() {
    /**
     * Passes the error, which may be null, straight to the handler.
     */
    override fun onError(ex: Throwable?) {
        handler.invoke(ex)
    }

    override fun toString(): String = "InvokeOnCancel[${handler.simpleClassName()}@${hexIdentity()}]"
}
