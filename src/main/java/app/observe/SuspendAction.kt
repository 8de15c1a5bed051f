package app.observe

/** A suspending action with no argument, under the name the file uses. */
typealias SuspendAction = suspend () -> Any?
