/*
 * Emits its children top to bottom in call order. The caller's FocusRequester is attached to the
 * middle row's modifier, and FocusTraversalButtonColumn attaches that same instance to the
 * enclosing column.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import elnovia.ui.components.TextInput

// Inputs "1" and "3" around a nested row that forms its own focus traversal scope.
internal class FocusTraversalColumnContent(
    private val focusRequester: FocusRequester,
) : (ColumnScope) -> Unit {
    override operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            TextInput("1")
            Spacer(Modifier.height(8.dp))
            // The row's content is the FocusTraversalRowContent object, so its three inputs sit
            // between the two 8dp spacers.
            Row(
                Modifier.focusRequester(focusRequester).focusTraversalScope(),
                content = FocusTraversalRowContent,
            )
            Spacer(Modifier.height(8.dp))
            TextInput("3")
        }
    }
}
