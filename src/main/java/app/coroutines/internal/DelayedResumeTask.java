package app.coroutines.internal;

import org.jetbrains.annotations.NotNull;

public final class DelayedResumeTask extends DelayedTaskNode {
   @NotNull
   public final ResumableContinuation block;
   @NotNull
   public final EventLoopContinuation continuation;

   public DelayedResumeTask(@NotNull EventLoopContinuation loop, long nanoTime, @NotNull DelayContinuation block) {
      super();
      this.continuation = loop;
      this.nanoTime = nanoTime;
      // -1 means the task is not yet placed in any heap.
      this.heapIndex = -1;
      this.block = block;
   }

   @Override
   public final void run() {
      // Resumes block on the owning event loop.
      this.block.resumeOn(this.continuation);
   }

   @NotNull
   @Override
   public final String toString() {
      return super.toString() + this.block;
   }
}
