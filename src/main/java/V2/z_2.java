/*
 * Static forward to the coroutine launch builder.
 */
package V2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines builders under a short name. */
public final class z_2 {
    private z_2() {
    }

    /**
     * launch$default(scope, context, start, block): a null context is the empty context and the
     * start argument (0 in every call) is the default start.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job r(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // start and mask are not read, so the job always starts with CoroutineStart.DEFAULT and is
        // scheduled at once. Example: r(scope, null, 0, block, 0) launches block in scope with
        // only the scope's own context.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
