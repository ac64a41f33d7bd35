/*
 * Builds a focus-traversal demo: a column with text input "1", a row of three equally weighted
 * buttons, and text input "3", separated by 8dp spacers. FocusTraversalExample3 creates one
 * FocusRequester, remembered across recompositions, and hands it to
 * FocusTraversalExample3ColumnContent. That content class attaches the requester to the inner
 * column that wraps every control. The button row alone carries nonFocusable.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.nonFocusable
import fleet.compose.theme.components.Button
import elnovia.ElnoviaContext
import elnovia.ui.components.TextInput

/**
 * Takes the requester from its caller instead of creating one, so the instance stays the one
 * remembered by FocusTraversalExample3 rather than a new one on each invocation.
 */
internal class FocusTraversalExample3ColumnContent(private val focusRequester: FocusRequester): (ColumnScope) -> Unit {
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // The requester is bound to the outer column, which wraps both text inputs and the button
            // row.
            Column(modifier = Modifier.focusRequester(
                focusRequester = focusRequester
            ),
            ) {
                TextInput("1")

                Spacer(modifier = Modifier.height(8.dp))

                // Only this row is given nonFocusable from the fleet foundation; the buttons
                // inside it and the two text inputs carry no such modifier.
                Row(
                    modifier = Modifier
                        .nonFocusable()
                ) {
                    // Each of the three buttons has weight 1f, so they split the row width left
                    // after the two 8dp spacers equally; for a 300dp row each gets (300 - 16) / 3,
                    // about 94.7dp.
                    Button(
                        modifier = Modifier.weight(1f),
                        content = "2.1",
                        onClick = {

                        },
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Button(
                        modifier = Modifier.weight(1f),
                        content = "2.2",
                        onClick = {

                        },
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Button(
                        modifier = Modifier.weight(1f),
                        content = "2.3",
                        onClick = {

                        },
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                TextInput("3")
            }
        }
    }
}

internal object FocusTraversalExample3: (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        with(example) {
            // The same requester instance is kept across recompositions
            val focusRequester = remember { FocusRequester() }

            // A new content instance is built on each invocation, but it always wraps the same
            // remembered requester.
            Column(content = FocusTraversalExample3ColumnContent(focusRequester))
        }
    }
}
