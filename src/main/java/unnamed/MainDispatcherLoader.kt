package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory

internal object MainDispatcherLoader {
    private val FAST_SERVICE_LOADER_ENABLED = SystemProps.systemProp(
        "kotlinx.coroutines.fast.service.loader",
        true
    )

    /**
     * Loaded once, when this object is first initialized.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = loadMainDispatcher()

    fun loadMainDispatcher(): CoroutineDispatcher {
        // Any failure while loading or creating is caught and turned into a missing dispatcher
        // carrying the cause.
        return runCatching {
            val services = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.loadMainDispatcherFactories()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // The highest loadPriority wins; no factories at all yields the missing dispatcher.
            val mainDispatcherFactory = services.maxByOrNull { it.loadPriority }
                ?: return@runCatching createMissingDispatcher()
            // A null result from the factory also falls back to the missing dispatcher.
            return mainDispatcherFactory.tryCreateDispatcher(services)
                ?: createMissingDispatcher()
        }.getOrElse { createMissingDispatcher(it) }
    }
}
