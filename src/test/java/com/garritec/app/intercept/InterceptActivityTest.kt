/*
 * Opens InterceptActivity with the TIME_EXHAUSTED reason extra on a device that AppTest has set
 * up, and drives it by its texts. One test checks that back leaves the activity and its message in
 * place. The other starts the exam and waits for the view model to load a paper. It then answers
 * every question with the keys from the stub server's question bank, advances the paper cache's
 * clock past the minimum answering time, submits, and confirms that the activity finishes while
 * releasing.
 */
package com.garritec.app.intercept

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.exam.ui.ExamViewModel
import app.intercept.ui.InterceptStrategy
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The intercept screen as the enforcement path opens it, on a set-up device, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class InterceptActivityTest : testing.AppTest() {
    @Before
    fun setUp() {
        setUpDevice()
    }

    private companion object {
        /**
         * Parsed once per class from the stub server's question resource. It is an object keyed by
         * grade, and each grade holds entries with the question text under q and its answer under
         * a.
         */
        val bank = JsonParser.parseReader(StubServer::class.java.getResourceAsStream("/stubserver/questions.json")!!.reader()).asJsonObject
    }

    private fun launch() = ActivityScenario.launch<InterceptActivity>(
        Intent(app, InterceptActivity::class.java).putExtra(InterceptStrategy.EXTRA_REASON, "TIME_EXHAUSTED"),
    )

    @Test
    fun showsTheReasonAndBackLeavesItOpen() {
        launch().use { scenario ->
            awaitText("本轮时间已用完")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { assertFalse(it.isFinishing) }
            rule.onNodeWithText("本轮时间已用完").assertExists()
        }
    }

    @Test
    fun theExamLoadsItsPaperAndAFullScoreReleasesAndFinishes() {
        launch().use { scenario ->
            awaitText("开始答题解锁")
            rule.onNodeWithText("开始答题解锁").performClick()
            lateinit var vm: ExamViewModel
            // Takes the activity's ExamViewModel so that the answers go straight through it rather
            // than through the screen.
            scenario.onActivity { vm = InterceptActivity.`access$getViewModel`(it) }
            awaitMain { vm.uiState.value.paper != null || vm.uiState.value.error != null }
            assertNull(vm.uiState.value.error)
            awaitText("满分要求")
            val state = vm.uiState.value
            // Maps each question text of the paper's grade to its key. getValue below fails the
            // test if a served question is missing from the bank.
            val keys = bank.getAsJsonArray(state.paper!!.grade).associate {
                it.asJsonObject["q"].asString to it.asJsonObject["a"].asString
            }
            scenario.onActivity {
                state.paper!!.questions.forEach { q ->
                    val key = keys.getValue(q.content)
                    // A single choice selects the key. A multiple-choice key is split on commas
                    // and each part is toggled. Any other type is judged true only when the key is
                    // the text true.
                    when (q.type) {
                        "SINGLE" -> vm.selectSingle(q.questionId, key)
                        "MULTIPLE" -> key.split(",").forEach { vm.toggleMultiple(q.questionId, it) }
                        else -> vm.judge(q.questionId, key == "true")
                    }
                    vm.next()
                }
            }
            // Advances the paper cache's time offset by the paper's minimum total seconds plus
            // five, in milliseconds; a 60 s minimum adds 65,000 ms. The wait for the submit button
            // comes only after this.
            app.paperCache.offsetMillis += (state.minTotalSeconds() + 5) * 1000
            awaitText("提交答卷（满分即解锁）")
            rule.onNodeWithText("提交答卷（满分即解锁）").performScrollTo().performClick()
            awaitText("开始使用")
            rule.onNodeWithText("开始使用").performClick()
            rule.waitForIdle()
            // Finishing alone does not pass: isReleasing must hold as well once 开始使用 has been
            // clicked.
            scenario.onActivity { assertTrue(it.isFinishing && it.isReleasing) }
        }
    }
}
