package app.coroutines.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext (the context a scope coroutine runs in) under the name the files use. */
public interface CoroutineHandle extends CoroutineContext {
}
