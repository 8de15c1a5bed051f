/*
 * An interface with a single method e that takes one value and a Kotlin continuation and returns
 * an untyped result.
 */
package A;

import kotlin.coroutines.Continuation;

/**
 * The owner whose one-argument suspend method e(arg) app.data.settings.ReadContinuation re-enters.
 * Nothing in the program
 * implements it or builds that continuation.
 */
public interface L_2 {
    Object e(Object arg, Continuation<? super Object> continuation);
}
