package app.coroutines.internal;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** kotlinx.coroutines.ExecutorCoroutineDispatcher under the name the files use. */
public abstract class DispatcherBase extends ExecutorCoroutineDispatcher {
}
