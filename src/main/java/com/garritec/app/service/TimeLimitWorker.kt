/*
 * A WorkManager job that makes sure the time-limit service is running, then pulls one server
 * status snapshot. The pull is attempted only when settings are initialized, a positive user id is
 * found, and the token cache has text. A failed pull is only logged, while an exception thrown
 * during the attempt makes the job report failure.
 */
package com.garritec.app.service

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.garritec.app.GarriTecApp
import kotlinx.coroutines.flow.first

/**
 * WorkManager 兜底任务。
 *
 * 确保时间限制服务处于启动状态，并顺带做一次服务端对账。
 */
class TimeLimitWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        ensureServiceStarted(applicationContext)

        // 顺带做一次服务端对账
        val app = applicationContext as? GarriTecApp ?: return Result.success()
        try {
            val settings = app.settingsDataStore.settingsFlow.first()
            val userId = settings.childUserId.takeIf { it > 0L } ?: settings.parentUserId
            if (settings.initialized && userId > 0L && app.tokenCache.hasText) {
                // The returned status is not used here; a failure result is logged and the job
                // still returns success.
                app.childRepository.syncServerTime(userId)
                    .onFailure { Log.w("TimeLimitWorker", "周期对账失败：${it.message}") }
            }
        } catch (e: Exception) {
            Log.w("TimeLimitWorker", "周期任务异常：${e.message}")
            // Only an exception thrown while reading settings or starting the pull reaches this
            // point and marks the run as failed.
            return Result.failure()
        }

        return Result.success()
    }
}
