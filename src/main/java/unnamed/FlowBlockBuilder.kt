package unnamed

class FlowBlockBuilder<T>(private val block: suspend ti<T>.() -> Unit) : f<T>() {
    /**
     * The block runs afresh for each collector, so every collection re-executes it.
     */
    override suspend fun c(collector: ti<T>) {
        collector.block()
    }
}
