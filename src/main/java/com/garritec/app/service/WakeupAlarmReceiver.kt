/*
 * Handles the wakeup tick broadcast: it stamps TimeLimitService.lastTickTime, reschedules the next
 * wakeup and makes sure the service is running. It then decides, on a background coroutine,
 * whether to start interception from local state only. Each of the first two steps is wrapped
 * separately, so a failure in one does not skip the next. The broadcast is kept alive until the
 * decision finishes.
 */
package com.garritec.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.data.local.ChildSettingsDataStore
import app.intercept.ui.InterceptManager
import app.intercept.ui.LockDecisionEngine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 定时唤醒广播接收器。
 *
 * 收到 tick 广播后：
 * 1. 记录唤醒时间并重新调度下一次唤醒闹钟；
 * 2. 确保前台服务处于启动状态；
 * 3. 异步判定当前是否应锁定，必要时兜底启动拦截。
 */
@AndroidEntryPoint
class WakeupAlarmReceiver : Hilt_WakeupAlarmReceiver() {

    // 接收器共用的协程作用域
    companion object {
        /**
         * A single scope shared by every receiver instance. SupervisorJob keeps one failed wakeup
         * from cancelling the others still running.
         */
        private val receiverScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    @Inject lateinit var lockDecisionEngine: LockDecisionEngine
    @Inject lateinit var interceptManager: InterceptManager
    @Inject lateinit var settingsDataStore: ChildSettingsDataStore

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Any other action is ignored.
        when (intent.action) {
            "com.garritec.app.action.WAKEUP_TICK" -> {
                TimeLimitService.lastTickTime = System.currentTimeMillis()
                Log.i("WakeupAlarmReceiver", "定时唤醒触发（tick 兜底）")

                runCatching { scheduleWakeup(context) }.onFailure {
                    Log.w("WakeupAlarmReceiver", "重新调度唤醒失败：${it.message}")
                }
                runCatching { ensureServiceStarted(context) }.onFailure {
                    Log.w("WakeupAlarmReceiver", "唤醒时启动服务失败：${it.message}")
                }

                // goAsync() 让广播在 handleWakeup() 完成前保持存活
                val pendingResult = goAsync()
                receiverScope.launch {
                    // finish() sits in finally so the broadcast is released even when handleWakeup
                    // throws.
                    try { handleWakeup() } finally { pendingResult.finish() }
                }
            }
        }
    }

    private suspend fun handleWakeup() {
        // 未完成首次设置时跳过
        if (!settingsDataStore.settingsFlow.first().initialized) {
            Log.d("WakeupAlarmReceiver", "未完成首次设置，跳过唤醒判定")
            return
        }
        // 不带服务端快照，按本地状态判定是否应锁定
        val decision = lockDecisionEngine.resolveStatus(null)
        if (!decision.locked) {
            Log.d("WakeupAlarmReceiver", "唤醒判定：未锁定（reason=${decision.reason.text}）")
            return
        }
        // 仅当拦截未在生效时才启动
        if (!interceptManager.isActive) {
            val strategies = interceptManager.startStrategies(decision.reason)
            Log.i("WakeupAlarmReceiver", "唤醒兜底拦截已触发：reason=${decision.reason.text}, strategies=$strategies")
        } else {
            Log.d("WakeupAlarmReceiver", "唤醒判定：应锁定但拦截已在生效，跳过")
        }
    }
}
