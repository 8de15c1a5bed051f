/*
 * Defines the ways the device can be covered while locked, and the shared intent that opens the
 * intercept screen. all() lists them in the order they are tried. Each isSupported checks the SDK
 * level against minSdk plus the permission that strategy needs; start shows the cover and stop
 * removes it. Three of the four end at the intercept screen through interceptIntent: by a tap on
 * the overlay, by a direct start or by a notification's full-screen intent. The device-admin one
 * only locks the screen.
 */
package app.intercept.ui

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garritec.app.service.AppDeviceAdminReceiver

/**
 * One way of covering the device while it is locked. [start] returns whether it took effect;
 * [stop] undoes it.
 */
abstract class InterceptStrategy(
    val key: String,
    val displayName: String,
    val description: String,
    val minSdk: Int,
) {
    /**
     * This is only the SDK check; every subclass overrides it to add the permission or state its
     * start needs.
     */
    open fun isSupported(context: Context): Boolean = Build.VERSION.SDK_INT >= minSdk
    abstract fun start(context: Context, reason: LockReason): Boolean
    /**
     * The default does nothing; the device-admin and full-screen-activity strategies keep it.
     */
    open fun stop(context: Context) {}

    /**
     * NEW_TASK lets the screen be started from a context that is not an activity, such as the
     * overlay's view. With CLEAR_TOP and SINGLE_TOP, a running intercept screen is brought forward
     * and given the new intent instead of a second copy being opened.
     */
    companion object {
        const val INTERCEPT_ACTIVITY = "com.garritec.app.intercept.InterceptActivity"
        /**
         * The extra holds LockReason.code, which InterceptReasonProvider matches back to an entry;
         * a code that no entry has gives empty texts there.
         */
        const val EXTRA_REASON = "reason"

        /** The intercept screen, in a task of its own, told the reason code. */
        fun interceptIntent(context: Context, reason: LockReason): Intent =
            Intent().setClassName(context, INTERCEPT_ACTIVITY)
                .putExtra(EXTRA_REASON, reason.code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        /** The strategies in the order they are tried. */
        fun all(): List<InterceptStrategy> =
            listOf(OverlayStrategy(), DeviceAdminLockStrategy(), FullScreenActivityStrategy(), FullScreenIntentStrategy())
    }
}

/** A full-screen window over other apps (needs the overlay permission); a tap opens the intercept screen. */
class OverlayStrategy : InterceptStrategy("overlay", "悬浮窗", "在其他应用上方覆盖全屏提示，需要悬浮窗权限", 26) {
    /**
     * Every change to the overlay runs on the main thread through this one handler, so posts from
     * start, stop and setHidden run in the order they were made.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * This is non-null only after addView succeeded. It is written on the main thread and
     * volatile, so other threads read the current window.
     */
    @Volatile var view: View? = null
        private set

    override fun isSupported(context: Context) = super.isSupported(context) && Settings.canDrawOverlays(context)

    /**
     * Posts the work and returns true at once, before the window exists; whether addView worked
     * shows only later, through view.
     */
    override fun start(context: Context, reason: LockReason): Boolean {
        main.post {
            // If a window is already up, a second start is ignored and the first reason's text
            // stays. For example, showing CLOCK_TAMPERED and then starting with TIME_EXHAUSTED
            // changes nothing until stop.
            if (view != null) return@post
            val text = TextView(context).apply {
                // The text is the title, a blank line, the detail, a blank line, then the tap
                // prompt; NONE's empty detail leaves the blank lines together.
                text = "${reason.reason}\n\n${reason.detail}\n\n点击进入解锁"
                textSize = 22f
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(20, 24, 40))
                setOnClickListener { context.startActivity(interceptIntent(context, reason)) }
            }
            // The window fills the screen in both directions; TYPE_APPLICATION_OVERLAY exists from
            // API 26, matching this strategy's minSdk.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.OPAQUE,
            )
            // If addView throws, for example with the overlay permission withdrawn, the error is
            // dropped and view stays null, so a later start tries again.
            runCatching { context.getSystemService(WindowManager::class.java)!!.addView(text, params) }
                .onSuccess { view = text }
        }
        return true
    }

    override fun stop(context: Context) {
        main.post {
            // A failed removeView is dropped; view is cleared either way, so the next start builds
            // a fresh window.
            view?.let { runCatching { context.getSystemService(WindowManager::class.java)!!.removeView(it) } }
            view = null
        }
    }

    /** Hidden while the intercept screen itself is in front, so it does not cover it. */
    fun setHidden(hidden: Boolean) {
        // Without a window this does nothing, and a window added later starts visible whatever was
        // asked before.
        main.post { view?.visibility = if (hidden) View.GONE else View.VISIBLE }
    }
}

/** Turns the screen off and locks it (needs the app to be an active device admin). */
class DeviceAdminLockStrategy : InterceptStrategy("device_admin_lock", "锁屏", "立即锁定屏幕，需要激活设备管理器", 26) {
    private fun dpm(context: Context) = context.getSystemService(DevicePolicyManager::class.java)

    /**
     * It counts as supported only with the receiver active, since DevicePolicyManager.lockNow
     * throws a SecurityException for a caller that is not an active admin.
     */
    override fun isSupported(context: Context) = super.isSupported(context) &&
        dpm(context)?.isAdminActive(ComponentName(context, AppDeviceAdminReceiver::class.java)) == true

    override fun start(context: Context, reason: LockReason): Boolean {
        dpm(context)!!.lockNow()
        return true
    }
}

/** Opens the intercept screen; from the background this needs the overlay permission on Android 10+. */
class FullScreenActivityStrategy : InterceptStrategy("full_screen_activity", "全屏页面", "直接打开全屏拦截页面", 26) {
    /**
     * Before Android 10 no permission is checked; from 10 on, it is supported only with the
     * overlay permission.
     */
    override fun isSupported(context: Context) = super.isSupported(context) &&
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context))

    override fun start(context: Context, reason: LockReason): Boolean {
        context.startActivity(interceptIntent(context, reason))
        return true
    }
}

/** A high-priority notification whose full-screen intent opens the intercept screen. */
class FullScreenIntentStrategy : InterceptStrategy("full_screen_intent", "全屏通知", "通过全屏通知拉起拦截页面，需要通知权限", 26) {
    override fun isSupported(context: Context): Boolean {
        val nm = context.getSystemService(NotificationManager::class.java)!!
        // canUseFullScreenIntent exists from API 34, so below that only the notification switch is
        // checked.
        return super.isSupported(context) && NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            (Build.VERSION.SDK_INT < 34 || nm.canUseFullScreenIntent())
    }

    @SuppressLint("MissingPermission")
    override fun start(context: Context, reason: LockReason): Boolean {
        val nm = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel whose id already exists does not add a second one, so every start may
        // repeat this.
        nm.createNotificationChannel(NotificationChannel(CHANNEL, "拦截提醒", NotificationManager.IMPORTANCE_HIGH))
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the latest
        // reason's extras; FLAG_IMMUTABLE is required from Android 12.
        val pending = PendingIntent.getActivity(
            context, 0, interceptIntent(context, reason),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(reason.reason)
            .setContentText(reason.detail)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_ALARM)
            .setOngoing(true)
            .setContentIntent(pending)
            .setFullScreenIntent(pending, true)
            .build()
        // With a fixed id, a second start replaces the shown notification rather than adding one,
        // and stop cancels exactly this one.
        nm.notify(NOTIFICATION_ID, notification)
        return true
    }

    override fun stop(context: Context) {
        context.getSystemService(NotificationManager::class.java)!!.cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val CHANNEL = "intercept"
        const val NOTIFICATION_ID = 1002
    }
}
