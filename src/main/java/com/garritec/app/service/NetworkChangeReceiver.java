/*
 * Reacts to connectivity broadcasts: when the active network has internet capability, it makes
 * sure the time-limit service runs and schedules the watchdog; otherwise it does nothing.
 */
package com.garritec.app.service;

import scheduler.WatchdogScheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import util.ResultUtils;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null :
                intent.getAction();
        // A null intent gives a null action, so it returns here along with any other action.
        if (!Intrinsics.areEqual(action, ConnectivityManager.CONNECTIVITY_ACTION)) return;
        ConnectivityManager manager = (ConnectivityManager) (context.getSystemService(
                Context.CONNECTIVITY_SERVICE) instanceof ConnectivityManager ?
                context.getSystemService(Context.CONNECTIVITY_SERVICE) : null);

        ConnectivityManager cm = manager != null ? manager : null;

        // Stays false when the connectivity service is unavailable, there is no active network, or
        // the network reports no capabilities. Only NET_CAPABILITY_INTERNET counts, so a network
        // without it does not trigger the work.
        boolean connected = false;
        if (cm != null) {
            Network net = cm.getActiveNetwork();
            if (net == null) {
                connected = false;
            } else {
                NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                connected = caps != null ? caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) : false;
            }
        }
        if (connected) {
            Log.i("NetworkChangeReceiver", "网络已恢复，触发对账与保活");
            ResultUtils.ensureServiceRunning(context);
            boolean serviceRunning = TimeLimitService.isServiceRunning;
            WatchdogScheduler.scheduleWatchdog(context);
        }
    }

    public NetworkChangeReceiver() {
        super();
    }
}
