/*
 * Owns one CoroutineScheduler built from the pool sizes, a keep-alive time in nanoseconds and a
 * name, and exposes its dispatch through the static submit.
 */
package dispatch;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * kotlinx.coroutines.scheduling.CoroutineScheduler as the files name it. The real class is
 * final, so this holds the real scheduler it creates and hands each call to it.
 */
public final class Scheduler {
    public final CoroutineScheduler scheduler;

    public Scheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    /**
     * CoroutineScheduler.dispatch$default(scheduler, block, taskContext, tailDispatch, defaults),
     * whose task context argument the files leave out: it always takes its default, the
     * non-blocking context. Bit 4 of {@code defaults} gives tailDispatch its default, false.
     */
    public static void submit(Scheduler scheduler, Runnable block, boolean tailDispatch, int defaults) {
        // The task context is always NonBlockingContext. A set 4 bit in defaults forces
        // tailDispatch to false, e.g. defaults = 4 with tailDispatch true still dispatches without
        // tail dispatch.
        scheduler.scheduler.dispatch(block, TasksKt.NonBlockingContext, (defaults & 4) == 0 && tailDispatch);
    }
}
