/*
 * Drives the setup wizard from a fresh install by its field labels and button texts: account fills
 * the account step and submit finishes the rules step. It checks three things: a new registration
 * is stored both locally and on the stub server, an existing account can log in, and each bad
 * input shows its message without the device becoming initialized.
 */
package components

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import com.garritec.app.data.DataLayer
import com.garritec.app.domain.model.Role
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The setup wizard (route setup), as MainActivity opens it on a fresh install, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SetupScreenTest : testing.AppTest() {
    @Before
    fun open() = launchMain()

    private fun account(phone: String, password: String) {
        type("手机号", phone)
        type("密码", password)
        click("下一步：设置孩子使用规则")
    }

    private fun submit(pin: String = "1234") {
        type("4~6 位数字 PIN", pin)
        click("完成设置，进入儿童模式")
    }

    /**
     * Scrolls before asserting, so a message below the visible area still counts as displayed.
     */
    private fun shows(text: String) = rule.onNodeWithText(text).performScrollTo().assertIsDisplayed()

    @Test
    fun registerStoresTheRulesLocallyAndOnTheServer() {
        account(PHONE, "secret1")
        // The 2 小时 choice must arrive as 120 minutes in both the stored settings and the server's
        // copy.
        click("2 小时")
        type("开始时间", "08:00")
        submit("4321")
        awaitText("家长入口")
        runBlocking {
            val local = app.settingsDataStore.settingsFlow.first()
            assertTrue(local.initialized)
            assertEquals(Role.CHILD, local.role)
            assertEquals(120, local.sessionLimitMinutes)
            assertEquals("08:00", local.availableStartTime)
            assertTrue(app.settingsDataStore.verifyPin("4321"))
            // syncServerTime returns the server's copy of the settings, which confirms that the
            // rules reached the stub server.
            val remote = app.childRepository.syncServerTime(local.parentUserId).getOrThrow().settings
            assertEquals(120, remote.sessionLimitMinutes)
            assertEquals("08:00", remote.availableStartTime)
        }
    }

    @Test
    fun existingAccountLogsIn() {
        // An account registered on another device.
        runBlocking { DataLayer(app, "settings-elsewhere", "cache-elsewhere.db").authRepository.register(PHONE, "secret1", "Mum").getOrThrow() }
        click("已有账号？直接登录")
        account(PHONE, "secret1")
        submit()
        awaitText("家长入口")
        assertTrue(runBlocking { app.settingsDataStore.settingsFlow.first().initialized })
    }

    @Test
    fun badInputShowsItsMessageAndStaysOnTheStep() {
        // Ten digits, one short of the eleven the message asks for.
        account("1380000000", "secret1")
        shows("请输入 11 位有效手机号")
        account(PHONE, "abcde")
        shows("密码至少 6 位")
        account(PHONE, "secret1")
        // type replaces the whole field, so each later value overwrites the one before.
        type("开始时间", "7点")
        submit()
        shows("可用开始时间格式应为 HH:mm，例如 07:00")
        // 21:00 equals the end time already in its field, so the start and end times match.
        type("开始时间", "21:00")
        submit()
        shows("可用时段起止时间不能相同")
        type("开始时间", "07:00")
        // Three digits, below the four to six that the PIN needs.
        submit("123")
        shows("解锁 PIN 需为 4~6 位数字")
        shows("完成设置，进入儿童模式")
        // After all the errors, the finish button is still shown and the device was never saved as
        // initialized.
        assertTrue(runBlocking { !app.settingsDataStore.settingsFlow.first().initialized })
    }
}
