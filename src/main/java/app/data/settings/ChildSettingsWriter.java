/*
 * Copies a ChildSettings value and an optional PIN into a preferences writer, as a two-argument
 * suspend lambda whose first argument is that writer. create makes a fresh instance with the same
 * settings and PIN and keeps the writer in preferences. invoke does that and then runs
 * invokeSuspend at once, so the body never suspends and returns Unit.
 */
package app.data.settings;

import com.garritec.app.domain.model.ChildSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.PinHasher;

public final class ChildSettingsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to i1.b_2 and makes each write through its d
     * method.
     */
    public Object preferences;
    public final ChildSettings settings;
    public final String rawPin;

    public ChildSettingsWriter(ChildSettings childSettings, String str, Continuation completion) {
        super(2, completion);
        this.settings = childSettings;
        this.rawPin = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChildSettingsWriter continuation = new ChildSettingsWriter(this.settings, this.rawPin, completion);
        continuation.preferences = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChildSettingsWriter continuation = (ChildSettingsWriter) create((i1.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        i1.b_2 prefsWriter = (i1.b_2) this.preferences;
        ChildSettings childSettings = this.settings;
        // The grade is stored as its code and the minutes are boxed to Integer for the generic d
        // call.
        prefsWriter.d(PrefKeys.GRADE, childSettings.getGrade().getCode());
        int sessionLimitMinutes = childSettings.getSessionLimitMinutes();
        prefsWriter.d(PrefKeys.SESSION_LIMIT_MINUTES, new Integer(sessionLimitMinutes));
        String availableStartTime = childSettings.getAvailableStartTime();
        prefsWriter.d(PrefKeys.AVAILABLE_START_TIME, availableStartTime);
        String availableEndTime = childSettings.getAvailableEndTime();
        prefsWriter.d(PrefKeys.AVAILABLE_END_TIME, availableEndTime);
        Boolean weekendRelaxed = childSettings.getWeekendRelaxed();
        prefsWriter.d(PrefKeys.WEEKEND_RELAXED, weekendRelaxed);
        Boolean lifetimeMember = childSettings.isLifetimeMember();
        prefsWriter.d(PrefKeys.LIFETIME_MEMBER, lifetimeMember);
        String trialEndDate = childSettings.getTrialEndDate();
        // The trial end date is written only when it is not null and u0 returns false for it;
        // otherwise no write is made for that key.
        if (trialEndDate != null && !T2.f_2.u0(trialEndDate)) {
            String trialEndDate2 = childSettings.getTrialEndDate();
            prefsWriter.d(PrefKeys.TRIAL_END_DATE, trialEndDate2);
        }
        String str = this.rawPin;
        // The PIN is stored only as the result of PinHasher.hash under PIN_HASH, and rawPin itself
        // is not written. A null PIN, or one for which u0 returns true, leaves PIN_HASH unwritten.
        if (str != null && !T2.f_2.u0(str)) {
            PinHasher hasher = PinHasher.INSTANCE;
            String hashedPin = PinHasher.hash(str);
            prefsWriter.d(PrefKeys.PIN_HASH, hashedPin);
        }
        return Unit.INSTANCE;
    }
}
