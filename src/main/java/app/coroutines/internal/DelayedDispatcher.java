/*
 * Contract for resuming a given delay continuation after a number of milliseconds.
 */
package app.coroutines.internal;

import org.jetbrains.annotations.NotNull;

public interface DelayedDispatcher {
   void scheduleResumeAfterDelay(long timeMillis, @NotNull DelayContinuation continuation);
}
