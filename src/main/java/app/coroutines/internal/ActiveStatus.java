package app.coroutines.internal;

import kotlinx.coroutines.Incomplete;

/** kotlinx.coroutines.Incomplete (a job state that is not final yet) under the name the files use. */
public interface ActiveStatus extends Incomplete {
}
