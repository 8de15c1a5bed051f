/*
 * Each instance opens the settings screen chosen by kind when called through invoke or c, passing
 * this app's package URI where the screen takes one. open tries the preferred intent first and
 * starts the fallback when no activity matches or the start is refused. A missing vendor screen or
 * one tied to a newer version then falls back to the app's details page or a general list.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens a settings screen of the permission guide. Kinds: 1 overlay, 2 battery optimisation, 3 exact
 * alarms, 4 usage access, 5 the phone maker's auto-start screen (the app's details when none opens).
 */
public class SettingsIntentAction implements K2.a_2<Object>, functions.Action<Object> {
    /**
     * An activity is not needed: every start adds FLAG_ACTIVITY_NEW_TASK, which Android requires
     * when starting from a non-activity context.
     */
    public final Context context;
    public final int kind;

    public SettingsIntentAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return c();
    }

    @Override
    public Object c() {
        // Built on each call from the current package name.
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        switch (kind) {
            case 1:
                open(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg), details(pkg));
                break;
            case 2:
                open(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg),
                        new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                break;
            case 3:
                // Below API 31 there is no exact-alarm screen, so the app's details page serves as
                // both the intent and the fallback.
                open(Build.VERSION.SDK_INT >= 31 ? new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, pkg) : details(pkg), details(pkg));
                break;
            case 4:
                open(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), details(pkg));
                break;
            default:
                // Kind 5, and every value outside 1 to 4, comes here.
                open(autoStart(), details(pkg));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static Intent details(Uri pkg) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    /** The auto-start (background start) screen of this phone's maker, when it has a known one. */
    private Intent autoStart() {
        String[] component;
        switch (app.device.RomDetector.current()) {
            case XIAOMI: component = new String[] {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"}; break;
            case HUAWEI: component = new String[] {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"}; break;
            case OPPO: component = new String[] {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"}; break;
            case VIVO: component = new String[] {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"}; break;
            case MEIZU: component = new String[] {"com.meizu.safe", "com.meizu.safe.security.SHOW_APPSEC"}; break;
            // An unrecognised maker gets the app's details page, so open then tries the details
            // page twice.
            default: return details(Uri.parse("package:" + context.getPackageName()));
        }
        // An explicit component: if that activity is missing or not exported, startActivity throws
        // and open falls back.
        return new Intent().setComponent(new ComponentName(component[0], component[1]));
    }

    /** Starts the intent, or the fallback when no screen takes it. */
    private void open(Intent intent, Intent fallback) {
        try {
            // addFlags changes the intent itself and returns it.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | SecurityException e) {
            // A failure here is not caught and reaches the caller.
            context.startActivity(fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
