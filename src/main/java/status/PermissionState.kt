/*
 * Holds one immutable snapshot of six permission flags; readiness needs overlay or notifications,
 * and equality and hashing go by all six flags in order.
 */
package status

import app.permission.PermissionStatus

/**
 * The one permission snapshot (the guide, the child home and the parent settings read it; the
 * parent settings hold it as permission.Permissions, a subclass that adds nothing).
 * Two required grants (overlay, notifications), the others recommended.
 */
open class PermissionState(
    @JvmField val overlayGranted: Boolean,
    @JvmField val deviceAdminGranted: Boolean,
    @JvmField val notificationGranted: Boolean,
    @JvmField val fullScreenIntentGranted: Boolean,
    @JvmField val usageAccessGranted: Boolean,
    @JvmField val batteryOptimizationIgnored: Boolean,
) : PermissionStatus {
    /** The notification grant under the guide's name. */
    @JvmField val notificationsGranted: Boolean = notificationGranted

    /** Ready to intercept: overlay or notifications on. */
    fun isReady(): Boolean = overlayGranted || notificationGranted

    /**
     * Interception is possible exactly when isReady is true, so the two can never disagree.
     */
    override fun canIntercept(): Boolean = isReady()

    private fun flags() = listOf(overlayGranted, deviceAdminGranted, notificationGranted, fullScreenIntentGranted,
        usageAccessGranted, batteryOptimizationIgnored)

    /**
     * Any PermissionState, a subclass included, equals another with the same six flags; two
     * snapshots that differ only in usage access are unequal, and equal ones hash alike.
     */
    override fun equals(other: Any?): Boolean = other is PermissionState && other.flags() == flags()

    override fun hashCode(): Int = flags().hashCode()
}
