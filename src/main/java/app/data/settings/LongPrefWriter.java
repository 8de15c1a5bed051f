/*
 * Coroutine body that stores one long under ChildSettingsRepository.childUserIdKey. create puts
 * the receiver in scope on a fresh copy with the same value. h creates that copy and runs it.
 * invokeSuspend calls d on the b_2 scope and returns w_2.a.
 */
package app.data.settings;

import B2.d_2;
import C2.a_2;
import D2.j_2;
import K2.e_2;
import app.preferences.b_2;
import kotlin.ResultKt;
import x2.w_2;

public final class LongPrefWriter extends j_2 implements e_2 {
    public Object scope;
    public final long value;

    public LongPrefWriter(long value, d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final d_2 create(Object receiver, d_2 continuation) {
        LongPrefWriter writer = new LongPrefWriter(value, continuation);
        writer.scope = receiver;
        return writer;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {
        return ((LongPrefWriter) create(receiver, (d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2) scope;
        // The primitive is boxed into a Long before it is passed to d.
        prefs.d(ChildSettingsRepository.childUserIdKey, new Long(value));
        return w_2.a;
    }
}
