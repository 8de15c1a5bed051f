package status

import app.permission.PermissionStatus

/** The permission guide's state: the two required permissions and two recommended ones. */
data class PermissionState(
    @JvmField val overlayGranted: Boolean,
    @JvmField val notificationsGranted: Boolean,
    @JvmField val batteryOptimizationIgnored: Boolean,
    @JvmField val usageAccessGranted: Boolean,
) : PermissionStatus {
    /** Ready to intercept: overlay or notifications on. */
    fun isReady(): Boolean = overlayGranted || notificationsGranted

    override fun canIntercept(): Boolean = isReady()
}
