package platform

import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import permission.Permissions

/** Reads the current grants from the system. */
object PermissionChecker {
    @JvmStatic
    fun load(context: Context): Permissions {
        val admin = ComponentName(context, "com.garritec.app.service.AppDeviceAdminReceiver")
        val dpm = context.getSystemService(DevicePolicyManager::class.java)
        val nm = context.getSystemService(NotificationManager::class.java)
        val notifications = (Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) &&
            nm?.areNotificationsEnabled() != false
        val fullScreen = Build.VERSION.SDK_INT < 34 || nm?.canUseFullScreenIntent() == true
        val appOps = context.getSystemService(AppOpsManager::class.java)
        val usage = appOps?.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
        val battery = context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true
        return Permissions(
            Settings.canDrawOverlays(context), dpm?.isAdminActive(admin) == true, notifications, fullScreen, usage, battery,
        )
    }
}
