package app.permission

import android.content.Context
import permission.Permissions

/** The child home's name for the permission check (platform.PermissionChecker). */
object PermissionChecker {
    @JvmStatic
    fun check(context: Context): Permissions = platform.PermissionChecker.load(context)
}
