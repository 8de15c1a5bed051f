/*
 * Maps this device to a RomVendor by matching substrings in the lowercased manufacturer and brand.
 */
package app.device

import android.os.Build
import app.permission.RomVendor
import java.util.Locale

/** This phone's maker, from Build.MANUFACTURER and Build.BRAND. */
object RomDetector {
    @JvmStatic
    fun current(): RomVendor {
        // Locale.ROOT keeps the lowercasing independent of the device language. The checks below
        // run in order and the first hit wins, so a string containing two makers' words gets the
        // earlier vendor.
        val name = (Build.MANUFACTURER + " " + Build.BRAND).lowercase(Locale.ROOT)
        return when {
            listOf("xiaomi", "redmi", "poco").any { it in name } -> RomVendor.XIAOMI
            listOf("huawei", "honor").any { it in name } -> RomVendor.HUAWEI
            listOf("oppo", "oneplus", "realme").any { it in name } -> RomVendor.OPPO
            listOf("vivo", "iqoo").any { it in name } -> RomVendor.VIVO
            "meizu" in name -> RomVendor.MEIZU
            "samsung" in name -> RomVendor.SAMSUNG
            else -> RomVendor.OTHER
        }
    }
}
