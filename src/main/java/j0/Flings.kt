/*
 * Lets callers pass fling velocities as packed longs. velocity reads the high 32 bits as the x
 * float and the low 32 bits as the y float. d_2 and g_2 forward the unpacked values to the real
 * dispatcher's and connection's suspend fling calls.
 */
package j0

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/** A packed Velocity value as a Velocity. */
internal fun velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Fling dispatch of the real nested scroll dispatcher. */
class d_2(@JvmField val real: NestedScrollDispatcher) {
    suspend fun a(consumed: Long, available: Long): Any = real.dispatchPostFling(velocity(consumed), velocity(available))
    suspend fun b(available: Long): Any = real.dispatchPreFling(velocity(available))
}

/** Fling callbacks of a real nested scroll connection. */
class g_2(@JvmField val real: NestedScrollConnection) {
    suspend fun r(available: Long): Any = real.onPreFling(velocity(available))
    suspend fun v(consumed: Long, available: Long): Any = real.onPostFling(velocity(consumed), velocity(available))
}
