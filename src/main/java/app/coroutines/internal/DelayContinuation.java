package app.coroutines.internal;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines.CancellableContinuation<Unit> (what a delay resumes) under the name the files use. */
public interface DelayContinuation extends CancellableContinuation<Unit> {
}
