/*
 * Checks runtime permissions of the calling app's own package through PackageManager, either for a
 * whole set or for a single permission.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

object PermissionUtils {

    /**
     * 判断是否有所需权限，有则返回true，否则返回false
     */
    @JvmStatic
    fun hasAllPermissions(context: Activity, vararg permissions: String): Boolean {
        // Below API 23, permissions are granted at install time, so no check is made. With no
        // permissions passed, none() returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            // 检查传入的权限 只要有一个被禁止就返回false
            return permissions.none { isPermissionDenied(context, it) }
        }
        return true
    }

    /**
     * 判断权限是否被禁止
     */
    fun isPermissionDenied(context: Activity, permission: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        val packageName: String = context.packageName
        // Any result other than PERMISSION_DENIED counts as not denied.
        return PackageManager.PERMISSION_DENIED == packageManager.checkPermission(
            permission,
            packageName
        )
    }

}
