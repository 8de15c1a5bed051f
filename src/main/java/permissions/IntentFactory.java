/*
 * Builds the settings intents the permission actions start and starts the first one the device can
 * open. Each intent gets FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start it. The
 * battery list is ordered for anyResolvable, which stops at the first success.
 */
package permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;

/** The settings screens the permission actions open. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** This app's details page in the system settings. */
    public static Intent appDetailsIntent(Context context) {
        // The package: URI names this app so the details page opens on it.
        return resolveIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    /** The intent, ready to be started from any context (a new task). */
    public static Intent resolveIntent(Intent intent) {
        // addFlags changes and returns the same intent, so callers get their own object back with
        // the flag added.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** This app's notification settings in the older form (package and uid extras). */
    public static Intent notificationIntent(Context context) {
        // The uid comes from this context's ApplicationInfo; both extras name this app to the
        // settings screen.
        return resolveIntent(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", context.getPackageName())
                .putExtra("app_uid", context.getApplicationInfo().uid));
    }

    /** The battery screens, best first: ask to ignore optimizations for this app, then the list of all apps. */
    public static List<Intent> listIntents(Context context) {
        // Arrays.asList gives a fixed-size list, and the order decides which screen anyResolvable
        // starts first.
        return Arrays.asList(
                resolveIntent(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()))),
                resolveIntent(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)));
    }

    /** Starts the first of the intents the device can open; false when none could be. */
    public static boolean anyResolvable(Context context, List<Intent> intents) {
        // Tries the intents in list order. Only ActivityNotFoundException and SecurityException
        // move on to the next intent; any other exception propagates. An empty list returns false.
        for (Intent intent : intents) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException e) {
                // try the next screen
            }
        }
        return false;
    }
}
