/*
 * Declares the permission header's one question and the vendor list used by the auto-start guide.
 * Because ordinals key the tips, inserting a vendor ahead of others shifts the tips of every later
 * vendor.
 */
package app.permission

/** What the permission header asks of the permission state (see [status.PermissionState]). */
interface PermissionStatus {
    /** Whether the time's-up screen can come up: the overlay or the notification permission is on. */
    fun canIntercept(): Boolean
}

/** The phone makers whose auto-start settings the guide knows (ordinals key the tips), and the rest. */
enum class RomVendor(@JvmField val displayName: String) {
    XIAOMI("小米/Redmi"),
    HUAWEI("华为/荣耀"),
    OPPO("OPPO/一加/realme"),
    VIVO("vivo/iQOO"),
    MEIZU("魅族"),
    SAMSUNG("三星"),
    OTHER("其他"),
}
