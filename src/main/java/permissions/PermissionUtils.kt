package permissions

import android.app.Activity
import android.content.pm.PackageManager

object PermissionUtils {
    /** The system puts up its prompt only for permissions that the app's manifest asks for. */
    fun canRequestPermissions(activity: Activity, vararg permissions: String): Boolean {
        val requested =
            activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        return permissions.all { it in requested }
    }
}
