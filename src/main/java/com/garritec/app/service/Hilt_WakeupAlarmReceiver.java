package com.garritec.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt's bytecode transform gives WakeupAlarmReceiver: onReceive injects its fields once
 * through the application's component.
 */
public abstract class Hilt_WakeupAlarmReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((WakeupAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectWakeupAlarmReceiver(UnsafeCasts.<WakeupAlarmReceiver>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
