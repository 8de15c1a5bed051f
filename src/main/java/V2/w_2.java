/*
 * Lets Java implement a coroutine exception handler whose body may throw
 * ReflectiveOperationException: implementers write y, and handleException calls it and converts
 * that checked exception into an unchecked one.
 */
package V2;

import java.lang.reflect.UndeclaredThrowableException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * kotlinx.coroutines.CoroutineExceptionHandler as the files implement it: {@code y} is
 * handleException. Kotlin lets handleException throw checked exceptions; Java's override of it
 * cannot, so they leave wrapped.
 */
public interface w_2 extends CoroutineExceptionHandler {
    void y(CoroutineContext context, Throwable exception) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            y(context, exception);
        } catch (ReflectiveOperationException e) {
            // The ReflectiveOperationException stays as the cause; unchecked exceptions from y
            // pass through unchanged.
            throw new UndeclaredThrowableException(e);
        }
    }
}
