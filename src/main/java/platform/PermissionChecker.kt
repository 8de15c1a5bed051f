/*
 * Forwards load to app.permission.PermissionChecker.read; JvmStatic makes it callable from Java as
 * a static method.
 */
package platform

import android.content.Context
import permission.Permissions

/** The permission reader under the parent settings' name (see [app.permission.PermissionChecker]). */
object PermissionChecker {
    @JvmStatic
    fun load(context: Context): Permissions = app.permission.PermissionChecker.read(context)
}
