/*
 * Saves resume state for a call on the owner d_2. invokeSuspend stores the resumed value in a,
 * sets bit 31 of c, then re-enters b.b(0L, this).
 */
package j0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class c_2 extends ContinuationImpl {
    public final d_2 b;
    public Object a;
    public int c;

    public c_2(d_2 owner, Continuation continuation) {
        super(continuation);
        this.b = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.a = result;
        this.c |= Integer.MIN_VALUE;
        return this.b.b(0L, this);
    }
}
