package com.garritec.app.service;

/** Implemented by the service component: fills TimeLimitService's @Inject fields. */
public interface TimeLimitService_GeneratedInjector {
    void injectTimeLimitService(TimeLimitService service);
}
