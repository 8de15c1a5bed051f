/*
 * Draws one selectable plan card whose content comes from PlanCardContent, run through the facade
 * in the card's scope.
 */
@file:JvmName("PaymentCards")

package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.model2.PlanCardContent

/**
 * One plan to choose: a card with the title, the unit, the price and the description (and
 * "推荐" when [recommended]); the chosen one is outlined. A click chooses it.
 */
@Composable
fun PaymentOptionCard(
    title: String, price: String, unit: String, description: String, selected: Boolean,
    onClick: () -> Unit, modifier: Modifier?, recommended: Boolean,
) {
    val colors = MaterialTheme.colorScheme
    // The caller's modifier is unwrapped, then the card always fills the width. A selected card
    // uses the primary container and a 2dp primary border; any other card uses surface variant and
    // no border.
    Card(
        onClick = onClick,
        modifier = S.Mod.unwrap(modifier).fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = if (selected) colors.primaryContainer else colors.surfaceVariant),
        border = if (selected) BorderStroke(2.dp, colors.primary) else null,
    ) {
        // Passes the card's column scope and the current composer, so that the facade body
        // composes inside the card.
        G.FacadeLambda.call(PlanCardContent(unit, title, recommended, price, description), this, currentComposer)
    }
}
