/*
 * Exercises DataLayer's repositories against a stub server: registration and login, restoring the
 * token, status sync with the calibrated clock, child settings with the PIN, exam papers and
 * grading, prices, orders and error codes. Each test builds its own DataLayer with settings and
 * cache names numbered from the shared counter, so no stored state carries over. registered is the
 * usual first step and returns the layer together with the new user's id. Two tests stop the
 * server partway through, and one replaces the API with a proxy to set the server's time.
 */
package com.garritec.app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.ApiException
import app.data.repository.ChildSettingsRepository
import app.data.repository.AuthRepository
import app.data.settings.OptionalTextHolder
import app.util.PinHasher
import com.garritec.app.data.dto.AnswerItemVO
import com.garritec.app.data.dto.ChildStatusVO
import com.garritec.app.data.remote.ApiClient
import com.garritec.app.data.remote.ApiResponse
import com.garritec.app.data.remote.ApiService
import com.garritec.app.domain.model.Grade
import com.garritec.app.domain.model.OrderStatus
import com.garritec.app.domain.model.Role
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // The server's own port goes into the base URL that all repositories call through
        // ApiClient.
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that a later test class does not call a stopped server.
        ApiClient.baseUrlOverride = null
    }

    /**
     * Numbers come from the companion counter, e.g. the third layer made uses settings-3 and
     * cache-3.db.
     */
    private fun newLayer() = count.incrementAndGet().let {
        DataLayer(ApplicationProvider.getApplicationContext(), "settings-$it", "cache-$it.db")
    }

    /**
     * By default it registers on a new layer with the same phone, so each test's layer meets that
     * number only once.
     */
    private suspend fun registered(layer: DataLayer = newLayer(), phone: String = "13800000001"): Pair<DataLayer, Long> {
        val reg = layer.authRepository.register(phone, "secret1", "Mum").getOrThrow()
        return layer to reg.userId
    }

    @Test
    fun registerThenLoginStoresTheSessionAndCachesTheToken() = runBlocking {
        val (layer, userId) = registered()
        val login = layer.authRepository.login("13800000001", "secret1").getOrThrow()
        assertEquals(userId, login.userId)
        assertEquals(Role.PARENT, login.role)
        val prefs = layer.settingsDataStore.settingsFlow.first()
        assertEquals(userId, prefs.parentUserId)
        assertEquals(login.token, prefs.token)
        // tokenExpiresAt is in seconds since the epoch, so it is compared with the current
        // milliseconds divided by 1000.
        assertTrue(prefs.tokenExpiresAt > System.currentTimeMillis() / 1000)
        // Login also puts the token in the in-memory holder, not only in the stored settings.
        assertEquals(login.token, layer.tokenCache.text.value)
    }

    @Test
    fun storedTokenIsRestoredIntoMemoryAtStart() = runBlocking {
        val (layer, _) = registered()
        val token = layer.settingsDataStore.settingsFlow.first().token
        // A new start keeps the stored session but begins with an empty in-memory token.
        val tokenCache = OptionalTextHolder()
        val restarted = AuthRepository(layer.api, layer.settingsDataStore, tokenCache)
        // The holder starts empty until refreshToken runs.
        assertFalse(tokenCache.hasText)
        // refreshToken copies the stored token into the holder.
        restarted.refreshToken()
        assertEquals(token, tokenCache.text.value)
    }

    @Test
    fun childStatusSyncSetsTheClockAndCachesTheStatus() = runBlocking {
        val (layer, userId) = registered()
        val status = layer.childRepository.syncServerTime(userId).getOrThrow()
        // A new account's settings carry the default 60-minute limit.
        assertEquals(60, status.settings.sessionLimitMinutes)
        assertTrue(layer.serverClock.synced)
        // The stub server runs on real time, so a synced offset stays within a minute.
        assertTrue(Math.abs(layer.serverClock.offsetMillis) < 60_000)
        val prefs = layer.settingsDataStore.settingsFlow.first()
        assertEquals(status.trialRemainingDays, prefs.trialRemainingDays)
        // The grade is stored as its code, not as the enum.
        assertEquals(status.settings.grade.code, prefs.grade)
        assertEquals(status.settings.trialEndDate, prefs.trialEndDate)
        // A sync time above zero shows the sync was recorded.
        assertTrue(prefs.lastStatusSyncAt > 0)
    }

    @Test
    fun serverTimeWithAnOffsetSetsTheClockFromItsInstant() = runBlocking {
        val layer = newLayer()
        // A server that writes its time three hours away from the device's zone.
        val deviceOffset = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds
        // The same three-hour shift as in the resolver test, e.g. a device at +8 h gets a server
        // at +5 h.
        val zone = ZoneOffset.ofTotalSeconds(deviceOffset + if (deviceOffset > 0) -10_800 else 10_800)
        // The proxy answers every ApiService call with a status whose serverTime is now in that
        // other zone.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ ->
            ApiResponse(data = ChildStatusVO(userId = 7, serverTime = OffsetDateTime.now(zone).toString()))
        } as ApiService
        ChildSettingsRepository(api, layer.settingsDataStore, layer.serverClock).syncServerTime(7).getOrThrow()
        assertTrue(layer.serverClock.synced)
        // An offset under a minute means the time's instant was used; its wall time alone would
        // give about three hours.
        assertTrue(Math.abs(layer.serverClock.offsetMillis) < 60_000)
    }

    @Test
    fun childSettingsAreSavedOnTheServerAndLocallyWithThePin() = runBlocking {
        val (layer, userId) = registered()
        val saved = layer.childRepository.saveChildSettings(
            userId = userId, grade = "JUNIOR_1", availableSessionLimitMin = 90,
            availableStartTime = "08:00", availableEndTime = "20:30", weekendRelaxed = true, pin = "4321",
        ).getOrThrow()
        assertEquals(Grade.JUNIOR_1, saved.grade)
        assertEquals(90, saved.sessionLimitMinutes)
        val local = layer.childRepository.loadChildSettings()
        // The local copy equals the server's reply except trialStartDate, which comes back null
        // locally.
        assertEquals(saved.copy(trialStartDate = null), local)
        // Only the PIN's hash is stored, and verifyPin checks a typed PIN against it.
        assertEquals(PinHasher.hashPin("4321"), layer.settingsDataStore.settingsFlow.first().pinHash)
        assertTrue(layer.settingsDataStore.verifyPin("4321"))
        // A later sync returns the new grade, so the save reached the server.
        assertEquals("JUNIOR_1", layer.childRepository.syncServerTime(userId).getOrThrow().settings.grade.code)
    }

    @Test
    fun examPaperIsFetchedForTheGradeAndCached() = runBlocking {
        val (layer, _) = registered()
        val result = layer.examRepository.fetchExamPaper(Grade.PRIMARY_3, 10).getOrThrow()
        assertFalse(result.fromCache)
        assertEquals("PRIMARY_3", result.paper.grade)
        assertTrue(result.paper.questions.isNotEmpty())
        // The fetched paper is cached under its grade with the same id.
        assertEquals(result.paper.paperId, layer.examRepository.loadCachedExamPaper(Grade.PRIMARY_3)?.paperId)
    }

    @Test
    fun submittedExamIsGradedByTheServer() = runBlocking {
        val (layer, userId) = registered()
        val paper = layer.examRepository.fetchExamPaper(Grade.PRIMARY_3, 10).getOrThrow().paper
        // Every answer is empty, so the server marks every question wrong.
        val answers = paper.questions.map { AnswerItemVO(it.questionId, "") }
        val result = layer.examRepository.submitExam(userId, paper.paperId, 600L, answers).getOrThrow()
        assertEquals(paper.paperId, result.paperId)
        assertFalse(result.passed)
        // Each question appears once in the wrong list.
        assertEquals(paper.questions.size, result.wrongQuestions.size)
    }

    @Test
    fun pricesAreRead() = runBlocking {
        val prices = newLayer().orderRepository.fetchPriceConfig().getOrThrow()
        // Monthly is in hundredths of a yuan (990 is ¥9.90), and yearly is in yuan as text; its
        // 9900 appears as the order amount below.
        assertEquals(990, prices.priceMonthly)
        assertEquals("99.00", prices.priceYearlyYuan)
    }

    @Test
    fun orderIsCreated() = runBlocking {
        val (layer, userId) = registered()
        val params = layer.orderRepository.createOrder(userId, "YEARLY").getOrThrow()
        assertTrue(params.orderNo.isNotBlank())
        assertEquals(9900, params.amount)
        assertTrue(params.prepayId.isNotBlank())
    }

    @Test
    fun orderStatusIsReadAndPolledUntilPaid() = runBlocking {
        val (layer, userId) = registered()
        val orderNo = layer.orderRepository.createOrder(userId, "MONTHLY").getOrThrow().orderNo
        assertEquals(OrderStatus.PENDING, layer.orderRepository.getOrderStatus(orderNo).getOrThrow().status)
        assertTrue(layer.orderRepository.mockPaidCallback(orderNo).getOrThrow())
        // Polls at most three times, 10 ms apart; after the callback the order is already paid, so
        // the paid time is set.
        val paid = layer.orderRepository.pollOrderStatus(orderNo, maxAttempts = 3, delayMs = 10L).getOrThrow()
        assertEquals(OrderStatus.PAID, paid.status)
        assertNotNull(paid.paidAt)
    }

    @Test
    fun serverErrorCodeComesBackAsItsMessage() = runBlocking {
        val (layer, _) = registered()
        val error = layer.authRepository.login("13800000001", "wrong-password").exceptionOrNull() as ApiException
        // The code and the message both come from the server's error reply.
        assertEquals(1002, error.code)
        assertEquals("手机号或密码错误", error.message)
    }

    @Test
    fun unreachableServerGivesTheNewestCachedPaperOfTheGrade() = runBlocking {
        val (layer, _) = registered()
        val online = layer.examRepository.fetchExamPaper(Grade.PRIMARY_3, 10).getOrThrow().paper
        server.stop()
        // With the server gone, the fetch still succeeds, returning the newest cached paper of the
        // grade marked as from cache.
        val offline = layer.examRepository.fetchExamPaper(Grade.PRIMARY_3, 10).getOrThrow()
        assertTrue(offline.fromCache)
        assertEquals(online.paperId, offline.paper.paperId)
        // A new server is started so that stopServer has one to stop.
        server = StubServer.start(0)
    }

    private companion object {
        val count = AtomicInteger()
    }
}
