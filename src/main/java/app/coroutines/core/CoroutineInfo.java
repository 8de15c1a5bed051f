package app.coroutines.core;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation (the caller a scope coroutine resumes) under the name the files use. */
public interface CoroutineInfo<T> extends Continuation<T> {
}
