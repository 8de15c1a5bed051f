package com.garritec.app.intercept

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.exam.ui.ExamViewModel
import app.intercept.ui.InterceptStrategy
import com.garritec.app.GarriTecApp
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.service.TimeLimitService
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/** The intercept screen as the enforcement path opens it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarriTecApp::class)
class InterceptActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app: GarriTecApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: StubServer

    @Before
    fun start() {
        testing.startWorkManager(app)
        server = StubServer.start(port)
        runBlocking {
            val user = app.tokenStore.register("13800000002", "secret1", "Mum").getOrThrow()
            // The app's start-up task may put the token it read before the registration back: read the stored one again.
            app.tokenStore.refreshToken()
            app.childRepository.saveChildSettings(user.userId, grade = "PRIMARY_5").getOrThrow()
            app.settingsDataStore.setInitialized(true)
        }
    }

    @After
    fun stop() {
        TimeLimitService.lastStartTime = 0L
        TimeLimitService.lockPending = false
        server.stop()
    }

    companion object {
        /** The app's server client is made with the app, before each test's server starts: so one port for all. */
        private val port = java.net.ServerSocket(0).use { it.localPort }

        @BeforeClass @JvmStatic
        fun serverAddress() {
            ApiClient.baseUrlOverride = "http://127.0.0.1:$port/api/"
        }

        @AfterClass @JvmStatic
        fun noServerAddress() {
            ApiClient.baseUrlOverride = null
        }

        private val bank = JsonParser.parseReader(StubServer::class.java.getResourceAsStream("/stubserver/questions.json")!!.reader()).asJsonObject
    }

    private fun launch() = ActivityScenario.launch<InterceptActivity>(
        Intent(app, InterceptActivity::class.java).putExtra(InterceptStrategy.EXTRA_REASON, "TIME_EXHAUSTED"),
    )

    /** Runs the main looper, advancing its clock (the exam's timers run on it), until [done] holds. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun waitFor(text: String) = awaitMain { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsTheReasonAndBackLeavesItOpen() {
        launch().use { scenario ->
            waitFor("本轮时间已用完")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { assertFalse(it.isFinishing) }
            rule.onNodeWithText("本轮时间已用完").assertExists()
        }
    }

    @Test
    fun theExamLoadsItsPaperAndAFullScoreReleasesAndFinishes() {
        launch().use { scenario ->
            waitFor("开始答题解锁")
            rule.onNodeWithText("开始答题解锁").performClick()
            lateinit var vm: ExamViewModel
            scenario.onActivity { vm = InterceptActivity.`access$getViewModel`(it) }
            awaitMain { vm.uiState.value.paper != null || vm.uiState.value.error != null }
            assertNull(vm.uiState.value.error)
            waitFor("满分要求")
            val state = vm.uiState.value
            val keys = bank.getAsJsonArray(state.paper!!.grade).associate {
                it.asJsonObject["q"].asString to it.asJsonObject["a"].asString
            }
            scenario.onActivity {
                state.paper!!.questions.forEach { q ->
                    val key = keys.getValue(q.content)
                    when (q.type) {
                        "SINGLE" -> vm.selectSingle(q.questionId, key)
                        "MULTIPLE" -> key.split(",").forEach { vm.toggleMultiple(q.questionId, it) }
                        else -> vm.judge(q.questionId, key == "true")
                    }
                    vm.next()
                }
            }
            app.paperCache.offsetMillis += (state.minTotalSeconds() + 5) * 1000
            waitFor("提交答卷（满分即解锁）")
            rule.onNodeWithText("提交答卷（满分即解锁）").performScrollTo().performClick()
            waitFor("开始使用")
            rule.onNodeWithText("开始使用").performClick()
            rule.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing && it.isReleasing) }
        }
    }
}
