/*
 * Three internal constants, with HASH_MAP picked as defaultType.
 */
package unnamed

internal enum class CacheType {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;

    companion object {
        internal val defaultType = HASH_MAP
    }
}
