/*
 * Lays out a button, a 16dp spacer and a full-width column, top to bottom. Clicking the button
 * calls requestFocus on the caller's FocusRequester, which is the same instance attached to that
 * column's modifier.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button

// A "Focus" button that moves focus into the traversal-scoped column below it.
internal class FocusTraversalButtonColumn(
    private val focusRequester: FocusRequester,
) : (ColumnScope) -> Unit {
    override operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Button(
                text = "Focus",
                onClick = {
                    focusRequester.requestFocus()
                },
            )
            Spacer(Modifier.height(16.dp))
            // The same requester is also handed to FocusTraversalColumnContent, so the nested row
            // inside the column carries that instance too.
            Column(
                Modifier.focusRequester(focusRequester).focusTraversalScope().fillMaxWidth(),
                maxHeight = true,
                content = FocusTraversalColumnContent(focusRequester),
            )
        }
    }
}
