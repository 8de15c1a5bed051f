package A;

import kotlin.coroutines.Continuation;

/**
 * The owner whose one-argument suspend method e(arg) app.data.settings.ReadContinuation re-enters
 * (the notes guess the settings store; it could not be identified). Nothing in the program
 * implements it or builds that continuation.
 */
public interface L_2 {
    Object e(Object arg, Continuation<? super Object> continuation);
}
