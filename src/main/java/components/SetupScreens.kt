/*
 * Builds the parent setup wizard in Compose. SetupScreen collects the view model's UI state, boxes
 * it for the section bodies, restarts a finish effect whenever the finished flag changes and draws
 * the sections inside TopBar. AccountStep and ChildStep lay out the cards of each step, and each
 * card body is an object that card turns into a ColumnScope composable. The top-level functions
 * compile into the JVM class SetupComponents, which other files of that name may share.
 */
@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.childhome.ParentSetupSections
import app.setup.GradeSectionContent
import app.setup.SessionLimitSectionContent
import app.setup.SessionSettingsAction
import app.setup.SetupFinishEffect
import app.setup.SetupStepContent
import app.setup.SetupUiState
import app.setup.SetupViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The cast is unchecked, so a body of the wrong shape shows up only when SectionCard calls it.
 */
@Suppress("UNCHECKED_CAST")
private fun card(body: Any) = G.FacadeLambda.of(body) as @Composable ColumnScope.() -> Unit

/**
 * The parent setup wizard: the account step, then the rules step; when the submit has finished,
 * [onFinished] leads on (to the child home). [onSkip] is the route's second exit to the child home.
 */
@Composable
fun SetupScreen(onFinished: () -> Unit, onSkip: () -> Unit) {
    val viewModel: SetupViewModel = tokens.hiltViewModel()
    val collected = viewModel.uiState.collectAsState()
    // collectAsState keeps handing back the same State object, so the box is built once rather
    // than on every new state value.
    val state = remember(collected) { G.StateBox(collected) }
    val focusRequester = remember { X.p_2() }
    // finished is the key of the effect below: each change, e.g. false to true, cancels any
    // running effect and starts a new one.
    val finished = (collected.value as SetupUiState).finished
    // onFinished is reused when it already is a K2.Action; otherwise it is wrapped so
    // SetupFinishEffect gets that type.
    val action = onFinished as? K2.Action<*> ?: K2.Action { onFinished() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(finished) {
        (SetupFinishEffect(action, state, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    @Suppress("UNCHECKED_CAST")
    TopBar("家长首次设置", onBack = null,
        content = G.FacadeLambda.of(ParentSetupSections(viewModel, focusRequester, state, 3)) as @Composable (PaddingValues) -> Unit)
}

/** Step 0: the parent account (register or log in). */
@Composable
fun AccountStep(state: SetupUiState, viewModel: SetupViewModel, focusRequester: focus.FocusState) {
    // loginMode true selects the login title. The focus object must be an X.p_2, which the one
    // SetupScreen remembers is.
    SectionCard(if (state.loginMode) "登录家长账号" else "注册家长账号", null,
        card(ParentSetupSections(state, viewModel, focusRequester as X.p_2)))
}

/** Step 1: the child's rules (grade, session length, time window, weekend, PIN), submit and back. */
@Composable
fun ChildStep(state: SetupUiState, viewModel: SetupViewModel, focusRequester: focus.FocusState) {
    // A new Ref.IntRef holding 0 is made each time this step composes.
    SectionCard("孩子年级", null, card(GradeSectionContent(state, kotlin.jvm.internal.Ref.IntRef(), viewModel, focusRequester)))
    Spacer(Modifier.height(12.dp))
    SectionCard("每次使用时长", null, card(SessionLimitSectionContent(state, viewModel)))
    Spacer(Modifier.height(12.dp))
    // SetupStepContent serves three cards, and its last argument (0, 1 or 2) picks the body in
    // card order.
    SectionCard("每天可用时段", null, card(SetupStepContent(state, viewModel, 0)))
    Spacer(Modifier.height(12.dp))
    SectionCard("周末", null, card(SetupStepContent(state, viewModel, 1)))
    Spacer(Modifier.height(12.dp))
    SectionCard("家长 PIN", null, card(SetupStepContent(state, viewModel, 2)))
    Spacer(Modifier.height(16.dp))
    // Argument 0 runs under the submit button and 1 under the back button. Both buttons are
    // disabled while state.loading is true.
    ActionButton("完成设置，进入儿童模式", { SessionSettingsAction(viewModel, 0).invoke() }, enabled = !state.loading)
    Spacer(Modifier.height(6.dp))
    TextAction("上一步：修改账号", { SessionSettingsAction(viewModel, 1).invoke() }, enabled = !state.loading)
}
