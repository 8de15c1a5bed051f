package app.coroutines.internal;

import dispatch.DefaultDispatcher;
import dispatch.UnconfinedScheduler;

import org.jetbrains.annotations.NotNull;

public abstract class DispatcherDefaults {
   @NotNull
   public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
   @NotNull
   public static final UnconfinedScheduler UNCONFINED;

   static {
      int limit = ThreadLimits.MAX;
      UNCONFINED = UnconfinedScheduler.INSTANCE;
   }
}
