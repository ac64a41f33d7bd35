/*
 * Supplies the content of the small buttons column. When invoked with the column's scope, it adds
 * a primary button, a spacer and a secondary button, in that order.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.SmallButton
import fleet.compose.theme.components.SmallPrimaryButton
import elnovia.impl.Runtime

/**
 * Two small buttons separated by an 8dp spacer, scoped with ids 842 to 844.
 */
internal object FocusTraversalButtonsColumnContent : (ColumnScope) -> Unit {
    /**
     * Calls go through the context argument rather than a receiver.
     */
    override fun invoke(context: ColumnScope) {
        // Each child gets its own enter and exit pair. The exit always comes before the next
        // enter.
        Runtime.enterScope(context, 842)
        context.SmallPrimaryButton(text = "5", onClick = FocusTraversalSmallPrimaryClick)
        Runtime.exitScope(context)
        Runtime.enterScope(context, 843)
        context.Spacer(Modifier.height(8.dp))
        Runtime.exitScope(context)
        // Scope ids run in order, 842, 843 and 844, one for each child.
        Runtime.enterScope(context, 844)
        context.SmallButton(text = "6", onClick = FocusTraversalSmallClick)
        Runtime.exitScope(context)
    }
}
