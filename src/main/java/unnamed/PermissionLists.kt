/*
 * Chooses runtime permissions per request: the camera alone for scanning, and for storage a set
 * that depends on the SDK level.
 */
package unnamed

import android.Manifest
import android.os.Build

/** The permissions that each request of [PermissionHelper2] asks for, by SDK level. */
object PermissionLists {

    /** Taking photos: scanning QR codes with the camera. */
    fun photoPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    /** Reading files and pictures: firmware files, QR pictures from the gallery. */
    fun storagePermissions(): Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33, image access is requested as READ_MEDIA_IMAGES, which takes the place of
        // the storage permissions for pictures.
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
