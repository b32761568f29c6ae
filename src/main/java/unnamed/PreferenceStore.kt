/*
 * Reads and writes strings and booleans under string keys in MMKV's default instance.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * The key-value store behind [AppSettings], on MMKV's default instance (MmkvInitTask initializes
 * MMKV at start-up). A key that was never written reads as null.
 */
object PreferenceStore {

    /**
     * Looked up on each access instead of being held, so nothing touches MMKV before it is
     * initialized.
     */
    private val store: MMKV
        get() = MMKV.defaultMMKV()

    fun getString(key: String): String? = store.decodeString(key)

    /**
     * containsKey is checked first because decodeBool would return its default, false, for a
     * missing key.
     */
    fun getBoolean(key: String): Boolean? =
        if (store.containsKey(key)) store.decodeBool(key, false) else null

    fun put(key: String, value: String) {
        store.encode(key, value)
    }

    fun put(key: String, value: Boolean) {
        store.encode(key, value)
    }
}
