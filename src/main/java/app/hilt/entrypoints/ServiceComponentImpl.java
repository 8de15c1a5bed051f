/*
 * Built once per service: Hilt gets the Builder from AppComponentImpl.serviceComponentBuilder,
 * sets the Service, builds this component and calls injectTimeLimitService. The injection reads
 * only app; the stored service is not consulted.
 */
package app.hilt.entrypoints;

import android.app.Service;

import com.garritec.app.service.TimeLimitService;
import com.garritec.app.service.TimeLimitService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** The service component: fills TimeLimitService's fields from the application's singletons. */
public final class ServiceComponentImpl implements ServiceComponent, TimeLimitService_GeneratedInjector, GeneratedComponent {
    public final AppComponentImpl app;
    public final Service service;

    ServiceComponentImpl(AppComponentImpl app, Service service) {
        this.app = app;
        this.service = service;
    }

    @Override
    public void injectTimeLimitService(TimeLimitService timeLimitService) {
        timeLimitService.serverClock = app.data.getServerClock();
        timeLimitService.childRepository = app.data.getChildRepository();
        timeLimitService.settingsDataStore = app.data.getSettingsDataStore();
        // The resolver and the intercept manager come from DoubleCheck providers, so the service
        // shares the instances the receiver, the activities and the view models see; the other
        // four fields come from DataLayer getters on each injection.
        timeLimitService.lockDecisionEngine = app.lockDecisionEngineProvider.get();
        timeLimitService.interceptManager = app.interceptManagerProvider.get();
        timeLimitService.tokenCache = app.data.getTokenCache();
    }

    /**
     * service stays null until service(...) is called, and build passes it through without a
     * check.
     */
    static final class Builder implements ServiceComponentBuilder {
        private final AppComponentImpl app;
        private Service service;

        Builder(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(app, service);
        }
    }
}
