package unnamed

/**
 * A point for sending objects of type [E]. Use `offer` method to attempt sending the value without suspension.
 * Use `close` method to terminate the channel.
 *
 * @param E the type of elements that can be sent to this channel.
 */
public interface SendChannel<in E> {

    /**
     *Sends the specified element to this channel.
     */
    public suspend fun send(element: E)

    /**
     * Attempts to send without suspending; the result tells whether it was sent.
     */
    public fun offer(element: E): Boolean

    /**
     * Terminates the channel; cause defaults to null.
     */
    public fun close(cause: Throwable? = null): Boolean

}
