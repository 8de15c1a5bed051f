package dispatch;

import app.coroutines.internal.BuildersKt;

public final class ScheduledTask extends BaseTask {
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long enqueueTime, ThresholdPolicy policy) {
        super(enqueueTime, policy);
        this.block = runnable;
    }

    @Override
    public final void run() {
        // The finally block reads the policy after the block runs, even when the block throws.
        try {
            this.block.run();
        } finally {
            ThresholdPolicy policy = this.policy;
            policy.getClass();
        }
    }

    @Override
    public final String toString() {
        // Output format is Task[<simple class name>@<identity hash>, <time>, <policy>].
        Runnable runnable = this.block;
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(BuildersKt.identityHash(runnable));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        sb.append(this.policy);
        sb.append(']');
        return sb.toString();
    }
}
