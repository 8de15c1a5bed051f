package permission

import status.PermissionState

/** The permission snapshot under the name the parent settings state holds it. */
class Permissions(
    overlayGranted: Boolean,
    deviceAdminGranted: Boolean,
    notificationGranted: Boolean,
    fullScreenIntentGranted: Boolean,
    usageAccessGranted: Boolean,
    batteryOptimizationIgnored: Boolean,
) : PermissionState(
    overlayGranted, deviceAdminGranted, notificationGranted, fullScreenIntentGranted, usageAccessGranted,
    batteryOptimizationIgnored,
)
