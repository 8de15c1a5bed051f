package app.intercept.ui;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of InterceptManager.fetchFlow: the locals kept across suspension,
 * the last result and the resume label.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object savedValue;
    public Mutex sharedState;
    public Object result;
    public int label;
    public final InterceptManager owner;

    public ResultContinuation(InterceptManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit of label, marking this call to fetchFlow as a resume
     * of this state rather than a new call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchFlow(this);
    }
}
