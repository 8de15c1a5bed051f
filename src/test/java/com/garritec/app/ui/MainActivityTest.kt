/*
 * Each test launches MainActivity through AppTest and waits for a text that only the expected
 * screen shows. The parent-role test also tries both home buttons.
 */
package com.garritec.app.ui

import com.garritec.app.domain.model.Role
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start path: MainActivity opens the setup wizard on a fresh install, the child home once set up in child mode,
 * and the role entry (home) when set up in any other role.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : testing.AppTest() {
    @Test
    fun freshInstallShowsTheSetupWizardsFirstStep() {
        launchMain()
        awaitText("下一步：设置孩子使用规则")
    }

    @Test
    fun initializedChildShowsTheChildHome() {
        setUpDevice()
        launchMain()
        awaitText("家长入口")
    }

    @Test
    fun parentRoleShowsTheHomeWhoseButtonsOpenTheirScreens() {
        setUpDevice(role = Role.PARENT)
        launchMain()
        awaitText("请选择使用模式")
        click("家长设置")
        awaitText("家长中心")
        // A fresh launch returns to the role choice before the second button is tried.
        launchMain()
        awaitText("请选择使用模式")
        click("进入儿童模式")
        awaitText("家长入口")
    }
}
