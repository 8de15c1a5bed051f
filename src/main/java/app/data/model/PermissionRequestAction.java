/*
 * Opens a system screen or request through the launcher when c() runs, with kind choosing which
 * one. Kinds 0 to 3 each build a single Intent and pass it to launcher.v: the overlay permission
 * screen, device admin enrolment for AppDeviceAdminReceiver, the app details screen, or the first
 * entry of IntentFactory.listIntents. Any other kind handles notification access, either through a
 * permission request or through candidate settings screens. Both constructors store the same three
 * fields and differ only in parameter order.
 */
package app.data.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garritec.app.service.AppDeviceAdminReceiver;

import components.SetupComponents;

import permissions.IntentFactory;

public final class PermissionRequestAction implements K2.a_2 {

    /**
     * Values 0 to 3 pick their own branch; every other value takes the default branch.
     */
    public final int kind;

    public final Context context;

    /**
     * Receives an Intent in most branches but a permission name String in the notification branch.
     */
    public final d.f_2 launcher;

    public PermissionRequestAction(Context context, d.f_2 launcher, int kind) {

        this.kind = kind;

        this.context = context;

        this.launcher = launcher;

    }

    public PermissionRequestAction(d.f_2 launcher, Context context, int kind) {

        this.kind = kind;

        this.launcher = launcher;

        this.context = context;

    }

    @Override
    public final Object c() {

        switch (this.kind) {

            case 0: {

                final Context context = this.context;

                L2.k_2.f(context, "context");

                // The "package:" Uri names this app's own package, so the overlay screen opens for
                // this app.
                final Intent flags = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",

                        Uri.parse("package:" + context.getPackageName())).addFlags(268435456);

                L2.k_2.e(flags, "addFlags(...)");

                this.launcher.v(flags);

                return x2.w_2.a;

            }

            case 1: {

                final Context context = this.context;

                L2.k_2.f(context, "context");

                // The admin component is built on the application context, and the explanation
                // extra is read from a resource id.
                final Intent putExtra = new Intent("android.app.action.ADD_DEVICE_ADMIN")

                        .putExtra("android.app.extra.DEVICE_ADMIN",

                        new ComponentName(context.getApplicationContext(), AppDeviceAdminReceiver.class))

                        .putExtra("android.app.extra.ADD_EXPLANATION", context.getString(2131492885));

                L2.k_2.e(putExtra, "putExtra(...)");

                this.launcher.v(putExtra);

                return x2.w_2.a;

            }

            case 2: {

                final Intent intent = IntentFactory.appDetailsIntent(this.context);

                // If appDetailsIntent returns null, nothing is launched and c() still returns
                // normally.
                if (intent != null) {

                    this.launcher.v(intent);

                }

                return x2.w_2.a;

            }

            case 3: {

                final Context context = this.context;

                L2.k_2.f(context, "context");

                // Only the first intent from listIntents is launched; any others are ignored.
                final Object firstOrNull = y2.k_2.v0(IntentFactory.listIntents(context));

                L2.k_2.c(firstOrNull);

                final Intent intent = (Intent) firstOrNull;

                this.launcher.v(intent);

                return x2.w_2.a;

            }

            default: {

                final int sdkInt = Build.VERSION.SDK_INT;

                final Context context = this.context;

                // On API 33 or later, if checkSelfPermission for POST_NOTIFICATIONS returns
                // nonzero (not granted), the launcher gets the permission name and the method
                // returns. If the permission is granted, or the API level is below 33, control
                // falls through to the settings screens.
                if (sdkInt >= 33) {

                    L2.k_2.f(context, "context");

                    if (sdkInt >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {

                        this.launcher.v("android.permission.POST_NOTIFICATIONS");

                        return x2.w_2.a;

                    }

                }

                L2.k_2.f(context, "context");

                // Candidate settings screens, tried in order; a failed lookup leaves its slot empty.
                final Intent[] intents = new Intent[3];

                intents[0] = IntentFactory.appDetailsIntent(context);

                Object result;

                // Any Throwable raised while building or resolving this intent is caught and
                // wrapped as a Result failure, so slot 1 becomes null instead of the error
                // propagating.
                try {

                    final Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")

                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());

                    L2.k_2.e(putExtra, "putExtra(...)");

                    result = IntentFactory.resolveIntent(putExtra);

                } catch (final Throwable t) {

                    result = kotlin.ResultKt.createFailure(t);

                }

                ((Object[]) intents)[1] = result instanceof kotlin.Result.Failure ? null : result;

                intents[2] = IntentFactory.notificationIntent(context);

                // The dialog appears only when anyResolvable returns false for the list that j0
                // builds from the three slots.
                if (!IntentFactory.anyResolvable(context, y2.l_2.j0(intents))) {

                    SetupComponents.showDialog(context, "\u901a\u77e5\u6743\u9650",

                            "\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u901a\u77e5 \u2192 \u5141\u8bb8\u901a\u77e5");

                }

                return x2.w_2.a;

            }

        }

    }
}
