/*
 * Removes the PHONE and UPDATED_AT entries from a preferences writer, as a two-argument suspend
 * lambda whose first argument is that writer. invoke runs the body at once and returns Unit.
 */
package app.data.settings;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveKeysContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RemoveKeysContinuation continuation = new RemoveKeysContinuation(2, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveKeysContinuation continuation = (RemoveKeysContinuation) create((i1.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        i1.b_2 writer = (i1.b_2) this.preferences;
        // getClass() is the null check on the writer. Each key is checked for null, and b() is
        // called on the writer before that key is removed from the writer's map a.
        writer.getClass();
        androidx.datastore.preferences.core.Preferences.Key key = PrefKeys.PHONE;
        Intrinsics.checkNotNullParameter(key, "key");
        writer.b();
        Map values = writer.a;
        // No other key is touched, including the profile keys that UserProfileWriter writes
        // alongside these two.
        values.remove(key);
        androidx.datastore.preferences.core.Preferences.Key key2 = PrefKeys.UPDATED_AT;
        Intrinsics.checkNotNullParameter(key2, "key");
        writer.b();
        values.remove(key2);
        return Unit.INSTANCE;
    }

    public RemoveKeysContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
