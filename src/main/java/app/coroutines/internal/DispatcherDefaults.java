/*
 * Holds one shared reference to the coroutines library's default dispatcher, read once at class
 * initialization.
 */
package app.coroutines.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public abstract class DispatcherDefaults {
   @NotNull
   public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
