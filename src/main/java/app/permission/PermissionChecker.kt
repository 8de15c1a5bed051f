/*
 * Reads each permission straight from the system on every call, with no caching. A check tied to a
 * newer Android version passes that part on older versions, where the permission does not exist.
 * read gathers six checks into one Permissions value by position, so their order must follow that
 * constructor; check is the same call.
 */
package app.permission

import android.Manifest
import android.app.AlarmManager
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
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import permission.Permissions

/** Reads the permissions the app asks for, each on its own and as one snapshot ([status.PermissionState]). */
object PermissionChecker {
    @JvmStatic
    fun overlayGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33; on every version the app's
     * notification switch must also be on.
     */
    @JvmStatic
    fun notificationsGranted(context: Context): Boolean =
        (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) &&
            NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun batteryOptimizationIgnored(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /**
     * Only MODE_ALLOWED counts; MODE_DEFAULT, the state when the user never changed the setting,
     * reads as not granted.
     */
    @JvmStatic
    fun usageAccessGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow is deprecated from API 29, hence the suppression.
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    /**
     * Exact alarms need no grant below API 31.
     */
    @JvmStatic
    fun exactAlarmGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < 31 || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

    /**
     * Names the receiver by its class-name string, the same component DeviceAdminLockStrategy
     * checks by class; a missing DevicePolicyManager reads as false.
     */
    @JvmStatic
    fun deviceAdminGranted(context: Context): Boolean =
        context.getSystemService(DevicePolicyManager::class.java)?.isAdminActive(
            ComponentName(context, "com.garritec.app.service.AppDeviceAdminReceiver")) == true

    /**
     * Full-screen intents need no grant below API 34.
     */
    @JvmStatic
    fun fullScreenIntentGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < 34 || context.getSystemService(NotificationManager::class.java)?.canUseFullScreenIntent() == true

    /** All of them at once (the one snapshot, under every name it is read by). */
    @JvmStatic
    fun read(context: Context): Permissions = Permissions(
        overlayGranted(context), deviceAdminGranted(context), notificationsGranted(context), fullScreenIntentGranted(context),
        usageAccessGranted(context), batteryOptimizationIgnored(context),
    )

    /** The child home's name for [read]. */
    @JvmStatic
    fun check(context: Context): Permissions = read(context)
}
