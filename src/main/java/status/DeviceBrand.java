/*
 * Re-exposes two RomVendor constants under the permission screen's names; they are the same enum
 * instances, so == comparisons hold.
 */
package status;

import app.permission.RomVendor;

/** The phone maker under the permission screen's name: the constants of {@link RomVendor}. */
public final class DeviceBrand {
    public static final RomVendor SAMSUNG = RomVendor.SAMSUNG;
    public static final RomVendor OTHER = RomVendor.OTHER;

    private DeviceBrand() {
    }
}
