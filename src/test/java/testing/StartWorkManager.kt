package testing

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager for this test's app, as the manifest's start-up provider makes it on a device (Robolectric runs no
 * providers): the app's start-up task schedules the watchdog once the device is set up. A new one each test, since
 * the last test's app is gone.
 */
fun startWorkManager(context: Context, configuration: Configuration = Configuration.Builder().build()) =
    WorkManagerImpl.setDelegate(WorkManagerImpl(context.applicationContext, configuration))
