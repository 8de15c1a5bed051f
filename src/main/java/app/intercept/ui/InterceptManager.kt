/*
 * The intercept controller; the instance AppComponentImpl provides is shared. It keeps the list of
 * started strategies and an enabled flag behind a Mutex, so a start and a stop never interleave.
 * Starting adds to that list, and stopping clears it and then finishes the intercept screen on the
 * main thread. A lifecycle tracker registered at construction remembers that screen and hides the
 * overlay while the screen is resumed. show, dismiss, bypassOnce and the fetch functions only
 * delegate to these.
 */
package app.intercept.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Covers the device while it is locked: [startStrategies] applies every strategy this device
 * permits (overlay, device admin lock, full-screen screen, full-screen notification) and
 * [stopIntercept] undoes them and closes the intercept screen. The UI names the same operations
 * [show], [dismiss] and [isReady]/[enabled]. [checkAndIntercept] decides the lock again (with the
 * lock decision it is given) and stops the intercept once the device is no longer locked.
 */
class InterceptManager(context: Context, private val lockDecisionEngine: ChildStatusResolver? = null) {
    /**
     * This keeps the application context, so a manager that lives for the process holds no
     * activity, and the Application cast in init succeeds even when an activity context is passed.
     */
    @JvmField val context: Context = context.applicationContext ?: context
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The list is fixed at construction, and its order is the order in which strategies are tried.
     */
    private val strategies: List<InterceptStrategy> = InterceptStrategy.all()
    private val mutex = Mutex()
    /**
     * started accumulates across startStrategies calls and is reset only by stopIntercept; it is
     * read and written only under mutex.
     */
    private var started: List<InterceptStrategy> = emptyList()
    /**
     * The reference is weak, so a finished intercept screen can be collected even if
     * onActivityDestroyed never arrives.
     */
    private var screen: WeakReference<Activity>? = null

    /** True while an intercept is applied. */
    @Volatile @JvmField var enabled: Boolean = false

    /**
     * isActive and isReady both just read enabled; nothing distinguishes them.
     */
    val isActive: Boolean get() = enabled
    val isReady: Boolean get() = enabled

    fun getStrategies(): List<InterceptStrategy> = strategies

    init {
        (this.context as? Application)?.registerActivityLifecycleCallbacks(ScreenTracker())
    }

    /** Starts the permitted strategies in order and returns the keys of those that took effect. */
    suspend fun startStrategies(reason: LockReason): List<String> = mutex.withLock {
        // A strategy counts only if isSupported and start both return true. An exception from
        // either is logged and counted as false, so one failure does not stop the rest: of A, B
        // and C where B throws, the result is [A, C].
        val now = strategies.filter { strategy ->
            runCatching { strategy.isSupported(context) && strategy.start(context, reason) }
                .onFailure { Log.w("InterceptManager", "策略 ${strategy.key} 启动失败：${it.message}") }
                .getOrDefault(false)
        }
        // The list holds the same instances as strategies, so distinct() keeps a strategy started
        // again by a later call listed once, and it is stopped once.
        started = (started + now).distinct()
        enabled = started.isNotEmpty()
        // Only this call's successes are returned, not the accumulated list.
        now.map { it.key }
    }

    /** Stops the started strategies and closes the intercept screen. */
    suspend fun stopIntercept() {
        mutex.withLock {
            // Each stop is wrapped on its own, so one failing strategy still lets the others stop
            // and the state reset.
            started.forEach { runCatching { it.stop(context) } }
            started = emptyList()
            enabled = false
        }
        // This is posted after the lock is released, so finish runs on the UI thread whichever
        // dispatcher called stopIntercept; with no tracked screen, or one already collected,
        // nothing happens.
        Handler(Looper.getMainLooper()).post { screen?.get()?.finish() }
    }

    /**
     * Decides the lock again at once (right after an unlock): from the child's status on the
     * server when it answers, else from the cached one. The intercept stops when the device is no
     * longer locked and stays otherwise. Answers the decision (null without a lock decision).
     */
    suspend fun checkAndIntercept(): ResolvedStatus? {
        val engine = lockDecisionEngine ?: return null
        val prefs = engine.settingsDataStore.settingsFlow.first()
        // A child id above zero wins; otherwise the parent id is used. For example, childUserId 0
        // and parentUserId 42 give 42, while both at 0 skip the server.
        val userId = prefs.childUserId.takeIf { it > 0L } ?: prefs.parentUserId
        // getOrNull turns a failed sync into null, the same input resolveStatus gets when there is
        // no user id.
        val status = if (userId > 0L) engine.childRepository.syncServerTime(userId).getOrNull() else null
        val decision = engine.resolveStatus(status)
        // Only an unlocking decision acts here; a locked one leaves the current intercept as it is
        // and starts nothing new.
        if (!decision.isLocked) stopIntercept()
        return decision
    }

    suspend fun show(reason: LockReason) {
        // The keys of the started strategies are dropped here.
        startStrategies(reason)
    }

    suspend fun dismiss() = stopIntercept()

    /** Lets the current interception through; the next check applies the rules again. */
    suspend fun bypassOnce() = stopIntercept()

    /*
     * The compiled names the first commit's continuation classes resume (PagerContinuation,
     * IteratorContinuation, ResultContinuation): the calls above, and whether the intercept is
     * applied, read under the lock.
     */
    suspend fun fetch(reason: LockReason) = startStrategies(reason)

    suspend fun fetchIterator() = stopIntercept()

    /**
     * enabled is read under the mutex, so the answer waits until any start or stop in progress has
     * finished.
     */
    suspend fun fetchFlow(): Boolean = mutex.withLock { enabled }

    /** Knows the intercept screen, and hides the overlay while that screen is in front. */
    private inner class ScreenTracker : Application.ActivityLifecycleCallbacks {
        /**
         * The screen is recognised by comparing its class name with
         * InterceptStrategy.INTERCEPT_ACTIVITY, so renaming or moving that activity means updating
         * the constant.
         */
        private fun Activity.isScreen() = javaClass.name == InterceptStrategy.INTERCEPT_ACTIVITY
        /**
         * This hides or shows every OverlayStrategy in the list, whether it was started or not.
         */
        private fun overlay(hidden: Boolean) = strategies.filterIsInstance<OverlayStrategy>().forEach { it.setHidden(hidden) }

        override fun onActivityCreated(activity: Activity, state: Bundle?) {
            // Only the screen's creation is tracked; a second instance replaces the reference to
            // the first.
            if (activity.isScreen()) screen = WeakReference(activity)
        }
        /**
         * Resumed and paused toggle the overlay, so it does not cover the intercept screen while
         * that screen is in front.
         */
        override fun onActivityResumed(activity: Activity) { if (activity.isScreen()) overlay(true) }
        override fun onActivityPaused(activity: Activity) { if (activity.isScreen()) overlay(false) }
        override fun onActivityDestroyed(activity: Activity) {
            // The reference is cleared only if the destroyed activity is the one held, so
            // destroying an older instance keeps the newer reference.
            if (screen?.get() === activity) screen = null
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
