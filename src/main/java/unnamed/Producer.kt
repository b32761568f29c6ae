package unnamed

/** The function types' common base, kotlin.Function. */
typealias BaseFunction<R> = Function<R>

fun interface Producer<R> : BaseFunction<R> {

    /**
     * Takes no arguments; HttpClientManager passes one to createLazy as the initializer.
     */
    operator fun invoke(): R

}
