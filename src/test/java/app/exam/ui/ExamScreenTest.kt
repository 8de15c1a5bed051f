package app.exam.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.hilt.entrypoints.AppComponentImpl
import com.garritec.app.GarriTecApp
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.service.TimeLimitService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import theme.AppTheme

/** The exam route's screen with the app's own view model, against the stub server, driven by its texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarriTecApp::class, qualifiers = "w400dp-h2400dp")
class ExamScreenTest {
    private val rule = createComposeRule()

    private val registerActivity = testing.RegisterComponentActivity()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(registerActivity).around(rule)

    private val app: GarriTecApp = ApplicationProvider.getApplicationContext()
    private val component get() = app.componentManager.generatedComponent() as AppComponentImpl
    private lateinit var server: StubServer
    private var userId = 0L
    private var owner by mutableStateOf<ViewModelStoreOwner?>(null)
    private var unlocks = 0
    private val vm get() = ViewModelProvider(owner!!)[ExamViewModel::class.java]
    private val state get() = vm.uiState.value

    @Before
    fun start() {
        server = StubServer.start(port)
        runBlocking {
            userId = app.tokenStore.register("13900000001", "secret1", "Mum").getOrThrow().userId
            // The whole day open, so the lock decided after an unlock depends on the session alone.
            component.data.childRepository.saveChildSettings(userId, grade = "PRIMARY_5", availableStartTime = "00:00", availableEndTime = "23:59").getOrThrow()
        }
    }

    @After
    fun stop() {
        // An unlock leaves the service a minute's grace; other tests in this process must not inherit it.
        TimeLimitService.lastStartTime = 0L
        TimeLimitService.lockPending = false
        server.stop()
    }

    /** A view-model owner whose factory is the app's (what Hilt's factory hands out). */
    private fun newOwner() = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.viewModelMap().getValue(modelClass).get() as T
        }
    }

    /** Shows the exam screen and waits for its paper. */
    private fun showExam() {
        owner = newOwner()
        rule.setContent {
            owner?.let {
                CompositionLocalProvider(LocalViewModelStoreOwner provides it) {
                    AppTheme(false) {
                        ExamUiKt.ExamScreen(K2.a_2<Any?> { }, K2.a_2<Any?> { unlocks++ }, null, G.s_2.wrap(currentComposer), 6)
                    }
                }
            }
        }
        awaitText("第 1 / 10 题")
    }

    /** Runs the main looper (advancing its clock) until [text] shows. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $text" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Answers every question by clicking its options, moving on with 下一题; question [wrong] gets a wrong answer. */
    private fun answerAll(wrong: Int = -1) {
        val keys = bank.getAsJsonArray("PRIMARY_5").associate { it.asJsonObject["q"].asString to it.asJsonObject["a"].asString }
        repeat(10) { i ->
            awaitText("第 ${i + 1} / 10 题")
            val q = state.paper!!.questions[i]
            val key = keys.getValue(q.content)
            val clicks = when (q.type) {
                "SINGLE" -> listOf(if (i == wrong) if (key == "A") "B" else "A" else key)
                "MULTIPLE" -> key.split(",").drop(if (i == wrong) 1 else 0)
                else -> listOf(if ((key == "true") != (i == wrong)) "正确" else "错误")
            }
            clicks.forEach { rule.onNodeWithText(it).performClick() }
            if (i < 9) rule.onNodeWithText("下一题").performClick()
        }
        rule.waitForIdle()
    }

    /** Lets the paper's least time pass on the app's clock. */
    private fun letTimePass() {
        component.data.serverClock.offsetMillis += (state.minTotalSeconds() + 5) * 1000
        awaitText("提交答卷（满分即解锁）")
    }

    @Test
    fun aPaperOfTenQuestionsOfTheChildsGradeShows() {
        showExam()
        assertEquals("PRIMARY_5", state.paper!!.grade)
        rule.onNodeWithText("下一题").performClick()
        awaitText("第 2 / 10 题")
        rule.onNodeWithText("上一题").performClick()
        awaitText("第 1 / 10 题")
    }

    @Test
    fun fullMarksUnlockAndTheServerStartsANewSession() {
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(40)))
        val before = runBlocking { component.data.childRepository.syncServerTime(userId).getOrThrow() }
        assertTrue(before.sessionElapsedMinutes >= 40)
        server.setClock(Clock.systemDefaultZone())
        val intercept = component.interceptManagerProvider.get()
        intercept.enabled = true
        showExam()
        answerAll()
        awaitText("已作答 10 题")
        letTimePass()
        Thread.sleep(1_100) // the new session's start (whole seconds) then differs from the registration's
        rule.onNodeWithText("提交答卷（满分即解锁）").performClick()
        awaitText("恭喜，解锁成功！")
        rule.onNodeWithText("服务端已开启新一轮计时，可以继续使用同样时长啦。").assertExists()
        assertFalse(intercept.enabled)
        rule.onNodeWithText("开始使用").performClick()
        assertEquals(1, unlocks)
        val after = runBlocking { component.data.childRepository.syncServerTime(userId).getOrThrow() }
        assertEquals(0, after.sessionElapsedMinutes)
        assertNotEquals(before.sessionStartTime, after.sessionStartTime)
    }

    @Test
    fun oneWrongAnswerIsListedAndRetryAndNewPaperWork() {
        showExam()
        val paper = state.paper!!
        answerAll(wrong = 3)
        letTimePass()
        rule.onNodeWithText("提交答卷（满分即解锁）").performClick()
        awaitText("未达满分，需要重做")
        rule.onNodeWithText("答错 1 题，必须全部答对（满分）才能解锁。").assertExists()
        rule.onNodeWithText("1. " + paper.questions[3].content.take(10), substring = true).assertExists()

        rule.onNodeWithText("重做本套").performClick()
        awaitText("已作答 0 题")
        assertEquals(paper.paperId, state.paper!!.paperId)
        answerAll(wrong = 0)
        letTimePass()
        rule.onNodeWithText("提交答卷（满分即解锁）").performClick()
        awaitText("未达满分，需要重做")
        rule.onNodeWithText("换一套题").performClick()
        awaitText("第 1 / 10 题")
        rule.onNodeWithText("未达满分，需要重做").assertDoesNotExist()
        assertNotEquals(paper.paperId, state.paper!!.paperId)
        assertEquals(0, unlocks)
    }

    @Test
    fun submittingFasterThanThePaperAllowsShowsTheServersMessage() {
        showExam()
        answerAll()
        rule.onNode(hasText("秒才能提交", substring = true)).assertIsNotEnabled()
        vm.submit()
        awaitText("答题间隔过短（疑似乱答）")
        rule.onNodeWithText("未达满分，需要重做").assertDoesNotExist()
    }

    @Test
    fun withTheServerStoppedTheCachedPaperLoads() {
        showExam()
        val online = state.paper!!
        rule.onNodeWithText("离线缓存（网络不可用）").assertDoesNotExist()
        server.stop()
        // The route composed anew (a new destination with its own view model).
        owner = null
        rule.waitForIdle()
        owner = newOwner()
        awaitText("离线缓存（网络不可用）")
        assertEquals(online.paperId, state.paper!!.paperId)
        server = StubServer.start(port)
    }

    companion object {
        /** The app's server client is made with the app, before each test's server starts: so one port for all. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
        private val bank: JsonObject = ExamScreenTest::class.java.getResourceAsStream("/stubserver/questions.json")!!
            .reader().use { JsonParser.parseReader(it).asJsonObject }

        @BeforeClass @JvmStatic
        fun serverAddress() {
            ApiClient.baseUrlOverride = "http://127.0.0.1:$port/api/"
        }

        @AfterClass @JvmStatic
        fun noServerAddress() {
            ApiClient.baseUrlOverride = null
        }
    }
}
