/*
 * Writes a fixed set of account flags into a preferences writer, as a two-argument suspend lambda
 * whose first argument is that writer. create copies the nine captured values into a fresh
 * instance that holds the writer. invoke runs invokeSuspend straight away, so the body never
 * suspends and returns Unit.
 */
package app.data.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, to the writer handed to invoke.
     */
    public Object preferences;
    public final boolean subscribed;
    public final String memberSince;
    public final int questionCount;
    public final boolean refundEligible;
    public final int startHour;
    public final int tier;
    public final String tag;
    public final int version;
    public final long userId;

    public FlagsWriter(boolean z, String str, int i, boolean z2, int i2, int i3, String str2, int i4, long j, Continuation completion) {
        super(2, completion);
        this.subscribed = z;
        this.memberSince = str;
        this.questionCount = i;
        this.refundEligible = z2;
        this.startHour = i2;
        this.tier = i3;
        this.tag = str2;
        this.version = i4;
        this.userId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FlagsWriter continuation = new FlagsWriter(this.subscribed, this.memberSince, this.questionCount, this.refundEligible, this.startHour, this.tier, this.tag, this.version, this.userId, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagsWriter continuation = (FlagsWriter) create((i1.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        i1.b_2 prefsWriter = (i1.b_2) this.preferences;
        // subscribed goes under LIFETIME_MEMBER. memberSince goes under TRIAL_END_DATE only when
        // u0 returns false for it; otherwise that key gets no write.
        prefsWriter.d(PrefKeys.LIFETIME_MEMBER, this.subscribed);
        String str = this.memberSince;
        if (!T2.f_2.u0(str)) {
            prefsWriter.d(PrefKeys.TRIAL_END_DATE, str);
        }
        // The ints are boxed to Integer and userId to Long for the generic d call. tag is written
        // as given, with no u0 check.
        prefsWriter.d(PrefKeys.QUESTION_COUNT, new Integer(this.questionCount));
        prefsWriter.d(PrefKeys.REFUND_ELIGIBLE, this.refundEligible);
        prefsWriter.d(PrefKeys.START_HOUR, new Integer(this.startHour));
        prefsWriter.d(PrefKeys.TIER, new Integer(this.tier));
        String str2 = this.tag;
        prefsWriter.d(PrefKeys.TAG, str2);
        prefsWriter.d(PrefKeys.VERSION, new Integer(this.version));
        long boxLong = this.userId;
        prefsWriter.d(PrefKeys.FLAGS_USER_ID, new Long(boxLong));
        return Unit.INSTANCE;
    }
}
