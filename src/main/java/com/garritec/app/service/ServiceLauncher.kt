package com.garritec.app.service

import android.content.Context
import android.content.Intent

/** Stops the timer service (on logout). */
object ServiceLauncher {
    @JvmStatic
    fun stopService(context: Context) = context.stopService(Intent(context, TimeLimitService::class.java))
}
