/*
 * Resumes InterceptManager.fetchIterator after a suspension by storing the delivered result,
 * flagging the label and calling fetchIterator again with itself as the continuation.
 */
package app.intercept.ui;

import java.util.Iterator;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of InterceptManager.fetchIterator: the locals kept across suspension,
 * the last result and the resume label.
 */
public final class IteratorContinuation extends ContinuationImpl {
    /**
     * owner2 is the fixed target of re-entry; owner is a separate, mutable slot.
     */
    public final InterceptManager owner2;
    public InterceptManager owner;
    public Mutex flow;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(InterceptManager owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit follows the usual Kotlin coroutine convention, letting fetchIterator
        // tell it is resuming with this object rather than starting a new call.
        label |= 0x80000000;
        return owner2.fetchIterator(this);
    }
}
