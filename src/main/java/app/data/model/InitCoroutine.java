/*
 * Suspend-lambda body that, when run, passes a new LoadSettingsCoroutine built for the captured
 * ParentSettingsViewModel to V2.z_2.r and then returns Unit without suspending. invoke goes
 * through create, so every call runs on a fresh instance tied to the given continuation.
 */
package app.data.model;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import K2.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.N_2;

import kotlin.Unit;

public final class InitCoroutine
  extends SuspendLambda
  implements Function2
{
  public final ParentSettingsViewModel viewModel;
  
  public InitCoroutine(ParentSettingsViewModel paramParentSettingsViewModel, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    viewModel = paramParentSettingsViewModel;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    ParentSettingsViewModel localViewModel = viewModel;
    return new InitCoroutine(localViewModel, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // The first argument is cast to CoroutineScope but create ignores it; only the continuation is
    // carried into the new instance.
    return ((InitCoroutine)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the incoming result is a failure, before any other work.
    kotlin.ResultKt.throwOnFailure(paramObject);
    ParentSettingsViewModel localViewModel = viewModel;
    V2.z_2.r(N_2.k(localViewModel), null, 0, new LoadSettingsCoroutine(localViewModel, null), 3);
    return Unit.INSTANCE;
  }
}
