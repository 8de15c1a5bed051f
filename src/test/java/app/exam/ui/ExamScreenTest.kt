/*
 * Takes the exam route from the child home and plays through papers of ten questions. Each shown
 * question is read out of the WebView's loaded HTML and its answer looked up in the question bank
 * under the stub server's resources. answerAll turns each key into right or wrong clicks by
 * question type, and letTimePass moves the paper cache's clock past the least answering time so
 * that submit is enabled. The tests cover paging, a full-marks unlock with a new server session, a
 * failed paper's retry and new paper, a submit the server refuses as too fast, and loading a
 * cached paper offline.
 */
package app.exam.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.garritec.app.domain.model.Grade
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The exam route, as the child home's 提前答题赚时长 opens it on a set-up device, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ExamScreenTest : testing.AppTest() {

    /** The child home's 提前答题赚时长, then the paper's first question. */
    private fun openExam() {
        click("提前答题赚时长")
        awaitText("第 1 / 10 题", substring = true)
    }

    /**
     * Depth-first search of the view tree for the first WebView, giving null when there is none.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The question the exam's web view shows, as the bank of the child's grade holds it. */
    private fun shownQuestion(): JsonObject {
        var html = ""
        // Robolectric's shadow WebView keeps the data of the last loadDataWithBaseURL call, and
        // that HTML holds the question text.
        scenario.onActivity { html = shadowOf(webView(it.window.decorView)).lastLoadDataWithBaseURL.data }
        // single fails on no match or on more than one, so a question text that also matches
        // another question ends the test.
        return bank.getAsJsonArray("PRIMARY_5").map { it.asJsonObject }.single { html.contains(it["q"].asString) }
    }

    /** The paper the app fetched last (the newest in its cache). */
    private fun paperId() = runBlocking { component.data.examRepository.loadCachedExamPaper(Grade.PRIMARY_5)!!.paperId }

    /**
     * Answers every question by clicking its options, moving on with 下一题; question [wrong] gets a wrong answer.
     * Returns the questions' texts in order.
     */
    private fun answerAll(wrong: Int = -1): List<String> = List(10) { i ->
        awaitText("第 ${i + 1} / 10 题", substring = true)
        val q = shownQuestion()
        val key = q["a"].asString
        // For SINGLE the key is one letter, and a wrong answer picks A, or B when the key is A.
        // For MULTIPLE the key is comma-separated letters, and a wrong answer leaves out the first
        // one. Any other type has the key true or false, and the inequality flips the button for
        // the wrong question, e.g. key true on the wrong index gives 错误.
        val clicks = when (q["t"].asString) {
            "SINGLE" -> listOf(if (i == wrong) if (key == "A") "B" else "A" else key)
            "MULTIPLE" -> key.split(",").drop(if (i == wrong) 1 else 0)
            else -> listOf(if ((key == "true") != (i == wrong)) "正确" else "错误")
        }
        // Each option is clicked once, so a multiple-choice answer selects every letter in the
        // list.
        clicks.forEach { rule.onNodeWithText(it).performClick() }
        // The tenth question has no next step, so the loop stops clicking there.
        if (i < 9) rule.onNodeWithText("下一题").performClick()
        q["q"].asString
    }

    /** Lets the least time the submit button asks for pass on the app's clock. */
    private fun letTimePass() {
        // The single text with that suffix gives its digits as seconds. All of its digits are
        // joined, so a text holding 45 gives 45.
        val seconds = texts().single { it.endsWith("秒才能提交") }.filter(Char::isDigit).toLong()
        // The offset moves the app's clock 5 seconds past the wait, which enables submit without
        // waiting in real time.
        app.paperCache.offsetMillis += (seconds + 5) * 1000
        awaitText("提交答卷（满分即解锁）")
    }

    @Test
    fun aPaperOfTenQuestionsOfTheChildsGradeShows() {
        setUpDevice()
        launchMain()
        openExam()
        val first = shownQuestion()
        click("下一题")
        awaitText("第 2 / 10 题", substring = true)
        click("上一题")
        awaitText("第 1 / 10 题", substring = true)
        // Going forward and back shows the same question again, so paging keeps the paper's order.
        assertEquals(first, shownQuestion())
    }

    @Test
    fun fullMarksUnlockAndTheServerStartsANewSession() {
        // A session 40 minutes old, so the unlock can be seen resetting it to zero.
        val userId = setUpDevice(sessionAgo = Duration.ofMinutes(40))
        val before = runBlocking { app.childRepository.syncServerTime(userId).getOrThrow() }
        assertTrue(before.sessionElapsedMinutes >= 40)
        val intercept = component.interceptManagerProvider.get()
        // Interception is switched on first so that the unlock can be seen switching it off.
        intercept.enabled = true
        launchMain()
        openExam()
        answerAll()
        awaitText("已作答 10 题", substring = true)
        letTimePass()
        Thread.sleep(1_100) // the new session's start (whole seconds) then differs from the registration's
        click("提交答卷（满分即解锁）")
        awaitText("恭喜，解锁成功！")
        rule.onNodeWithText("服务端已开启新一轮计时，可以继续使用同样时长啦。").assertExists()
        assertFalse(intercept.enabled)
        click("开始使用")
        awaitText("家长入口")
        val after = runBlocking { app.childRepository.syncServerTime(userId).getOrThrow() }
        // The server started a fresh session, with none of the 40 minutes left on it.
        assertEquals(0, after.sessionElapsedMinutes)
        assertNotEquals(before.sessionStartTime, after.sessionStartTime)
    }

    @Test
    fun oneWrongAnswerIsListedAndRetryAndNewPaperWork() {
        setUpDevice()
        launchMain()
        openExam()
        val paperId = paperId()
        // The fourth question is answered wrong, and the result lists it as item 1 by its first
        // ten characters.
        val questions = answerAll(wrong = 3)
        letTimePass()
        click("提交答卷（满分即解锁）")
        awaitText("未达满分，需要重做")
        rule.onNodeWithText("答错 1 题，必须全部答对（满分）才能解锁。").assertExists()
        rule.onNodeWithText("1. " + questions[3].take(10), substring = true).assertExists()

        click("重做本套")
        awaitText("已作答 0 题", substring = true)
        // Retry starts over at the first question of the same paper; the paper id is unchanged, so
        // nothing new was fetched.
        assertEquals(questions[0], shownQuestion()["q"].asString)
        assertEquals(paperId, paperId())
        // Failing again, this time on the first question, to reach the new-paper button.
        answerAll(wrong = 0)
        letTimePass()
        click("提交答卷（满分即解锁）")
        awaitText("未达满分，需要重做")
        click("换一套题")
        awaitText("第 1 / 10 题", substring = true)
        rule.onNodeWithText("未达满分，需要重做").assertDoesNotExist()
        // A different paper id shows that a new paper was fetched and cached.
        assertNotEquals(paperId, paperId())
        // The route stays on the exam after a failure and never returns to the child home.
        rule.onNodeWithText("家长入口").assertDoesNotExist()
    }

    @Test
    fun submittingFasterThanThePaperAllowsShowsTheServersMessage() {
        setUpDevice()
        launchMain()
        openExam()
        answerAll()
        // The button stays disabled; its action, run anyway, reaches the server, which refuses.
        rule.onNode(hasText("秒才能提交", substring = true)).assertIsNotEnabled().performSemanticsAction(SemanticsActions.OnClick)
        // The refusal comes from the server and is shown as is; it is not counted as a failed
        // paper.
        awaitText("答题间隔过短（疑似乱答）")
        rule.onNodeWithText("未达满分，需要重做").assertDoesNotExist()
    }

    @Test
    fun withTheServerStoppedTheCachedPaperLoads() {
        setUpDevice()
        launchMain()
        openExam()
        val online = shownQuestion()
        rule.onNodeWithText("离线缓存（网络不可用）").assertDoesNotExist()
        // The port is kept so the server can restart at the address the app was pointed at.
        val port = server.port()
        server.stop()
        // Back to the child home and in again: the route composed anew, with its own view model.
        pressBack()
        openExam()
        awaitText("离线缓存（网络不可用）")
        // Offline, the same question comes back from the cache as was shown online.
        assertEquals(online, shownQuestion())
        server = StubServer.start(port)
    }

    companion object {
        /**
         * The bank is read once per class from the test resources and shared by all tests.
         */
        private val bank: JsonObject = ExamScreenTest::class.java.getResourceAsStream("/stubserver/questions.json")!!
            .reader().use { JsonParser.parseReader(it).asJsonObject }
    }
}
