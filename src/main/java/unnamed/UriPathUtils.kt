package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class UriPathUtils {

	companion object {
		val instance = UriPathUtils()
		val className: String = UriPathUtils::class.java.simpleName
	}

	/**
	 * 复制文件数据到另一个文件
	 *
	 * @param context
	 * @param uri
	 * @param file
	 */
	fun copyUriToFile(context: Context, uri: Uri, file: File) {
		// Any existing file is deleted before the stream opens, so if the provider returns no
		// stream, nothing is left at this path.
		try {
			if (file.exists()) {
				file.delete()
			}
			val contentResolver: ContentResolver = context.getContentResolver()
			val inputStream: InputStream? = contentResolver.openInputStream(uri)
			if (inputStream == null) {
				return
			}
			val fileOutputStream = try {
				FileOutputStream(file)
			} catch (e: Exception) {
				// copyStream never gets the input, so it is closed here.
				inputStream.close()
				throw e
			}
			// copyStream closes both streams itself, including on failure.
			copyStream(inputStream, fileOutputStream)
			inputStream.close()
			fileOutputStream.close()
		} catch (e: Exception) {
			// Failures are printed and a partial copy is removed, so no file stands at this path.
			e.printStackTrace()
			file.delete()
		}
	}

	/**
	 * Copies in 2048-byte chunks until end of stream, then flushes and closes both streams.
	 * Returns the number of bytes copied.
	 */
	fun copyStream(input: InputStream, output: OutputStream): Int {
		var bytesRead: Int
		val buffer = ByteArray(2048)
		val bis = BufferedInputStream(input, 2048)
		val bos = BufferedOutputStream(output, 2048)
		var count = 0
		try {
			while (bis.read(buffer, 0, 2048).also { it ->
					bytesRead = it
				} != -1) {
				bos.write(buffer, 0, bytesRead)
				count += bytesRead
			}
			bos.flush()
		} finally {
			try {
				bos.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
			try {
				bis.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
		return count
	}

	/**
	 * Get the value of the data column for this Uri. This is useful for
	 * MediaStore Uris, and other file-based ContentProviders.
	 *
	 * @param context       The context.
	 * @param uri           The Uri to query.
	 * @param selection     (Optional) Filter used in the query.
	 * @param selectionArgs (Optional) Selection arguments used in the query.
	 * @return The value of the _data column, which is typically a file path.
	 */
	fun getDataColumn(
		context: Context, uri: Uri?, selection: String?,
		selectionArgs: Array<String>?
	): String? {
		var cursor: Cursor? = null
		val column = "_data"
		val projection = arrayOf(
			column
		)
		try {
			Logger.instance.debugTagged("getDataColumn+===============getDataColumn")
			// Only IllegalArgumentException is caught below, so other query failures reach the
			// caller.
			cursor = context.getContentResolver().query(
				uri!!, projection, selection, selectionArgs,
				null
			)
			Logger.instance.debugTagged("getDataColumn+===============getDataColumn11111111111111")

			// Only the first row is read. An empty cursor yields null.
			if (cursor != null && cursor.moveToFirst()) {
				val column_index =
					cursor.getColumnIndexOrThrow(column)
				Logger.instance.debugTagged("getDataColumn+===============getDataColumn222222222222222222222")
				val res = cursor.getString(column_index)
				return res
			}
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
			Logger.instance.debugTagged("getDataColumn+===============getDataColumn333333333333")
		} finally {
			cursor?.close()
		}
		Logger.instance.debugTagged("getDataColumn+===============4444444")
		return null
	}


	/**
	 * 根据Uri 获取文件名
	 *
	 * @param context 上下文对象
	 * @param uri     文件的Uri
	 * @return 文件名，如果无法获取则返回null
	 */
	fun getFileName(context: Context, uri: Uri?, fileSuffix: String?): String? {
		if (uri != null) {
			// If no display name is found, the last path segment is used, e.g. "/document/123"
			// gives "123". A path without '/' leaves the empty name.
			var displayName = getDisplayName(context, uri, fileSuffix)
			if (TextUtils.isEmpty(displayName)) {
				var path = uri.path!!
				val cut = path.lastIndexOf('/')
				if (cut != -1) {
					displayName = path.substring(cut + 1)
				}
			}
			return displayName
		}
		return null
	}

	fun getNameFromPath(filePath: String): String? {
		if (filePath.isEmpty()) {
			return null
		}

		// 使用'/'作为分隔符，因为这是文件系统路径中常用的分隔符
		val lastSlashIndex = filePath.lastIndexOf('/')

		// 如果找到了'/'并且它不是路径的最后一个字符
		return if (lastSlashIndex != -1 && lastSlashIndex != filePath.length - 1) {
			// 返回'/'之后的部分
			filePath.substring(lastSlashIndex + 1)
		} else {
			// 如果'/'不存在或者是路径的最后一个字符，说明路径格式不正确
			null
		}
	}
	fun copyToFilesDir(
		context: Context,
		contentUri: Uri,
		fileSuffix: String?
	): String? {
		val filesDir = context.filesDir
		val displayName = getFileName(context, contentUri, fileSuffix)

		if (!TextUtils.isEmpty(displayName)) {
			val copyFile = File(filesDir.toString() + File.separator + displayName)
			// Rejects names that resolve outside filesDir, e.g. "../x".
			if (!copyFile.canonicalPath.startsWith(filesDir.canonicalPath + File.separator)) {
				return null
			}
			// A file with the same name is replaced. A failed copy leaves no file, and null is
			// returned.
			copyUriToFile(context, contentUri, copyFile)
			Logger.instance.debugTagged("$className===========copyFile.path=${copyFile.absolutePath}")
			return if (copyFile.exists()) copyFile.absolutePath else null
		}
		return null
	}

	/**
	 * 根据Uri 获取真实文件路径
	 *
	 * @param context
	 * @param uri
	 * @return
	 */
	@SuppressLint("NewApi")
	fun getPathForUri(
		context: Context,
		uri: Uri?,
		fileSuffix: String?
	): String? {
		val sdk19 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
		if (uri == null) {
			return null
		}
		Logger.instance.debugTagged("$className ====getPathForUri===$uri  authority=${uri.authority} isKitKat=$sdk19")
			// DocumentProvider
			if (sdk19 && DocumentsContract.isDocumentUri(
					context,
					uri
				)
			) {
				if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
					val docId = DocumentsContract.getDocumentId(uri)
					// A document id such as "primary:DCIM/a.jpg" gives type "primary" and the
					// relative path "DCIM/a.jpg". Other volumes fall through and return null.
					val split = docId.split(":").toTypedArray()
					val type = split[0]
					Logger.instance.debugTagged("$className ====docId===$docId")
					if ("primary".equals(type, ignoreCase = true)) {
						return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
					}
				} else if (isDownloadsDocument(uri)) { // DownloadsProvider
					// From API 24 the file is copied into filesDir, and that copy's path is
					// returned instead of the original location.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						val dir = copyToFilesDir(context, uri, fileSuffix)
						return dir
					} else {
						val id = DocumentsContract.getDocumentId(uri)
						val contentUri = ContentUris.withAppendedId(
							Uri.parse("content://downloads/public_downloads"),
							id.toLong()
						)
						return getDataColumn(context, contentUri, null, null)
					}
				} else if (isMediaDocument(uri)) { // MediaProvider
					val docId = DocumentsContract.getDocumentId(uri)
					val split = docId.split(":").toTypedArray()
					val type = split[0]
					Logger.instance.debugTagged("$className=========type=$type")
					var contentUri: Uri? = null
					// An id such as "image:42" queries the images table with _id = 42. Other types
					// leave contentUri null.
					when (type) {
						"image" -> {
							contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
						}

						"video" -> {
							contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
						}

						"audio" -> {
							contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
						}
					}
					val selection = "_id=?"
					val selectionArgs = arrayOf(split[1])
					return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						copyToFilesDir(context, uri, fileSuffix)
					} else {
						getDataColumn(context, contentUri, selection, selectionArgs)
					}
				}
			} else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
				return if (isGooglePhotosUri(uri)) {
					// For these URIs the last path segment is returned, not a file path.
					uri.lastPathSegment
				} else {
					Logger.instance.debugTagged("$className  ===Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT)
					return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						copyToFilesDir(context, uri, fileSuffix)
					} else {
						getDataColumn(context, uri, null, null)
					}
				}
			} else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
				return uri.path
			}
			return null
	}

	/**
	 * 根据Uri 获取文件名
	 *
	 * @param context 上下文对象
	 * @param uri     文件的Uri
	 * @return 文件名，如果无法获取则返回空字符串
	 */
	fun getDisplayName(context: Context, uri: Uri, fileSuffix: String?): String {
		// 检查URI的scheme
		if ("content" == uri.scheme) {
			// 如果URI是content scheme，使用ContentResolver查询
			val cursor = context.contentResolver.query(uri, null, null, null, null)
			// Any failure, including a missing DISPLAY_NAME column, is logged and yields "".
			try {
				cursor?.use { cursor ->
					if (cursor.moveToFirst()) {
						var columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
						val name: String = try {
							cursor.getString(columnIndex)
						} catch (e: Exception) {
							e.printStackTrace()
							""
						}
						Logger.instance.debugTagged("===========根据Uri 获取文件名=${name}")
						if (name.length > 0) {
							return name
						}
						// 文件名为空时，从路径类的列中查找包含指定后缀的值
						if (!fileSuffix.isNullOrEmpty()) {
							var columnCount = cursor.columnCount
							Logger.instance.debugTagged("===========columnCount=${columnCount}")
							for (index in 0..<columnCount) {
								val columnName = cursor.getColumnName(index)
								val value = cursor.getString(index)
								if (columnName != null && (columnName == "data" || columnName == "path" || columnName == "_data") && !value.isNullOrEmpty()) {
									if (value.contains(fileSuffix)) {
										return getNameFromPath(value) ?: ""
									}
								}
							}
						}
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
				Logger.instance.errorTagged("Error getting file name from URI", throwable = e)
			} finally {
				cursor?.close()
			}
			return ""
		} else if ("file" == uri.scheme) {
			// 如果URI是file scheme，直接从File对象获取文件名
			return uri.path?.let { File(it).name } ?: ""
		}

		// 如果URI既不是content也不是file scheme，返回空字符串表示不支持
		return ""
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is ExternalStorageProvider.
	 */
	fun isExternalStorageDocument(uri: Uri): Boolean {
		return "com.android.externalstorage.documents" == uri.authority
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is DownloadsProvider.
	 */
	fun isDownloadsDocument(uri: Uri): Boolean {
		return "com.android.providers.downloads.documents" == uri.authority
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is MediaProvider.
	 */
	fun isMediaDocument(uri: Uri): Boolean {
		return "com.android.providers.media.documents" == uri.authority
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is Google Photos.
	 */
	fun isGooglePhotosUri(uri: Uri): Boolean {
		return "com.google.android.apps.photos.content" == uri.authority
	}
}
