/*
 * A key-to-LiveData map with one shared instance.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The app's event bus: one LiveData channel per key, made on first use and kept, so a sender and
 * the observers of a key share one channel. A channel keeps its last value, which a new observer
 * receives at once. Send with setValue on the main thread or postValue from any thread.
 */
class LiveDataBus private constructor() {

    /**
     * Channels are never removed, so a key's last value stays for the life of the bus.
     */
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    /**
     * Synchronized, so two threads asking for a new key at once get the same channel.
     */
    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = channels.getOrPut(key) { MutableLiveData() }

    fun channel(key: String): MutableLiveData<Any?> = with(key)

    companion object {
        val instance = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = instance
    }
}

/** A bus key or payload: the event's value. */
val EventType.eventName: String get() = value
