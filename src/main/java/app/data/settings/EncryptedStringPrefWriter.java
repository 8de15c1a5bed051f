/*
 * Coroutine body that stores a hash of the given string under ChildSettingsRepository.pinHashKey.
 * create binds the receiver to scope on a fresh copy carrying the same value. h creates that copy
 * and runs it at once. invokeSuspend passes the value through PinHasher.hashPin, then calls d on
 * the b_2 scope.
 */
package app.data.settings;

import B2.d_2;
import C2.a_2;
import D2.j_2;
import K2.e_2;
import app.preferences.b_2;
import kotlin.ResultKt;
import app.util.PinHasher;
import x2.w_2;

public final class EncryptedStringPrefWriter extends j_2 implements e_2 {
    public Object scope;
    public final String value;

    public EncryptedStringPrefWriter(String value, d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final d_2 create(Object receiver, d_2 continuation) {
        EncryptedStringPrefWriter writer = new EncryptedStringPrefWriter(value, continuation);
        writer.scope = receiver;
        return writer;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {
        return ((EncryptedStringPrefWriter) create(receiver, (d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2) scope;
        PinHasher hasher = PinHasher.INSTANCE;
        // Only the hashPin output is passed to d; the raw value stays in the field.
        String hashed = PinHasher.hashPin(value);
        prefs.d(ChildSettingsRepository.pinHashKey, hashed);
        return w_2.a;
    }
}
