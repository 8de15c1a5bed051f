@file:JvmName("PointerChanges")

package app.pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.util.packFloats

/** PointerInputChange's position (an Offset) as a packed long, for Java (the getter's name is mangled). */
fun position(change: PointerInputChange): Long = change.position.let { packFloats(it.x, it.y) }

/** PointerInputChange's previousPosition as a packed long. */
fun previousPosition(change: PointerInputChange): Long = change.previousPosition.let { packFloats(it.x, it.y) }

/** Whether the change comes from a touch pointer (PointerType.Touch). */
fun isTouch(change: PointerInputChange): Boolean = change.type == PointerType.Touch
