package unnamed

interface Producer<R> : BaseFunction<R> {

    /**
     * Takes no arguments; HttpClientManager passes one to createLazy as the initializer.
     */
    operator fun invoke(): R

}
