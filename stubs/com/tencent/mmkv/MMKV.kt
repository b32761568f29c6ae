/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose Android native libraries can't load on this
 * host. Own code, only the members that the app calls: one key-value store, kept as a properties
 * file in the root folder, so values last across restarts of the app.
 */
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.isFile) file.inputStream().use { load(it) }
    }

    fun encode(key: String, value: String?): Boolean = store(key, value)

    fun encode(key: String, value: Boolean): Boolean = store(key, value.toString())

    fun decodeString(key: String): String? = synchronized(values) { values.getProperty(key) }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        decodeString(key)?.toBoolean() ?: defaultValue

    fun containsKey(key: String): Boolean = synchronized(values) { values.containsKey(key) }

    private fun store(key: String, value: String?): Boolean = synchronized(values) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        true
    }

    companion object {
        private var rootDir: String? = null
        private var defaultInstance: MMKV? = null

        /** Sets the root folder (files/mmkv) and returns it; the store is read from it anew. */
        @JvmStatic
        fun initialize(context: Context): String = synchronized(this) {
            val dir = File(context.filesDir, "mmkv").absolutePath
            defaultInstance = null
            rootDir = dir
            dir
        }

        /**
         * Ignores the level; MMKV passes it on to its native logger.
         */
        @JvmStatic
        fun setLogLevel(level: MMKVLogLevel) {
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = synchronized(this) {
            val dir = checkNotNull(rootDir) { "MMKV.initialize has not been called" }
            defaultInstance ?: MMKV(File(dir, "mmkv.default")).also { defaultInstance = it }
        }
    }
}
