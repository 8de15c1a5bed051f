/*
 * Resumes InterceptManager.fetch after a suspension: it stores the delivered result, sets the top
 * label bit and re-enters fetch with itself as the continuation.
 */
package app.intercept.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of InterceptManager.fetch: the locals kept across suspension,
 * the last result and the resume label.
 */
public final class PagerContinuation extends ContinuationImpl {
    /**
     * These fields carry fetch's locals across suspension points, including a list, its iterator,
     * the current strategy record and an index.
     */
    public InterceptManager savedManager;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public List savedList;
    public Iterator savedIterator;
    public InterceptStrategy savedRecord;
    public int savedIndex;
    public Object result;
    public int label;
    public final InterceptManager owner;

    public PagerContinuation(InterceptManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Passes null as the first argument, since the resumed call's state travels in this
        // continuation.
        return owner.fetch(null, this);
    }
}
