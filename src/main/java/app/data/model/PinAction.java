/*
 * Zero-argument callbacks chosen by kind. Kind 0 resets the typed PIN to empty and clears the
 * error in the ParentLockViewModel held as target. Any other kind builds an intent for the system
 * usage-access settings screen and passes it to the target's v method.
 */
package app.data.model;

import K2.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.content.Intent;

public final class PinAction
  implements Function0
{
  public final int kind;
  public final Object target;
  
  public PinAction(int paramInt, Object paramObject)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final Object invoke()
  {
    switch (this.kind)
    {
    case 0: 
    {
      // The target is cast differently per kind, so kind 0 needs a ParentLockViewModel and any
      // other kind a d.f_2.
      MutableStateFlow localMutableStateFlow = ((ParentLockViewModel)this.target).uiStateFlow;
      Object localObject;
      // Clears the PIN and the error, the other fields stay
      do
      {
        localObject = localMutableStateFlow.getValue();
      } while (!localMutableStateFlow.compareAndSet(localObject, ParentPinUiState.copy((ParentPinUiState)localObject, "", false, false, null, null, 22)));
      return Unit.INSTANCE;
    }
    default: 
    {
      Intent localIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(268435456);
      Intrinsics.checkNotNullExpressionValue(localIntent, "addFlags(...)");
      ((d.f_2)this.target).v(localIntent);
      return Unit.INSTANCE;
    }
    }
  }
}
