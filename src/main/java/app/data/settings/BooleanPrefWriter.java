/*
 * Coroutine body that writes one boolean under ChildSettingsRepository.initializedKey. create
 * binds the receiver to scope on a fresh copy holding the same value. h creates that copy and runs
 * it at once. invokeSuspend casts scope to b_2, calls d with the key and value, and returns w_2.a.
 */
package app.data.settings;

import B2.d_2;
import C2.a_2;
import D2.j_2;
import K2.e_2;
import app.preferences.b_2;
import kotlin.ResultKt;
import x2.w_2;

public final class BooleanPrefWriter extends j_2 implements e_2 {
    public Object scope;
    public final boolean value;

    public BooleanPrefWriter(boolean value, d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final d_2 create(Object receiver, d_2 continuation) {
        BooleanPrefWriter writer = new BooleanPrefWriter(value, continuation);
        writer.scope = receiver;
        return writer;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {
        return ((BooleanPrefWriter) create(receiver, (d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.Preferences.Key key = ChildSettingsRepository.initializedKey;
        Object suspended = a_2.COROUTINE_SUSPENDED;
        // If the incoming result is a failure it is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2) scope;
        prefs.d(key, value);
        return w_2.a;
    }
}
