/*
 * Starts the timer service from the child home by forwarding the context to ensureServiceStarted.
 */
package services;

import android.content.Context;

import com.garritec.app.service.ServiceHelpersKt;

/** The child home's name for starting the timer service. */
public final class ServiceHelper {
    private ServiceHelper() {}

    public static void start(Context context) {
        ServiceHelpersKt.ensureServiceStarted(context);
    }
}
