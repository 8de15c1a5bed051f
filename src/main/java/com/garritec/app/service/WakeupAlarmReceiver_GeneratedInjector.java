package com.garritec.app.service;

/** Implemented by the application's (singleton) component: fills WakeupAlarmReceiver's @Inject fields. */
public interface WakeupAlarmReceiver_GeneratedInjector {
    void injectWakeupAlarmReceiver(WakeupAlarmReceiver receiver);
}
