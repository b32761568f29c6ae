package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : i() {
    /**
     * The returned Random belongs to the calling thread and should not be handed to other threads.
     */
    override fun c(): Random = ThreadLocalRandom.current()
}
