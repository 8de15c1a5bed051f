/*
 * Stores a user's profile in a preferences writer and marks the session as logged in, as a
 * two-argument suspend lambda whose first argument is that writer. create copies the six captured
 * values into a fresh instance that holds the writer. invoke runs the body at once, so it never
 * suspends.
 */
package app.data.settings;

import com.garritec.app.domain.model.Role;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserProfileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final long userId;
    public final String name;
    public final String email;
    public final Role role;
    public final String phone;
    public final long updatedAt;

    public UserProfileWriter(long j, String str, String str2, Role role, String str3, long j2, Continuation completion) {
        super(2, completion);
        this.userId = j;
        this.name = str;
        this.email = str2;
        this.role = role;
        this.phone = str3;
        this.updatedAt = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserProfileWriter continuation = new UserProfileWriter(this.userId, this.name, this.email, this.role, this.phone, this.updatedAt, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfileWriter continuation = (UserProfileWriter) create((i1.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        i1.b_2 prefsWriter = (i1.b_2) this.preferences;
        long boxLong = this.userId;
        // The same userId is written under both USER_ID and ACCOUNT_ID, boxed to Long.
        prefsWriter.d(PrefKeys.USER_ID, new Long(boxLong));
        prefsWriter.d(PrefKeys.ACCOUNT_ID, new Long(boxLong));
        prefsWriter.d(PrefKeys.NAME, this.name);
        prefsWriter.d(PrefKeys.EMAIL, this.email);
        // The role goes in as its code. phone is written as given, with no null or u0 check,
        // unlike the optional values in ChildSettingsWriter.
        prefsWriter.d(PrefKeys.ROLE, this.role.getCode());
        prefsWriter.d(PrefKeys.PHONE, this.phone);
        prefsWriter.d(PrefKeys.UPDATED_AT, new Long(this.updatedAt));
        // LOGGED_IN is set to true last, after every profile key in this batch.
        prefsWriter.d(PrefKeys.LOGGED_IN, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
