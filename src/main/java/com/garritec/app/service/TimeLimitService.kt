/*
 * Keeps a started foreground service alive that runs a background loop and decides, on each check,
 * whether the device should be locked. checkAndIntercept reads local settings and, when needed,
 * pulls a server status snapshot. It asks LockDecisionEngine for a decision, refreshes
 * notification 1001 with the remaining minutes, and starts or stops interception through
 * InterceptManager. The companion's volatile fields are shared process-wide: WakeupAlarmReceiver
 * writes lastTickTime, a successful pull clears lockPending, and each check records
 * lastInterceptCheckTime and activeStrategies.
 */
package com.garritec.app.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import app.data.local.ChildSettingsDataStore
import app.data.local.TokenCache
import app.data.repository.ChildSettingsRepository
import app.intercept.ui.InterceptManager
import app.intercept.ui.LockDecision
import app.intercept.ui.LockDecisionEngine
import app.util.ServerClock
import androidx.core.app.NotificationManagerCompat
import com.garritec.app.domain.model.ChildStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 时间限制后台服务。
 *
 * 前台服务 + 定期对账：
 * - 按需向服务端拉取状态快照（时间消耗 + 禁用标志）；
 * - 每次状态更新后，通过 [LockDecisionEngine] 判定当前是否应拦截，并调用
 *   [InterceptManager] 启动 / 停止相应拦截策略；
 * - 刷新常驻通知中的剩余时间。
 *
 * 服务失联后由 [WakeupAlarmReceiver] 与 [TimeLimitWorker] 兜底重新启动。
 */
@AndroidEntryPoint
class TimeLimitService : Hilt_TimeLimitService() {

    @Inject lateinit var serverClock: ServerClock
    @Inject lateinit var childRepository: ChildSettingsRepository
    @Inject lateinit var settingsDataStore: ChildSettingsDataStore
    @Inject lateinit var lockDecisionEngine: LockDecisionEngine
    @Inject lateinit var interceptManager: InterceptManager
    @Inject lateinit var tokenCache: TokenCache

    // 服务自有的协程作用域，onDestroy 时整体取消
    private val serviceScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )
    /**
     * Handle to the running loop, so a repeated start command can tell whether it is still alive.
     */
    private var syncJob: Job? = null

    /**
     * Holds the latest decision so a later start command can build its notification from it;
     * before the first check it shows 0 minutes and no warning.
     */
    private var lastLockDecision: LockDecision? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        createNotificationChannel(this)
    }

    /**
     * 每次调用都做完整的初始化（startForeground + syncLoop + scheduleWakeup）。
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel(this)
        val notification = buildNotification(
            context = this,
            remainingMinutes = lastLockDecision?.remainingMinutes ?: 0,
            isWarning = lastLockDecision?.isWarning ?: false
        )
        // A failure here is only logged, so the loop and the wakeup scheduling below still run.
        try {
            // Android 14+ 通过兼容封装启动前台服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForegroundCompat(this, notification)
            } else {
                @Suppress("DEPRECATION")
                startForeground(1001, notification)
            }
        } catch (e: Exception) {
            Log.e("TimeLimitService", "startForeground 失败：${e.message}")
        }

        // This is true when there is no job or the job has ended, so repeated start commands never
        // launch a second loop alongside a live one.
        if (syncJob?.isActive != true) {
            syncJob = serviceScope.launch { syncLoop(this@TimeLimitService) }
        }
        scheduleWakeup(this)

        // START_STICKY asks the system to recreate the service after it is killed, which passes a
        // null intent; nothing here reads the intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // The job is cancelled before the whole scope, and isServiceRunning only turns false after
        // both.
        syncJob?.cancel()
        syncJob = null
        // 仅取消服务自己的 serviceScope
        serviceScope.cancel()
        isServiceRunning = false
        super.onDestroy()
    }

    internal suspend fun checkAndIntercept() {
        val settings = settingsDataStore.settingsFlow.first()
        if (!settings.initialized) return
        // A child id of 0 or less falls back to the parent id; for example, childUserId 0 and
        // parentUserId 42 gives 42. If both are 0, no pull happens.
        val userId = settings.childUserId.takeIf { it > 0L } ?: settings.parentUserId
        val pending = lockPending
        // 锁定待执行时总是拉取；否则仅在上次校时为 0 或太旧（>5分钟）时拉取
        val needForceSync = userId > 0L && tokenCache.hasText && (
            pending ||
                serverClock.lastSyncTime == 0L ||
                SystemClock.elapsedRealtime() - serverClock.lastSyncTime > 5 * 60 * 1000L
            )
        // status stays null when no pull is needed or the pull fails, and the engine then decides
        // from local state alone.
        val status: ChildStatus? = if (needForceSync) {
            // 主动拉取快照
            val result = childRepository.syncServerTime(userId)
            // lockPending is cleared only on success, so a failed pull is retried on the next
            // check.
            if (pending && result.isSuccess) lockPending = false
            result.getOrNull()
        } else null

        val decision = lockDecisionEngine.resolveStatus(status)
        lastLockDecision = decision

        // 更新常驻通知；Android 13+ 仅在已授予通知权限时刷新
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            try {
                NotificationManagerCompat.from(this).notify(
                    1001,
                    buildNotification(
                        context = this,
                        remainingMinutes = decision.remainingMinutes,
                        isWarning = decision.isWarning,
                    )
                )
            } catch (e: Exception) {
                Log.w("TimeLimitService", "更新常驻通知失败：${e.message}")
            }
        }

        // 启动宽限期内不触发拦截，已生效的拦截一并停止
        val inGracePeriod = (System.currentTimeMillis() - lastStartTime).let { it in 0..60000L }
        if (inGracePeriod) {
            if (interceptManager.isActive) {
                interceptManager.stopIntercept()
                activeStrategies = emptyList()
            }
        } else if (decision.locked) {
            // Strategies start only on the transition into a locked state, so repeated locked
            // decisions do not restart them or overwrite activeStrategies.
            if (!interceptManager.isActive) {
                val strategies = interceptManager.startStrategies(decision.reason)
                Log.i("TimeLimitService", "触发拦截：reason=${decision.reason.text}, strategies=$strategies")
                activeStrategies = strategies
            }
        } else {
            if (interceptManager.isActive) {
                interceptManager.stopIntercept()
                activeStrategies = emptyList()
            }
        }

        lastInterceptCheckTime = System.currentTimeMillis()
        runCatching { serverClock.describeOffset() }.getOrDefault("")
    }

    companion object {
        @JvmField @Volatile var isServiceRunning: Boolean = false

        /** 最近一次定时唤醒的时间戳 */
        @Volatile var lastTickTime: Long = 0L

        @Volatile var lastInterceptCheckTime: Long = 0L
        @Volatile var lastStartTime: Long = 0L
        @Volatile var lockPending: Boolean = false
        /** 当前正在执行的拦截策略列表 */
        @Volatile var activeStrategies: List<String> = emptyList()
    }
}
