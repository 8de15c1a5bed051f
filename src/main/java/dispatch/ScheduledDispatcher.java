/*
 * Coroutine dispatcher that owns one Scheduler, built from the constructor's pool sizes, idle time
 * and name, and sends every block to it; the coroutine context is ignored.
 */
package dispatch;

import app.coroutines.internal.DispatcherBase;

import kotlin.coroutines.CoroutineContext;

public abstract class ScheduledDispatcher extends DispatcherBase {
    public final Scheduler scheduler;

    public ScheduledDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, String name) {
        this.scheduler = new Scheduler(corePoolSize, maxPoolSize, idleTimeNanos, name);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable block) {
        Scheduler.submit(this.scheduler, block, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable block) {
        // Differs from dispatch only in the boolean passed (true here, false there) and the
        // trailing int.
        Scheduler.submit(this.scheduler, block, true, 2);
    }
}
