/*
 * Handles device admin callbacks. Enabling admin and a failed password attempt each make sure the
 * time-limit service runs and schedule the watchdog, while disabling only logs a warning.
 */
package com.garritec.app.service;

import scheduler.WatchdogScheduler;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import util.ResultUtils;

public final class AppDeviceAdminReceiver extends DeviceAdminReceiver {
    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        Log.i("AppDeviceAdmin", "设备管理器已激活，启动计时保活");
        ResultUtils.ensureServiceRunning(context);
        boolean serviceRunning = TimeLimitService.isServiceRunning;
        WatchdogScheduler.scheduleWatchdog(context);
    }

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        // Android shows this text in the confirmation before admin is disabled; it warns that time
        // limits stop and that the app can then be uninstalled.
        return "停用后：孩子将不再受使用时长限制，应用也可以被直接卸载。如非必要，请不要停用「安心守护设备管理」。";
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
        Log.w("AppDeviceAdmin", "设备管理器已被停用，拦截能力下降");
    }

    public AppDeviceAdminReceiver() {
        super();
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        super.onPasswordFailed(context, intent);
        ResultUtils.ensureServiceRunning(context);
        boolean serviceRunning = TimeLimitService.isServiceRunning;
        WatchdogScheduler.scheduleWatchdog(context);
    }
}
