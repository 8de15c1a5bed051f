package app.hilt.entrypoints;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component. TODO when TimeLimitService builds: implement
 * TimeLimitService_GeneratedInjector, filling serverClock, childRepository and settingsDataStore
 * (the settings store), lockDecisionEngine, interceptManager and tokenCache from app.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    public final AppComponentImpl app;
    public final Service service;

    ServiceComponentImpl(AppComponentImpl app, Service service) {
        this.app = app;
        this.service = service;
    }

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
