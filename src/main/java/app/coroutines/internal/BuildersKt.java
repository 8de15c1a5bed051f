/*
 * Static Java entry points to kotlinx.coroutines builders; each method forwards its arguments
 * unchanged.
 */
package app.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines builders as the files call them. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default(scope, context, start, block, mask): see V2.z_2.r. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return V2.z_2.r(scope, context, start, block, mask);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope createScope(CoroutineContext context) {
        // The library adds a Job when the context carries none, so the returned scope can always
        // be cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** SupervisorJob() */
    public static CompletableJob supervisorJob() {
        // A null parent makes a top-level job; as a supervisor, one child's failure does not
        // cancel its siblings.
        return SupervisorKt.SupervisorJob(null);
    }

    /** DebugStringsKt.getHexAddress(obj): the identity hash code in hex. */
    public static String identityHash(Object obj) {
        // Good for telling instances apart in log text, not as a unique id, since identity hash
        // codes can collide.
        return DebugStringsKt.getHexAddress(obj);
    }
}
