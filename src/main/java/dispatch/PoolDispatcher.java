package dispatch;

import app.coroutines.internal.SingleDispatcherBase;

import continuations.CoroutineContext;

public final class PoolDispatcher extends SingleDispatcherBase {
    public static final PoolDispatcher INSTANCE = new PoolDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable block) {
        // Both holders are read on every call, so the current dispatcher and policy are used each
        // time instead of being captured once.
        ScheduledDispatcher scheduledDispatcher = DispatcherHolder.dispatcher;
        ThresholdPolicy thresholdPolicy = PolicyHolder.policy;
        scheduledDispatcher.scheduler.enqueue(block, thresholdPolicy, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable block) {
        // Same route as dispatch, with the yield flag set to true.
        ScheduledDispatcher scheduledDispatcher = DispatcherHolder.dispatcher;
        ThresholdPolicy thresholdPolicy = PolicyHolder.policy;
        scheduledDispatcher.scheduler.enqueue(block, thresholdPolicy, true);
    }
}
