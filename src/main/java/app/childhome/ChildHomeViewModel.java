/*
 * Keeps the child home screen's state and starts its background work. The constructor stores its
 * collaborators and seeds a state holder with a loading snapshot, which it wraps in H_2 as
 * uiState. It then calls ServiceHelper.start, runs refresh once, and hands a PeriodicPollTask to
 * V2.z_2.r in the view-model scope. Each refresh call hands over a LockStatusUpdater the same way.
 * isServiceStale is a static check on how old the time-limit service's last judgement is.
 */
package app.childhome;

import Y2.H_2;
import Y2.M_2;
import Y2.a0_2;

import app.data.settings.OptionalTextHolder;

import app.intercept.ui.ChildStatusResolver;
import app.intercept.ui.InterceptManager;

import app.util.ServerClock;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garritec.app.service.TimeLimitService;

import kotlin.jvm.internal.Intrinsics;

import services.ServiceHelper;

public final class ChildHomeViewModel extends ViewModel {
    public final Context context;

    public final app.data.repository.ChildSettingsRepository childRepository;

    public final app.data.settings.ChildSettingsRepository settingsDataStore;

    public final ChildStatusResolver lockDecisionEngine;

    public final InterceptManager interceptManager;

    public final ServerClock serverClock;

    public final OptionalTextHolder tokenCache;

    /**
     * The writable holder; uiState wraps this same instance, so both expose one state.
     */
    public final a0_2<ChildHomeUiState> mutableUiState;

    public final H_2<ChildHomeUiState> uiState;

    public ChildHomeViewModel(Context context, app.data.repository.ChildSettingsRepository childRepository, app.data.settings.ChildSettingsRepository settingsDataStore, ChildStatusResolver lockDecisionEngine, InterceptManager interceptManager, ServerClock serverClock, OptionalTextHolder tokenCache) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(childRepository, "childRepository");
        Intrinsics.checkNotNullParameter(settingsDataStore, "settingsDataStore");
        Intrinsics.checkNotNullParameter(lockDecisionEngine, "lockDecisionEngine");
        Intrinsics.checkNotNullParameter(interceptManager, "interceptManager");
        Intrinsics.checkNotNullParameter(serverClock, "serverClock");
        Intrinsics.checkNotNullParameter(tokenCache, "tokenCache");
        this.context = context;
        this.childRepository = childRepository;
        this.settingsDataStore = settingsDataStore;
        this.lockDecisionEngine = lockDecisionEngine;
        this.interceptManager = interceptManager;
        this.serverClock = serverClock;
        this.tokenCache = tokenCache;
        // The first snapshot has loading true, -1 for both minute counts and both ages, 60 as the
        // limit, and 07:00 to 21:00 as the schedule. ChildHomeContent shows only a loading line
        // until a snapshot with loading false replaces it.
        a0_2 mutableUiState = M_2.c(new ChildHomeUiState(
            true, -1, -1, 60, "", 0, 0, false, false,
            "", "", "", "", false, false, "", "07:00", "21:00", false,
            -1L, -1L, false, false, false, false, ""
        ));
        this.mutableUiState = mutableUiState;
        this.uiState = new H_2(mutableUiState);

        boolean running = TimeLimitService.isServiceRunning;
        // Called on every construction, before the first refresh.
        ServiceHelper.start(context);

        // refresh is handed off before the periodic poll task.
        this.refresh();
        V2.z_2.r(
            ViewModelKt.getViewModelScope(this), null, 0,
            new PeriodicPollTask(this, null), 3);
    }

    // 计时服务超过 60 秒没有更新即视为停滞
    public static boolean isServiceStale() {
        // Example: last check at 1 000 000 ms and now 1 061 000 ms gives 61 000, which is above 60
        // 000, so it reports stale.
        long currentTimeMillis = System.currentTimeMillis();
        boolean running = TimeLimitService.isServiceRunning;
        // Measured from the service's last judgement in wall-clock milliseconds. Exactly 60 000
        // ms still counts as fresh, and a change to the system clock shifts the result.
        return currentTimeMillis - TimeLimitService.Companion.getLastInterceptCheckTime() > 60000L;
    }

    /**
     * Each call hands a new LockStatusUpdater to V2.z_2.r with the view-model scope. The
     * constructor calls it once, and other callers can call it again.
     */
    public final void refresh() {
        V2.z_2.r(
            ViewModelKt.getViewModelScope(this), null, 0,
            new LockStatusUpdater(this, null), 3);
    }
}
