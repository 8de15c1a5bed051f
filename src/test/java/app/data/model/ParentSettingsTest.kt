/*
 * Drives the parent PIN gate and the settings page through MainActivity, typing into the PIN field
 * and clicking by visible text. openGate, openSettings and save build on one another in that
 * order. After them, the tests read back through the app's repositories and stored settings to
 * check that the changes reached the server or local storage. Two tests take view models from the
 * component's view-model map directly, to check PIN filtering and form validation without the UI.
 */
package app.data.model

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parent PIN gate and the parent settings, reached from the child home of MainActivity on a set-up device. */
@RunWith(RobolectricTestRunner::class)
class ParentSettingsTest : testing.AppTest() {

    private fun enterPin(pin: String) {
        // The PIN field is the node that both accepts text and shows the text PIN; the digits are
        // typed, then the verify button is pressed.
        rule.onNode(hasSetTextAction() and hasText("PIN")).performTextInput(pin)
        rule.onNodeWithText("验证并进入").performClick()
    }

    /** MainActivity, then the child home's 家长入口 to the PIN gate. */
    private fun openGate() {
        launchMain()
        click("家长入口")
    }

    /** The gate with the right PIN, to the loaded settings page. */
    private fun openSettings() {
        openGate()
        enterPin(PIN)
        // The save button shows only after the gate has passed and the settings page has opened.
        awaitText(SAVE)
        // The server refresh fills the form again (after the local values), so edits wait for it.
        awaitText("本地时间与服务端一致")
    }

    private fun save() {
        click(SAVE)
        // Waiting for the success message keeps the following reads or clicks from running before
        // the save has finished.
        awaitText("已保存并同步到云端（本轮正在进行的计时不受影响）")
    }

    @Test
    fun wrongPinIsRefusedAndTheRightOneOpensTheSettings() {
        // The device stores 2468, so 1357 must be refused.
        setUpDevice(pin = "2468")
        openGate()
        enterPin("1357")
        awaitText("PIN 不正确，请重新输入")
        // Typed text adds to what the field already holds, so the wrong digits are cleared before
        // the right ones go in.
        rule.onNodeWithText("清除输入").performClick()
        enterPin("2468")
        awaitText("家长中心")
        awaitText(SAVE)
    }

    @Test
    fun withoutAStoredPinTheGateLetsTheParentIn() {
        // With no PIN stored, the verify button alone passes the gate, with nothing typed.
        setUpDevice(pin = null)
        openGate()
        click("验证并进入")
        awaitText(SAVE)
    }

    @Test
    fun pinInputKeepsDigitsOnlyUpToSix() {
        val vm = component.viewModelMap()[ParentLockViewModel::class.java]!!.get() as ParentLockViewModel
        // Letters are dropped and digits past the sixth are cut off, so 12a3456789 keeps 123456.
        vm.onPinChange("12a3456789")
        assertEquals("123456", vm.uiStateFlow.value.pin)
    }

    @Test
    fun changedLimitAndWindowAreSavedToTheServerAndShownOnTheChildHome() {
        val userId = setUpDevice()
        openSettings()
        // The 2-hour option, read back from the server as 120 minutes.
        click("2 小时")
        type("结束时间", "20:15")
        save()
        // Reads the settings back from the server through a status sync, not from the local store.
        val remote = runBlocking { app.childRepository.syncServerTime(userId).getOrThrow().settings }
        assertEquals(120, remote.sessionLimitMinutes)
        assertEquals("20:15", remote.availableEndTime)
        click("返回儿童模式")
        awaitText("家长入口")
        // Only the end time was changed, so 00:00 is the start the device was set up with.
        awaitText("00:00 - 20:15")
        awaitText("120 分钟")
    }

    @Test
    fun aNewPinIsTheOneTheNextGateAccepts() {
        setUpDevice()
        openSettings()
        // After this save, the old PIN must fail at the next gate and the new one must pass.
        type("新 PIN（4~6 位数字）", "2468")
        save()
        click("返回")
        click("家长入口")
        enterPin(PIN)
        awaitText("PIN 不正确，请重新输入")
        rule.onNodeWithText("清除输入").performClick()
        enterPin("2468")
        awaitText(SAVE)
    }

    @Test
    fun logOutReturnsToSetup() {
        val userId = setUpDevice()
        openSettings()
        click("退出登录（需重新首次设置）")
        // The setup flow's next-step text confirms the app left the settings for setup.
        awaitText("下一步：设置孩子使用规则")
        val prefs = runBlocking { app.settingsDataStore.settingsFlow.first() }
        // Uninitialized is the state in which StartRouteTest's fresh install starts at setup.
        assertFalse(prefs.initialized)
        // The stored token goes; the account stays.
        assertEquals("", prefs.token)
        assertEquals(userId, prefs.parentUserId)
    }

    /** The form check, through the view model alone. */
    @Test
    fun invalidFormIsRefusedBeforeSaving() {
        setUpDevice()
        // The view model comes straight from the map, so the checks run without the settings page
        // on screen.
        val vm = component.viewModelMap()[ParentSettingsViewModel::class.java]!!.get() as ParentSettingsViewModel
        awaitMain { !vm.uiState.value.loading }
        // edit replaces the whole UI state, as typing into the form would.
        fun edit(change: (ParentSettingsUiState) -> ParentSettingsUiState) { vm.uiState.value = change(vm.uiState.value) }
        edit { it.copy(startTime = "7点") }
        // Each call stops at the first failing check. The errors come in the order start-time
        // format, equal start and end, then new PIN length, so each step repairs the previous
        // fault and clears error so that an old message cannot pass the next assertion.
        ParentLockAction(vm, 0).invoke()
        assertEquals("开始时间格式应为 HH:mm", vm.uiState.value.error)
        edit { it.copy(startTime = "09:00", endTime = "09:00", error = null) }
        ParentLockAction(vm, 0).invoke()
        assertEquals("可用时段起止时间不能相同", vm.uiState.value.error)
        edit { it.copy(endTime = "18:00", newPin = "12", error = null) }
        ParentLockAction(vm, 0).invoke()
        assertEquals("新 PIN 需为 4~6 位数字", vm.uiState.value.error)
        // saving stays false, so none of the invalid forms started a save.
        assertFalse(vm.uiState.value.saving)
    }

    private companion object {
        /**
         * The button text, also awaited as the sign that the settings page has loaded.
         */
        const val SAVE = "保存并同步到云端"
    }
}
