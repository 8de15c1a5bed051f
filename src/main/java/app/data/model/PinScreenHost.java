/*
 * Composable wrapper that forwards the stored pin, enabled flag and onSubmit callback to
 * PinScreen, unboxing its second argument and then ignoring it.
 */
package app.data.model;

import K2.Function0;
import K2.Function2;

import screens.PinScreenKt;

import kotlin.Unit;

public final class PinScreenHost
  implements Function2
{
  public final int changed;
  public final boolean enabled;
  public final Function0 onSubmit;
  public final String pin;
  
  public PinScreenHost(String paramString, boolean paramBoolean, Function0 paramFunction0, int paramInt)
  {
    pin = paramString;
    enabled = paramBoolean;
    onSubmit = paramFunction0;
    changed = paramInt;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2)
  {
    G.s_2 localComposer = (G.s_2)p1;
    ((Integer)p2).intValue();
    // The stored changed flags, with bit 0x1 set, go through G.d_2.V before they reach PinScreen.
    int i = G.d_2.V(changed | 0x1);
    String str = pin;
    boolean bool = enabled;
    Function0 localFunction0 = onSubmit;
    PinScreenKt.PinScreen(str, bool, localFunction0, localComposer, i);
    return Unit.INSTANCE;
  }
}
