/*
 * Gives the broadcast receivers a static call that forwards their context to ensureServiceStarted.
 */
package util;

import android.content.Context;

import com.garritec.app.service.ServiceHelpersKt;

/** The receivers' name for starting the timer service. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void ensureServiceRunning(Context context) {
        ServiceHelpersKt.ensureServiceStarted(context);
    }
}
