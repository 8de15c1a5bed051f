/*
 * Suspend-lambda body that reads the current ParentSettingsUiState from the captured state holder
 * and calls onVerified only when its loggedOut flag is set; otherwise it does nothing. create
 * rebuilds the lambda with the same callback and state for a new continuation, and invoke runs
 * create then invokeSuspend.
 */
package app.data.model;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import G.d1_2;
import G.g0_2;

import K2.Function0;
import K2.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class OnVerifiedCoroutine
  extends SuspendLambda
  implements Function2
{
  public final Function0 onVerified;
  public final d1_2 state;
  
  public OnVerifiedCoroutine(Function0 paramFunction0, g0_2 paramMutableState, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    onVerified = paramFunction0;
    state = paramMutableState;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    Function0 localFunction0 = onVerified;
    // The field is declared as d1_2 but the constructor takes a g0_2, so this cast matches what
    // was stored.
    g0_2 localMutableState = (g0_2)state;
    return new OnVerifiedCoroutine(localFunction0, localMutableState, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((OnVerifiedCoroutine)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(paramObject);
    // The flag is read when the coroutine runs, not when it was created.
    boolean bool = ((ParentSettingsUiState)state.getValue()).loggedOut;
    if (bool) {
      onVerified.invoke();
    }
    return Unit.INSTANCE;
  }
}
