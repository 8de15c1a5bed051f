/*
 * Lets subclasses handle a finished scope coroutine's state by implementing tryResume, which the
 * library reaches through afterResume.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx.coroutines.internal.ScopeCoroutine under the name the files use. The files name its
 * afterResume {@code tryResume}; the library's call is handed to it.
 */
public abstract class ResumableBase<T> extends ScopeCoroutine<T> {
    public ResumableBase(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    public abstract void tryResume(Object state);

    @Override
    protected final void afterResume(Object state) {
        // Because this override is final, the library's default resume of uCont from this hook no
        // longer runs, and tryResume decides what the caller receives.
        tryResume(state);
    }
}
