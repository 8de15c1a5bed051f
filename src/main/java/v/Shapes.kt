@file:JvmName("e_2")

package v

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size.dp). */
fun a(size: Int): Shape = RoundedCornerShape(size.dp)
