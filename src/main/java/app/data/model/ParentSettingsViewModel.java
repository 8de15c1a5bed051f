/*
 * Holds the parent settings screen's state in one observable holder and keeps it current. The
 * constructor stores the context, repositories, resolver, intercept manager and server clock, then
 * at once sets off LoadSettingsCoroutine with this instance. refreshInterceptApps rebuilds two
 * parts of that state: the permission snapshot from PermissionChecker, and the list of intercept
 * strategies with whether each works on this device. It writes them back as a copy of the current
 * state, going round again until that write is accepted.
 */
package app.data.model;

import Y2.H_2;
import Y2.M_2;
import Y2.a0_2;

import V2.z_2;

import app.data.repository.AuthRepository;
import app.intercept.ui.ChildStatusResolver;
import app.intercept.ui.InterceptManager;
import app.intercept.ui.InterceptStrategy;
import app.intercept.ui.StrategyInfo;
import app.util.ServerClock;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garritec.app.domain.model.Grade;

import permission.Permissions;

import platform.PermissionChecker;

import java.util.ArrayList;

import L2.k_2;

import kotlin.ResultKt;


import y2.m_2;
import y2.s_2;

/**
 * 家长中心页 ViewModel。
 */
public final class ParentSettingsViewModel extends androidx.lifecycle.U_2
{
    /**
     * Read on every refresh by PermissionChecker.load. It is the only context this class uses
     * directly.
     */
    public final Context context;
    public final app.data.repository.ChildSettingsRepository childRepository;
    public final app.data.settings.ChildSettingsRepository settingsDataStore;
    public final AuthRepository authRepository;
    public final ChildStatusResolver lockDecisionEngine;
    /**
     * Supplies the strategy list. Its own context field is what each strategy's isSupported check
     * receives, not this class's context.
     */
    public final InterceptManager interceptManager;
    public final ServerClock serverClock;
    /**
     * Starting state: loading is true, the limit is 60 minutes and the window is 07:00 to 21:00.
     * permissions, message and error start null. sessionElapsedMinutes starts at -1, while the
     * other counters start at 0.
     */
    public final a0_2<ParentSettingsUiState> _uiState = M_2.c(new ParentSettingsUiState(true, Grade.Companion.getDEFAULT(), 60, "07:00", "21:00", false, "", false, 0, "", -1, 0, 60, "", 0, false, "", "", false, null, s_2.a, false, null, null, false));
    /**
     * uiState is the same instance as _uiState, so observers of either see every update.
     */
    public final a0_2<ParentSettingsUiState> uiState = this._uiState;

    /**
     * All seven dependencies are required, and each is stored before loading is set off.
     */
    public ParentSettingsViewModel(Context context, app.data.repository.ChildSettingsRepository childRepository, app.data.settings.ChildSettingsRepository settingsDataStore, AuthRepository authRepository, ChildStatusResolver lockDecisionEngine, InterceptManager interceptManager, ServerClock serverClock) {
        k_2.f(context, "context");
        k_2.f(childRepository, "childRepository");
        k_2.f(settingsDataStore, "settingsDataStore");
        k_2.f(authRepository, "authRepository");
        k_2.f(lockDecisionEngine, "lockDecisionEngine");
        k_2.f(interceptManager, "interceptManager");
        k_2.f(serverClock, "serverClock");
        this.context = context;
        this.childRepository = childRepository;
        this.settingsDataStore = settingsDataStore;
        this.authRepository = authRepository;
        this.lockDecisionEngine = lockDecisionEngine;
        this.interceptManager = interceptManager;
        this.serverClock = serverClock;
        // Started last, after every field is assigned, so the coroutine handed this instance sees
        // all dependencies set. It is tied to viewModelScope, which the lifecycle library cancels
        // when the view model is cleared.
        z_2.r(ViewModelKt.getViewModelScope(this), null, 0, new LoadSettingsCoroutine(this, null), 3);
    }

    /**
     * 刷新当前权限状态，并重新读取各拦截策略及其在本机是否受支持。
     */
    public final void refreshInterceptApps() {
        ParentSettingsUiState current;
        Permissions permissions;
        ArrayList<StrategyInfo> strategies;
        // Each pass rereads the state and rebuilds permissions and strategies from scratch. The
        // loop repeats until _uiState.k returns true for the copy built from the value read on
        // that pass.
        do {
            current = (ParentSettingsUiState) this._uiState.getValue();
            // This is loaded inside the loop, so a repeated pass also reflects permission changes
            // made since the previous one.
            permissions = PermissionChecker.load(this.context);
            // Fetched again on every pass, so the list follows the manager's current set of
            // strategies.
            Iterable strategyList = this.interceptManager.getStrategies();
            strategies = new ArrayList<>(m_2.n0(strategyList, 10));
            for (InterceptStrategy strategy : (Iterable<InterceptStrategy>) strategyList) {
                // The strategy's key becomes the StrategyInfo id.
                String id = strategy.getKey();
                String displayName = strategy.getDisplayName();
                String description = strategy.getDescription();
                // minSdk is passed through for display only. Support here is decided solely by
                // isSupported.
                int minSdk = strategy.getMinSdk();
                Object objIsSupported;
                try {
                    // Throwable is caught, not only Exception, so any failure from one strategy's
                    // isSupported falls into the unsupported case below, and the remaining
                    // strategies are still listed.
                    objIsSupported = strategy.isSupported(this.interceptManager.context);
                } catch (Throwable e) {
                    // The throwable is wrapped as a kotlin.Result failure, the shape runCatching
                    // produces, so the check below can tell it apart from a Boolean.
                    objIsSupported = ResultKt.createFailure(e);
                }
                Object objIsSuccess = Boolean.FALSE;
                // A failed support check counts as unsupported
                if (objIsSupported instanceof kotlin.Result.Failure) {
                    objIsSupported = objIsSuccess;
                }
                // When isSupported returned normally, its Boolean is used unchanged.
                boolean supported = (Boolean) objIsSupported;
                // Entries keep the order in which getStrategies returned the strategies.
                strategies.add(new StrategyInfo(id, displayName, description, minSdk, supported));
            }
        } while (!this._uiState.k(current, ParentSettingsUiState.copy(current, null, 0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, permissions, strategies, false, null, null, false, 31981567)));
    }
}
