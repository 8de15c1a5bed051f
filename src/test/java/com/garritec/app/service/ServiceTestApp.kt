package com.garritec.app.service

import android.app.Application
import android.app.Service
import app.intercept.ui.ChildStatusResolver
import app.intercept.ui.InterceptManager
import com.garritec.app.data.DataLayer
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * Until the app's own Application builds: one data layer per test, and a component that fills the
 * service's and the alarm receiver's @Inject fields from it, as the app's components will.
 */
class ServiceTestApp : Application(), GeneratedComponentManager<Any> {
    val layer by lazy { count.incrementAndGet().let { DataLayer(this, "settings-$it", "cache-$it.db") } }
    val interceptManager by lazy { InterceptManager(this) }
    val resolver by lazy { ChildStatusResolver(layer.childRepository, layer.settingsDataStore, layer.serverClock) }

    private val component = Component()
    override fun generatedComponent(): Any = component

    inner class Component : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        WakeupAlarmReceiver_GeneratedInjector {
        override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = ServiceInjector()
        }

        override fun injectWakeupAlarmReceiver(receiver: WakeupAlarmReceiver) {
            receiver.lockDecisionEngine = resolver
            receiver.interceptManager = interceptManager
            receiver.settingsDataStore = layer.settingsDataStore
        }
    }

    inner class ServiceInjector : ServiceComponent, TimeLimitService_GeneratedInjector {
        override fun injectTimeLimitService(service: TimeLimitService) {
            service.serverClock = layer.serverClock
            service.childRepository = layer.childRepository
            service.settingsDataStore = layer.settingsDataStore
            service.lockDecisionEngine = resolver
            service.interceptManager = interceptManager
            service.tokenCache = layer.tokenCache
        }
    }

    private companion object {
        val count = AtomicInteger()
    }
}
