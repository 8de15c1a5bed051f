/*
 * Holds the process-wide object graph and passes it to the other components. The constructor
 * creates a single DataLayer and exposes its getters as providers. The lock decision and the
 * intercept manager are wrapped in DoubleCheck, so each is built once, on first use, and the
 * manager takes the decision engine. viewModelMap and viewModelKeys describe the view models for
 * Hilt's factory, while the builders and the receiver injection pass this instance on, so that
 * everything reads the same DataLayer.
 */
package app.hilt.entrypoints;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.data.repository.AuthRepository;
import app.data.repository.ChildSettingsRepository;
import app.childhome.ChildHomeViewModel;
import app.data.model2.MembershipViewModel;
import app.data.settings.OptionalTextHolder;
import app.exam.ui.ExamViewModel;
import app.data.settings.SyncService;
import app.intercept.ui.ChildStatusResolver;
import app.intercept.ui.InterceptManager;
import app.navigation.SettingsViewModel;
import app.util.ServerClock;

import com.garritec.app.data.DataLayer;
import com.garritec.app.service.WakeupAlarmReceiver;
import com.garritec.app.service.WakeupAlarmReceiver_GeneratedInjector;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * The singleton component, written by hand in place of Dagger's generated one: one data layer per
 * process (settings store, token, server clock, server client, database, repositories), the lock
 * decision and the intercept manager, the builders of the retained and service components, the
 * wake-up receiver's injection and the view models Hilt's factory creates.
 */
public final class AppComponentImpl extends AppComponent implements WakeupAlarmReceiver_GeneratedInjector {
    public final Application application;
    public final DataLayer data;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<ChildSettingsRepository> childSettingsRepositoryProvider;
    public final Provider<SyncService> syncServiceProvider;
    public final Provider<OptionalTextHolder> optionalTextHolderProvider;
    public final Provider<ServerClock> serverClockProvider;
    public final Provider<ChildStatusResolver> lockDecisionEngineProvider;
    public final Provider<InterceptManager> interceptManagerProvider;

    public AppComponentImpl(Application application) {
        this.application = application;
        // Every provider below and every factory in viewModelMap reads through this one DataLayer.
        this.data = new DataLayer(application, "settings", "garritec.db");
        // These providers are method references, so each get() calls the DataLayer getter again;
        // whether that returns the same object depends on DataLayer.
        this.authRepositoryProvider = data::getAuthRepository;
        this.childSettingsRepositoryProvider = data::getChildRepository;
        // syncServiceProvider hands out the settings data store typed as SyncService, and
        // optionalTextHolderProvider hands out the token cache typed as OptionalTextHolder.
        this.syncServiceProvider = data::getSettingsDataStore;
        this.optionalTextHolderProvider = data::getTokenCache;
        this.serverClockProvider = data::getServerClock;
        // DoubleCheck caches the first result, so one ChildStatusResolver serves the whole
        // process; its three inputs are read from data when it is first requested, not at
        // construction.
        this.lockDecisionEngineProvider = DoubleCheck.provider((Provider<ChildStatusResolver>)
                () -> new ChildStatusResolver(data.getChildRepository(), data.getSettingsDataStore(), data.getServerClock()));
        // This must come after the line above, because the lambda reads the final field
        // lockDecisionEngineProvider, which Java requires to be assigned first; getting the
        // manager also builds the shared resolver.
        this.interceptManagerProvider = DoubleCheck.provider((Provider<InterceptManager>) () -> new InterceptManager(application, lockDecisionEngineProvider.get()));
    }

    /** The view models Hilt's factory may create, by class (HiltViewModelMap). */
    public Map<Class<?>, Provider<ViewModel>> viewModelMap() {
        // Each call creates a new LinkedHashMap with new provider lambdas; its insertion order
        // also fixes the order of viewModelKeys.
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // Each provider builds a new view model on every get(), and fetches its constructor
        // arguments from data at that moment.
        map.put(SettingsViewModel.class, () -> new SettingsViewModel(data.getSettingsDataStore(), data.getAuthRepository()));
        map.put(app.setup.SetupViewModel.class, () -> new app.setup.SetupViewModel(application, data.getAuthRepository(), data.getChildRepository(), data.getSettingsDataStore()));
        map.put(app.data.model.ParentLockViewModel.class, () -> new app.data.model.ParentLockViewModel(data.getChildRepository(), data.getSettingsDataStore()));
        // ParentSettingsViewModel and ChildHomeViewModel receive the shared resolver and intercept
        // manager, so their lock state is the one the service and receiver act on.
        map.put(app.data.model.ParentSettingsViewModel.class, () -> new app.data.model.ParentSettingsViewModel(application, data.getChildRepository(),
                data.getSettingsDataStore(), data.getAuthRepository(),
                lockDecisionEngineProvider.get(), interceptManagerProvider.get(), data.getServerClock()));
        map.put(ChildHomeViewModel.class, () -> new ChildHomeViewModel(application, data.getChildRepository(),
                data.getSettingsDataStore(), lockDecisionEngineProvider.get(), interceptManagerProvider.get(), data.getServerClock(), data.getTokenCache()));
        map.put(ExamViewModel.class, () -> new ExamViewModel(data.getSettingsDataStore(), data.getExamRepository(),
                data.getChildRepository(), data.getServerClock(), interceptManagerProvider.get()));
        // Unlike every other argument, the WxPayLauncher is created anew for each
        // MembershipViewModel, bound to the application.
        map.put(MembershipViewModel.class, () -> new MembershipViewModel(data.getOrderRepository(), data.getChildRepository(),
                data.getSettingsDataStore(), new wxpay.WxPayLauncher(application)));
        return map;
    }

    /** The keys of viewModelMap, none of them assisted (HiltViewModelMap.KeySet). */
    public Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        // The keys come from a freshly built viewModelMap, so adding a view model there is enough
        // to list it here; FALSE marks each one as not assisted.
        for (Class<?> key : viewModelMap().keySet()) {
            keys.put(key, Boolean.FALSE);
        }
        return keys;
    }

    @Override
    public void injectWakeupAlarmReceiver(WakeupAlarmReceiver receiver) {
        // The receiver gets the same singleton resolver and manager as the service and the view
        // models.
        receiver.lockDecisionEngine = lockDecisionEngineProvider.get();
        receiver.interceptManager = interceptManagerProvider.get();
        receiver.settingsDataStore = data.getSettingsDataStore();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The builder keeps only this instance, and the component it builds resolves everything
        // through it.
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // The set is empty, so no component contributes to this Hilt flag.
        return Collections.emptySet();
    }
}
