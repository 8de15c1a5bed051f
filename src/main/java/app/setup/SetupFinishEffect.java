/*
 * Runs a one-shot check in coroutine form and calls the onFinished action when the SetupUiState
 * held in stateFlow has finished set. create builds a fresh copy bound to the same action and
 * state for a new continuation. invoke makes that copy and runs its body at once with Unit as the
 * resume value. The state is read only when the body runs, so a later change to finished is not
 * seen by that run.
 */
package app.setup;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import G.MutableState;
import G.SnapshotMutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import K2.Action;
import functions.Callback2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

public final class SetupFinishEffect extends SuspendLambda implements Callback2<Object, Object, Object> {
    public final Action onFinished;
    public final MutableState stateFlow;

    public SetupFinishEffect(Action action, SnapshotMutableState snapshotMutableState, Continuation continuation) {
        super(2, continuation);
        this.onFinished = action;
        this.stateFlow = snapshotMutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SnapshotMutableState snapshotMutableState = (SnapshotMutableState) this.stateFlow;
        return new SetupFinishEffect(this.onFinished, snapshotMutableState, continuation);
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj, Object obj2) {
        SetupFinishEffect setupFinishEffect = (SetupFinishEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        setupFinishEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the state is never read after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        if (((SetupUiState) this.stateFlow.getValue()).finished) {
            this.onFinished.c();
        }
        return Unit.INSTANCE;
    }
}
