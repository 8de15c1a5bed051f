/*
 * Coroutine body that stores one string, unchanged, under ChildSettingsRepository.deviceIdKey.
 * create binds the receiver to scope on a fresh copy with the same value. h creates that copy and
 * runs it. invokeSuspend calls d on the b_2 scope with the key and value.
 */
package app.data.settings;

import B2.d_2;
import C2.a_2;
import D2.j_2;
import K2.e_2;
import app.preferences.b_2;
import kotlin.ResultKt;
import x2.w_2;

public final class StringPrefWriter extends j_2 implements e_2 {
    public Object scope;
    public final String value;

    public StringPrefWriter(String value, d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final d_2 create(Object receiver, d_2 continuation) {
        StringPrefWriter writer = new StringPrefWriter(value, continuation);
        writer.scope = receiver;
        return writer;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {
        return ((StringPrefWriter) create(receiver, (d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the write.
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2) scope;
        prefs.d(ChildSettingsRepository.deviceIdKey, value);
        return w_2.a;
    }
}
