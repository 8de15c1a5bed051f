/*
 * Logs the parent out. A failing remote logout or service stop is swallowed, the local store is
 * reset to uninitialized with role PARENT, and uiState is flagged loggedOut.
 */
package app.data.model

import com.garritec.app.domain.model.Role
import kotlinx.coroutines.flow.update

internal class LogoutContinuation(
    private val viewModel: ParentSettingsViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        runCatching {
            val authRepository = viewModel.authRepository
            authRepository.logout()
        }
        // This runs even if logout threw, so the local reset never depends on the server.
        viewModel.settingsDataStore.setInitialized(false)
        viewModel.settingsDataStore.saveRole(Role.PARENT)
        // 退出登录后停止服务
        runCatching {
            // 直接用 ServiceLauncher 停止
            com.garritec.app.service.ServiceLauncher.stopService(viewModel.context)
        }
        viewModel.uiState.update { it.copy(message = "已退出登录，请重新设置", loggedOut = true) }
    }
}
