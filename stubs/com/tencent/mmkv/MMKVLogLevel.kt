/* Part of the MMKV stand-in (see MMKV.kt): the log levels that the app names. */
package com.tencent.mmkv

enum class MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
