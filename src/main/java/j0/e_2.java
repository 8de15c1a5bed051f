/*
 * Saves resume state for a call on the owner g_2. invokeSuspend stores the resumed value in d,
 * sets bit 31 of f, then re-enters e.v(0L, 0L, this). Fields a, b and c are not touched here.
 */
package j0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {
    public g_2 a;
    public final g_2 e;
    public long b;
    public Object d;
    public long c;
    public int f;

    public e_2(g_2 owner, Continuation continuation) {
        super(continuation);
        this.e = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        this.f |= Integer.MIN_VALUE;
        return this.e.v(0L, 0L, this);
    }
}
