/*
 * Carries the suspended state of MembershipViewModel.checkPaymentStatus between resumptions.
 * invokeSuspend records the resumed value in result, marks labelBits, and then calls
 * checkPaymentStatus(repository, null, this), handing this object back as the continuation.
 */
package app.data.model2;

import app.data.repository.OrderStatusResult;
import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for MembershipViewModel.checkPaymentStatus。 */
public final class PayUiStateContinuation extends ContinuationImpl {
    public Object result;
    public MembershipViewModel owner;
    public Ref.BooleanRef pendingFlow;
    public Ref.BooleanRef secondPendingFlow;
    public Ref.ObjectRef firstSource;
    public Ref.ObjectRef secondSource;
    public Object resumeValue;
    public OrderStatusResult firstFlow;
    public Ref.IntRef retryPolicy;
    // repository 为最终字段，仅在构建时赋值
    public final MembershipViewModel repository;
    public int labelBits;

    public PayUiStateContinuation(final MembershipViewModel repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // OR with 0x80000000 sets only the top bit, which leaves the lower 31 bits of labelBits
        // unchanged and gives the same result on repeated resumes.
        labelBits |= 0x80000000;
        return MembershipViewModel.checkPaymentStatus(repository, null, this);
    }
}
