package permissions

/** Snapshot of the grants the interception needs (rows of the parent's permission card). */
open class PermissionState(
    @JvmField val overlayGranted: Boolean,
    @JvmField val deviceAdminGranted: Boolean,
    @JvmField val notificationGranted: Boolean,
    @JvmField val fullScreenIntentGranted: Boolean,
    @JvmField val usageAccessGranted: Boolean,
    @JvmField val batteryOptimizationIgnored: Boolean,
)
