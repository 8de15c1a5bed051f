package app.crash

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx-coroutines-android's handler dispatcher (its HandlerContext class is internal there) under the name the file uses. */
typealias HandlerContext = HandlerDispatcher

/** The library's dispatcher over [handler]. */
fun HandlerContext(handler: Handler): HandlerContext = handler.asCoroutineDispatcher()
