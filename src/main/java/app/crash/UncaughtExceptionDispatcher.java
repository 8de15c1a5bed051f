/*
 * Passes an exception to the platform's uncaught-exception pre-handler on API levels below 28, and
 * does nothing on 28 and above. The first call to y looks up Thread.getUncaughtExceptionPreHandler
 * by reflection. It caches the Method in _preHandler, or null when the lookup fails. It then
 * invokes that method and hands the current thread and the exception to the handler it returns.
 */
package app.crash;

import B2.a_2;
import kotlin.coroutines.CoroutineContext;

import V2.v_2;
import V2.w_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDispatcher extends a_2 implements w_2 {

    // Holds the resolved pre-handler method; `this` means not looked up yet.
    private volatile Object _preHandler;

    public UncaughtExceptionDispatcher() {
        super(v_2.a);
        // Seeds the sentinel so the first y call does the lookup; null can't serve here, because
        // null is the cached result of a failed lookup.
        this._preHandler = this;
    }

    @Override
    public void y(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method = null;
        if (Build.VERSION.SDK_INT < 28) {
            Object value = this._preHandler;
            if (value != this) {
                method = (Method) value;
            } else {
                try {
                    Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    boolean modifierIsPublic = Modifier.isPublic(candidate.getModifiers());
                    boolean modifierIsStatic = Modifier.isStatic(candidate.getModifiers());
                    // invoke(null, ...) below needs a static method, so any other match is
                    // rejected and cached as null.
                    if (modifierIsPublic && modifierIsStatic) {
                        method = candidate;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }

            // A null cached method gives a null result, and a result that is not a handler is
            // dropped, so nothing is called in either case.
            Object result = method != null ? method.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler preHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
