/*
 * Resumes a coroutine continuation at most once when a completion state arrives, coordinated
 * through one atomic int decision field. afterCompletion simply forwards to tryResume. If the
 * decision is still 0, it is swapped to 2 and nothing is dispatched. If it is 1, the recovered
 * result is dispatched cancellably to the intercepted continuation.
 */
package app.coroutines.internal;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.coroutines.core.CoroutineHandle;
import app.coroutines.core.CoroutineInfo;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.jetbrains.annotations.Nullable;

public final class CancellableResume extends ResumableBase {
   public static final AtomicIntegerFieldUpdater DECISION_UPDATER;
   /**
    * Decision flag, changed only through DECISION_UPDATER: 0 means undecided, 1 means suspended
    * and 2 means resumed. Any value other than 0 or 1 makes tryResume throw.
    */
   private volatile int _decision;

   static {
      DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_decision");
   }

   public CancellableResume(CoroutineHandle handle, CoroutineInfo info) {
      super(handle, info);
   }

   @Override
   public final void afterCompletion(@Nullable Object state) {
      this.tryResume(state);
   }

   @Override
   public final void tryResume(@Nullable Object state) {
      AtomicIntegerFieldUpdater updater;
      // Loops because another thread may change the decision between the read and the
      // compare-and-set. A successful 0-to-2 swap ends the call without dispatching.
      do {
         updater = DECISION_UPDATER;
         int decision = updater.get(this);
         if (decision != 0) {
            if (decision != 1) {
               throw new IllegalStateException("Already resumed".toString());
            }

            // Already suspended: dispatch the result to the intercepted continuation.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(state, this.uCont));
            return;
         }
      } while (!updater.compareAndSet(this, 0, 2));
   }
}
