/*
 * Reads and combines Compose offsets and sizes that arrive as packed longs, where packFloats puts
 * the first float in the high half and the second in the low half. Each call unpacks into a real
 * Offset or Size and reads one member. minus subtracts per component and packs the result again,
 * e.g. (3, 4) minus (1, 1) gives the packed (2, 3).
 */
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** The real Offset for a packed offset long (the same bits Offset packs). */
private fun offset(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

/** The real Size for a packed size long. */
private fun size(packed: Long) = Size(unpackFloat1(packed), unpackFloat2(packed))

/** Offset members on packed longs, for Java (the real ones have mangled names). */
object Offsets {
    @JvmStatic fun getX(packed: Long): Float = offset(packed).x
    @JvmStatic fun getY(packed: Long): Float = offset(packed).y
    @JvmStatic fun minus(first: Long, second: Long): Long = (offset(first) - offset(second)).let { packFloats(it.x, it.y) }
}

/** Size members on packed longs, for Java. */
object Sizes {
    @JvmStatic fun getWidth(packed: Long): Float = size(packed).width
    @JvmStatic fun getHeight(packed: Long): Float = size(packed).height
}
