@file:JvmName("ParentSettingsUi")

package settings

import androidx.compose.runtime.Composable
import app.data.model.ParentSettingsViewModel
import parentsettings.ParentSettingsScreen

/** The parent settings page under its second name (see [ParentSettingsScreen]). */
@Composable
fun ParentSettingsContent(
    onBack: () -> Unit,
    onBackToChild: () -> Unit,
    onOpenPay: () -> Unit,
    onLoggedOut: () -> Unit,
    viewModel: ParentSettingsViewModel?,
) = ParentSettingsScreen(onBack, onBackToChild, onOpenPay, onLoggedOut, viewModel)
