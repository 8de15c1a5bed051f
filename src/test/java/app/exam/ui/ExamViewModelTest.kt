package app.exam.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garritec.app.data.DataLayer
import com.garritec.app.data.dto.QuestionVO
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.service.TimeLimitService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Clock
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamViewModelTest {
    private lateinit var server: StubServer
    private lateinit var layer: DataLayer
    private lateinit var vm: ExamViewModel
    private var userId = 0L
    private val state get() = vm.uiState.value

    @Before
    fun start() {
        server = StubServer.start(0)
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
        val context = ApplicationProvider.getApplicationContext<Application>()
        val n = count.incrementAndGet()
        layer = DataLayer(context, "settings-exam-$n", "cache-exam-$n.db")
        runBlocking {
            userId = layer.authRepository.register("1390000000$n", "secret1", "Mum").getOrThrow().userId
            layer.childRepository.saveChildSettings(userId, grade = "PRIMARY_5").getOrThrow()
        }
        vm = ExamViewModel(layer.settingsDataStore, layer.examRepository, layer.childRepository, layer.serverClock)
    }

    @After
    fun stop() {
        // An unlock leaves the service a minute's grace; other tests in this process must not inherit it.
        TimeLimitService.lastStartTime = 0L
        TimeLimitService.lockPending = false
        server.stop()
        ApiClient.baseUrlOverride = null
    }

    /** Runs the main looper (advancing its clock) until [done] holds. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun loadPaper() {
        vm.loadExamIfNeeded()
        awaitMain { !state.loading && (state.paper != null || state.error != null) }
    }

    /** Answers every question from the bank's keys, moving on with next(); [wrong] gets a wrong answer. */
    private fun answerAll(wrong: Long? = null) {
        val keys = bank.getAsJsonArray(state.paper!!.grade).associate {
            it.asJsonObject["q"].asString to it.asJsonObject["a"].asString
        }
        repeat(state.questionCount()) { i ->
            assertEquals(i, state.currentIndex)
            val q: QuestionVO = state.paper!!.questions[i]
            val key = keys.getValue(q.content)
            when (q.type) {
                "SINGLE" -> vm.selectSingle(q.questionId, if (q.questionId == wrong) if (key == "A") "B" else "A" else key)
                "MULTIPLE" -> key.split(",").drop(if (q.questionId == wrong) 1 else 0).forEach { vm.toggleMultiple(q.questionId, it) }
                else -> vm.judge(q.questionId, (key == "true") != (q.questionId == wrong))
            }
            vm.next()
        }
    }

    /** Lets the paper's least time pass on the app's clock. */
    private fun letTimePass() {
        layer.serverClock.offsetMillis += (state.minTotalSeconds() + 5) * 1000
        awaitMain { state.elapsedSeconds >= state.minTotalSeconds() }
    }

    /** A new paper, waited for until it replaces the one shown. */
    private fun newPaper() {
        val old = state.paper
        vm.newPaper()
        awaitMain { !state.loading && state.paper != null && state.paper !== old }
    }

    private fun submit() {
        vm.submit()
        awaitMain { !state.submitting && (state.result != null || state.error != null) }
    }

    @Test
    fun aPaperOfTenQuestionsOfTheChildsGradeLoads() {
        loadPaper()
        assertEquals("PRIMARY_5", state.paper!!.grade)
        assertEquals(10, state.questionCount())
        assertFalse(state.fromCache)
        vm.next()
        vm.prev()
        assertEquals(0, state.currentIndex)
    }

    @Test
    fun fullMarksUnlockAndTheServerStartsANewSession() {
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(40)))
        val before = runBlocking { layer.childRepository.syncServerTime(userId).getOrThrow() }
        assertTrue(before.sessionElapsedMinutes >= 40)
        loadPaper()
        answerAll()
        letTimePass()
        submit()
        assertTrue(state.unlocked)
        assertEquals(state.result!!.totalScore, state.result!!.score)
        val after = runBlocking { layer.childRepository.syncServerTime(userId).getOrThrow() }
        assertEquals(0, after.sessionElapsedMinutes)
        assertNotEquals(before.sessionStartTime, after.sessionStartTime)
    }

    @Test
    fun oneWrongAnswerIsListedAndRetryAndNewPaperWork() {
        loadPaper()
        val paper = state.paper!!
        val wrong = paper.questions[3].questionId
        answerAll(wrong)
        letTimePass()
        submit()
        assertFalse(state.unlocked)
        assertEquals(listOf(wrong), state.result!!.wrongQuestions.map { it.questionId })
        assertEquals(state.result!!.totalScore - paper.questions[3].score, state.result!!.score)

        vm.retrySamePaper()
        assertNull(state.result)
        assertTrue(state.answers.isEmpty())
        assertEquals(paper.paperId, state.paper!!.paperId)
        answerAll()
        letTimePass()
        submit()
        assertTrue(state.unlocked)

        newPaper()
        assertNotEquals(paper.paperId, state.paper!!.paperId)
        assertNull(state.result)
    }

    @Test
    fun submittingFasterThanAllowedShowsTheServersMessage() {
        loadPaper()
        answerAll()
        submit()
        assertNull(state.result)
        assertEquals(1006, state.errorCode)
        assertEquals("答题间隔过短（疑似乱答）", state.error)
    }

    @Test
    fun withTheServerStoppedTheCachedPaperLoads() {
        loadPaper()
        val online = state.paper!!
        server.stop()
        newPaper()
        assertTrue(state.fromCache)
        assertEquals(online.paperId, state.paper!!.paperId)
        server = StubServer.start(0)
    }

    private companion object {
        val count = AtomicInteger()
        val bank: JsonObject = ExamViewModelTest::class.java.getResourceAsStream("/stubserver/questions.json")!!
            .reader().use { JsonParser.parseReader(it).asJsonObject }
    }
}
