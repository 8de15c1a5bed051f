/*
 * Carries out the intercept screen's two requests through one callable. The kind given at
 * construction picks the branch on every call, and invoke and c return the same thing. Kind 0
 * turns the intent's reason code into an InterceptInfo. Any other kind flags the activity as
 * releasing, starts the release on the manager's scope and finishes without waiting for it.
 */
package app.intercept.ui

import com.garritec.app.intercept.InterceptActivity
import intercept.ReleaseInterceptBlock
import kotlinx.coroutines.launch

/**
 * The intercept screen's two actions on its activity. Kind 0 reads the reason the screen was
 * opened for (the intent's reason code); kind 1 follows an unlock: the screen releases the
 * intercept itself, so closing it does not release again, and finishes.
 */
class InterceptReasonProvider(private val activity: InterceptActivity, private val kind: Int) : functions.Action<Any?>, K2.a_2<Any?> {
    override fun invoke(): Any? = c()

    override fun c(): Any? = when (kind) {
        0 -> {
            val code = activity.intent?.getStringExtra(InterceptStrategy.EXTRA_REASON)
            // A missing or unknown code gives null, so the title and detail are empty and the
            // trial flag is false.
            val reason = LockReason.entries.firstOrNull { it.code == code }
            InterceptInfo(
                reason?.takeIf { it != LockReason.NONE }?.reason.orEmpty(),
                reason?.detail.orEmpty(),
                reason == LockReason.TRIAL_EXPIRED,
            )
        }
        else -> {
            // Set first, before finish starts the activity's closing path.
            activity.isReleasing = true
            val manager = activity.interceptManager
            manager.scope.launch { ReleaseInterceptBlock(manager, null).invoke(this) }
            activity.finish()
            Unit
        }
    }
}
