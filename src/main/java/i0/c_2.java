/*
 * Holds two static helpers. H turns an int into a scaled-pixel TextUnit packed in a long. A builds
 * the intent for this app's notification settings and returns null when nothing on the device can
 * open it, so callers must check for null.
 */
package i0;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.unit.TextUnitKt;

/** Text units ({@code value.sp} as its packed value) and the app-notification-settings intent. */
public final class c_2 {
    private c_2() {
    }

    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The app's notification settings, or null when no activity handles them. */
    public static Intent A(Context context) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
