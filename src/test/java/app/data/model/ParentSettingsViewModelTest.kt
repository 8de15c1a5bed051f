package app.data.model

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.intercept.ui.ChildStatusResolver
import app.intercept.ui.InterceptManager
import com.garritec.app.data.DataLayer
import com.garritec.app.data.remote.ApiClient
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The parent settings form check, through its view model (the page itself: ParentSettingsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentSettingsViewModelTest {
    private lateinit var server: StubServer
    private lateinit var layer: DataLayer
    private var userId = 0L

    @Before
    fun start() {
        server = StubServer.start(0)
        ApiClient.baseUrlOverride = "http://127.0.0.1:${server.port()}/api/"
        val n = count.incrementAndGet()
        layer = DataLayer(ApplicationProvider.getApplicationContext(), "settings-parent-$n", "cache-parent-$n.db")
        userId = runBlocking { layer.authRepository.register("1370000000$n", "secret1", "Mum").getOrThrow().userId }
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrlOverride = null
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun settingsVm(): ParentSettingsViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = ParentSettingsViewModel(
            app, layer.childRepository, layer.settingsDataStore, layer.authRepository,
            ChildStatusResolver(layer.childRepository, layer.settingsDataStore, layer.serverClock),
            InterceptManager(app), layer.serverClock,
        )
        awaitMain { !vm.uiState.value.loading }
        return vm
    }

    private fun edit(vm: ParentSettingsViewModel, change: (ParentSettingsUiState) -> ParentSettingsUiState) {
        vm.uiState.value = change(vm.uiState.value)
    }

    @Test
    fun invalidFormIsRefusedBeforeSaving() {
        val vm = settingsVm()
        edit(vm) { it.copy(startTime = "7点") }
        ParentLockAction(vm, 0).invoke()
        assertEquals("开始时间格式应为 HH:mm", vm.uiState.value.error)
        edit(vm) { it.copy(startTime = "09:00", endTime = "09:00", error = null) }
        ParentLockAction(vm, 0).invoke()
        assertEquals("可用时段起止时间不能相同", vm.uiState.value.error)
        edit(vm) { it.copy(endTime = "18:00", newPin = "12", error = null) }
        ParentLockAction(vm, 0).invoke()
        assertEquals("新 PIN 需为 4~6 位数字", vm.uiState.value.error)
        assertFalse(vm.uiState.value.saving)
    }

    companion object {
        private val count = AtomicInteger()
    }
}
