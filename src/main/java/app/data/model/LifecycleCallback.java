package app.data.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import L2.Intrinsics;

/**
 * Lifecycle observer chosen by kind. Kind 0 refreshes the intercepted apps on every ON_RESUME
 * event and ignores all other events.
 */
public final class LifecycleCallback
  implements LifecycleEventObserver
{
  public final int kind;
  public final Object target;
  
  public LifecycleCallback(int paramInt, Object paramObject)
  {
    kind = paramInt;
    target = paramObject;
  }
  
  @Override
  public final void onStateChanged(LifecycleOwner paramLifecycleOwner, Lifecycle.Event paramEvent)
  {
    switch (kind)
    {
    case 0: 
      if (paramEvent == Lifecycle.Event.ON_RESUME) {
        ((ParentSettingsViewModel)target).refreshInterceptApps();
      }
      return;
    case 1: 
    {
      s1.z_2 localHost = (s1.z_2)target;
      Intrinsics.checkNotNullParameter(localHost, "this$0");
      localHost.r = paramEvent.getTargetState();
      // r takes the target state on every event, but the entries in g are updated only when c is
      // non-null.
      if (localHost.c != null) {
        for (s1.h_2 localEntry : (Iterable<s1.h_2>)localHost.g)
        {
          localEntry.d = paramEvent.getTargetState();
          localEntry.i();
        }
      }
      return;
    }
    default: 
    {
      z1.e_2 localRegistry = (z1.e_2)target;
      Intrinsics.checkNotNullParameter(localRegistry, "this$0");
      // f is true from ON_START until ON_STOP, and all other events leave it unchanged.
      if (paramEvent == Lifecycle.Event.ON_START)
      {
        localRegistry.f = true;
        return;
      }
      if (paramEvent == Lifecycle.Event.ON_STOP)
      {
        localRegistry.f = false;
        return;
      }
      return;
    }
    }
  }
}
