/*
 * Adds one public, unsynchronized long, lastDelay, on top of TaskHeapBase.
 */
package app.coroutines.internal;

public final class TaskHeap extends TaskHeapBase {
   public long lastDelay;
}
