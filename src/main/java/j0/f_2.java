/*
 * Saves resume state for a call on the owner g_2. invokeSuspend stores the resumed value in c,
 * sets bit 31 of e, then re-enters d.r(0L, this). Fields a and b are not touched here.
 */
package j0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f_2 extends ContinuationImpl {
    public g_2 a;
    public final g_2 d;
    public Object c;
    public long b;
    public int e;

    public f_2(g_2 owner, Continuation continuation) {
        super(continuation);
        this.d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        this.e |= Integer.MIN_VALUE;
        return this.d.r(0L, this);
    }
}
