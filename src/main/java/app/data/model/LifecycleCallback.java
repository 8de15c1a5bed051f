package app.data.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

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
    default: 
      // Kinds 1 and 2 were NavController's and SavedStateRegistry's own lifecycle observers, library
      // code merged in here; the libraries keep their own, and nothing in the app creates them.
      return;
    }
  }
}
