/*
 * Stand-in for XUpdate's entities (com.github.xuexiangjys:XUpdate, not served here). Own code,
 * only the members that the app and the stand-in's UpdateManager use.
 */
package com.xuexiang.xupdate.entity

/**
 * One update found by a check. [apkCacheDir] is the folder that downloads go to: a package lands
 * in apkCacheDir/versionName/<the URL's file name>.
 */
class UpdateEntity(
    var hasUpdate: Boolean = false,
    var isForce: Boolean = false,
    var versionName: String = "",
    var updateContent: String = "",
    var downloadUrl: String = "",
    var apkCacheDir: String = "",
    var downLoadEntity: DownloadEntity = DownloadEntity()
)

/** What the installer checks before it hands a package over: an MD5 when one is known ("" = none). */
class DownloadEntity(
    var md5: String = "",
    var size: Long = 0L
)
