package app.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelayedTaskNode implements Runnable, Comparable, Disposable {
   /**
    * Holds the owning heap, or CLOSED once disposed. CLOSED is final, and setHeap refuses to
    * replace it.
    */
   @Nullable
   private volatile Object _heap;
   public long nanoTime;
   public int heapIndex;

   @Override
   public final void dispose() {
      // Locks this node before the heap, the same order scheduleTask uses, so the two cannot
      // deadlock.
      synchronized (this) {
         Object heap = this._heap;
         StateMarker closed = CoroutineSymbols.CLOSED;
         // Disposing twice is a no-op.
         if (heap != closed) {
            TaskHeapBase taskHeap;
            if (heap instanceof TaskHeap) {
               taskHeap = (TaskHeap) heap;
            } else {
               taskHeap = null;
            }

            if (taskHeap != null) {
               synchronized (taskHeap) {
                  // Removes the node only while it still sits in a heap.
                  if (this.getHeap() != null) {
                     taskHeap.removeAt(this.heapIndex);
                  }
               }
            }

            this._heap = closed;
            return;
         }
      }
   }

   @Nullable
   public final TaskHeapBase getHeap() {
      Object heap = this._heap;
      return heap instanceof TaskHeapBase ? (TaskHeapBase) heap : null;
   }

   /**
    * Adds this task to the heap. Returns 0 when scheduled, 1 when the event loop
    * is closed and 2 when this task was already disposed.
    */
   public final int scheduleTask(long now, @NotNull TaskHeap heap, @NotNull EventLoopContinuation loop) {
      synchronized (this) {
         // A disposed task is never scheduled and gets 2.
         if (this._heap != CoroutineSymbols.CLOSED) {
            synchronized (heap) {
               DelayedTaskNode[] nodes = heap.nodes;
               DelayedTaskNode firstTask;
               if (nodes != null) {
                  firstTask = nodes[0];
               } else {
                  firstTask = null;
               }

               AtomicReferenceFieldUpdater stateUpdater = EventLoopContinuation.STATE_UPDATER;
               // Scheduling happens only while the loop's closed flag is 0. Otherwise the result
               // is 1.
               if (EventLoopContinuation.CLOSED_UPDATER.get(loop) == 0) {
                  if (firstTask == null) {
                     // With an empty heap, lastDelay restarts at now.
                     heap.lastDelay = now;
                  } else {
                     long firstTime = firstTask.nanoTime;
                     // When the earliest queued task is already due, its time is used as now, so
                     // lastDelay never passes a queued deadline.
                     if (firstTime - now < 0L) {
                        now = firstTime;
                     }

                     // lastDelay only moves forward.
                     if (now - heap.lastDelay > 0L) {
                        heap.lastDelay = now;
                     }
                  }

                  long time = this.nanoTime;
                  long minTime = heap.lastDelay;
                  // A task earlier than lastDelay is moved up to it. For example, nanoTime 100
                  // with lastDelay 150 becomes 150.
                  if (time - minTime < 0L) {
                     this.nanoTime = minTime;
                  }

                  heap.addNode(this);
                  return 0;
               }

               return 1;
            }
         }
      }

      return 2;
   }

   @Override
   public final int compareTo(@NotNull Object other) {
      DelayedTaskNode node = (DelayedTaskNode) other;
      // Compares by the sign of the difference, so ordering survives long wraparound while times
      // stay within 2^63 of each other.
      long diff = this.nanoTime - node.nanoTime;
      int result;
      if (diff > 0L) {
         result = 1;
      } else if (diff < 0L) {
         result = -1;
      } else {
         result = 0;
      }

      return result;
   }

   public final void setHeap(TaskHeap heap) {
      // A disposed task must never be attached to a heap again.
      if (this._heap == CoroutineSymbols.CLOSED) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         this._heap = heap;
      }
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Delayed[nanos=");
      builder.append(this.nanoTime);
      builder.append(']');
      return builder.toString();
   }
}
