package v

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape (the real Shape), such as a rounded corner shape. */
class d_2(@JvmField val real: Shape) : Shape by real

/** Rounded corner shapes. */
object e_2 {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun a(radius: Float): d_2 = d_2(RoundedCornerShape(radius.dp))
}
