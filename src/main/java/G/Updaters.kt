/*
 * A Kotlin bridge for Updater.set, which Java cannot call directly because Updater is an inline
 * value class.
 */
package G

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Calls of inline or mangled runtime members that Java cannot make. */
object Updaters {
    /** Updater.set: applies [block] to the current node when [value] is new. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, block: Function2<Any?, Any?, Unit>, value: Any?) {
        // The cast turns the plain two-argument function into the extension-function form that set
        // expects. Both have the same JVM shape, so the cast cannot fail at run time.
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
