package app.permission

import android.Manifest
import android.app.AlarmManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import status.PermissionState

/** Reads the permissions the app asks for, each on its own and as one [PermissionState]. */
object PermissionChecker {
    @JvmStatic
    fun overlayGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun notificationsGranted(context: Context): Boolean =
        (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) &&
            NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun batteryOptimizationIgnored(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    @JvmStatic
    fun usageAccessGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    @JvmStatic
    fun exactAlarmGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < 31 || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

    /** All of them at once, as the child home asks. */
    @JvmStatic
    fun check(context: Context): PermissionState = read(context)

    /** All of them at once. */
    @JvmStatic
    fun read(context: Context): PermissionState = PermissionState(
        overlayGranted(context), notificationsGranted(context), batteryOptimizationIgnored(context), usageAccessGranted(context),
    )
}
