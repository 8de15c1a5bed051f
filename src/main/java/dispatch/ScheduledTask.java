/*
 * Wraps a Runnable as a task for the dispatch scheduler, passing the enqueue time and boolean flag
 * up to BaseTask and running the block when the task executes.
 */
package dispatch;

import app.coroutines.internal.BuildersKt;

public final class ScheduledTask extends BaseTask {
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long enqueueTime, boolean policy) {
        super(enqueueTime, policy);
        this.block = runnable;
    }

    @Override
    public final void run() {
        // kotlinx.coroutines 1.9 has no afterTask: the finally block is left empty.
        try {
            // Exceptions from the block are not caught here; they propagate to whichever worker
            // runs the task.
            this.block.run();
        } finally {
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.block;
        // Produces Task[simple class name@identity hash, submissionTime, taskContext], where the
        // last two are fields inherited from BaseTask.
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(BuildersKt.identityHash(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
