/*
 * Adapts real Compose layout objects to the files' own scope and policy types. Each Box class
 * implements the real interface by delegating to the wrapped instance and adds the files' marker
 * interfaces on top. column and policy return the object itself when it already has the target
 * type, and otherwise wrap it. wrap chooses the wrapper from the receiver's runtime type, so each
 * content lambda gets a receiver of the kind it expects.
 */
package s

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.BoxScope as RealBoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy

/** Scopes, padding values and measure policies of the real layouts, under the files' names. */
object Scopes {
    @JvmStatic fun column(real: ColumnScope): u_2 = real as? u_2 ?: ColumnScopeBox(real)

    /** The receiver the runtime hands a content lambda, under the files' scope names. */
    @JvmStatic fun wrap(receiver: Any?): Any? = when (receiver) {
        is u_2, is O_2, is I_2, is foundation.BoxScope -> receiver
        is ColumnScope -> ColumnScopeBox(receiver)
        is RowScope -> RowScopeBox(receiver)
        is RealBoxScope -> BoxScopeBox(receiver)
        is PaddingValues -> PaddingBox(receiver)
        is AnimatedContentScope -> animation.NavScope(receiver)
        is NavBackStackEntry -> navigation.NavBackStackEntry(receiver)
        else -> receiver
    }

    /**
     * The Policy made here is the type Node.unwrap recognises, and it reads the real field back
     * when a setter receives it.
     */
    @JvmStatic fun policy(real: MeasurePolicy): Policy = real as? Policy ?: Policy(real)
}

class ColumnScopeBox(real: ColumnScope) : ColumnScope by real, layout.SectionScope, foundation.BoxScope
class RowScopeBox(real: RowScope) : RowScope by real, O_2
class BoxScopeBox(real: RealBoxScope) : RealBoxScope by real, foundation.BoxScope
class PaddingBox(real: PaddingValues) : PaddingValues by real, layout.ContentPadding, layout.PaddingValues
/**
 * real is a JvmField, so Java code such as Node.unwrap reads it directly.
 */
class Policy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real, t_2, N_2, layout.MeasurePolicy, layout.ColumnMeasure,
    layout.RowMeasure, layout.ColumnLayoutPolicy, ColumnMeasurePolicy, RowMeasurePolicy, foundation.ListStateHolder

/** A vertical arrangement (the real Arrangement.Vertical). */
class d_2(real: Arrangement.Vertical) : Arrangement.Vertical by real

/** A horizontal arrangement (the real Arrangement.Horizontal). */
class b_2(real: Arrangement.Horizontal) : Arrangement.Horizontal by real
