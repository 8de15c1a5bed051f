/*
 * Exposes the context key for exception handlers, used to look a handler up in a CoroutineContext.
 */
package V2;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** kotlinx.coroutines.CoroutineExceptionHandler.Key: {@code a} is the real key object. */
public final class v_2 {
    public static final CoroutineExceptionHandler.Key a = CoroutineExceptionHandler.Key;

    private v_2() {
    }
}
