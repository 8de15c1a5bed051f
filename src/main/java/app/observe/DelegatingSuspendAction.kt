/*
 * Wraps a SuspendAction, calling it on invoke and returning its result.
 */
package app.observe

class DelegatingSuspendAction(private val delegate: SuspendAction) {
    suspend operator fun invoke(): Any? = delegate()
}
