package permissions

/** The permission snapshot under the parent settings' name (see [status.PermissionState]). */
open class PermissionState(
    overlayGranted: Boolean,
    deviceAdminGranted: Boolean,
    notificationGranted: Boolean,
    fullScreenIntentGranted: Boolean,
    usageAccessGranted: Boolean,
    batteryOptimizationIgnored: Boolean,
) : status.PermissionState(
    overlayGranted, deviceAdminGranted, notificationGranted, fullScreenIntentGranted, usageAccessGranted,
    batteryOptimizationIgnored,
)
