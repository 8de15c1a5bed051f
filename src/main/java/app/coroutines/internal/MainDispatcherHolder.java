package app.coroutines.internal;

import app.coroutines.main.MainDispatcher;
import dispatch.DefaultDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class MainDispatcherHolder {
   @NotNull
   public static final DelayedDispatcher DISPATCHER;

   static {
      int debug = SystemProps.DEBUG;

      String delayProperty = null;
      try {
         // A SecurityException leaves the property treated as unset.
         delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException ignored) {
      }

      DelayedDispatcher dispatcher;
      // The main dispatcher is only used for delays when the property is set to true.
      if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
         dispatcher = DefaultDelay.INSTANCE;
      } else {
         DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
         MainDispatcher main = DefaultExecutorHolder.INSTANCE;
         MainDispatcher peer = main.peer;
         // Falls back to DefaultDelay when the main dispatcher cannot schedule delays.
         if (main instanceof DelayedDispatcher) {
            dispatcher = (DelayedDispatcher) main;
         } else {
            dispatcher = DefaultDelay.INSTANCE;
         }
      }

      DISPATCHER = dispatcher;
   }
}
