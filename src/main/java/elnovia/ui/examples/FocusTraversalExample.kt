/*
 * Builds the whole focus demo inline: a button, a 16dp spacer, then a full-width column holding
 * input "1", a row of three inputs and input "3". One FocusRequester is shared by the button's
 * click handler, the outer column and the inner row, and both containers are also marked with
 * focusTraversalScope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button
import elnovia.ElnoviaContext
import elnovia.ui.components.TextInput

// Example body: remembers a single FocusRequester and lays the demo out in a column.
internal object FocusTraversalExample : (ElnoviaContext) -> Unit {
    override operator fun invoke(context: ElnoviaContext) {
        with(context) {
            // remember keeps the same FocusRequester across recompositions, so the button always
            // calls requestFocus on the instance the modifiers below attach.
            remember { FocusRequester() }.let { focusRequester ->
                Column {
                    Button(
                        text = "Focus",
                        onClick = {
                            focusRequester.requestFocus()
                        },
                    )
                    Spacer(Modifier.height(16.dp))
                    Column(
                        Modifier.fillMaxWidth().focusTraversalScope().focusRequester(focusRequester),
                        maxHeight = true,
                    ) {
                        TextInput("1")
                        Spacer(Modifier.height(8.dp))
                        // Each input has weight 1f, so the row's width minus the two 8dp spacers
                        // is split evenly: in a 316dp row, each input gets (316 - 16) / 3 = 100dp.
                        Row(Modifier.focusTraversalScope().focusRequester(focusRequester)) {
                            TextInput("2.1", modifier = Modifier.weight(1f))
                            Spacer(Modifier.width(8.dp))
                            TextInput("2.2", modifier = Modifier.weight(1f))
                            Spacer(Modifier.width(8.dp))
                            TextInput("2.3", modifier = Modifier.weight(1f))
                        }
                        Spacer(Modifier.height(8.dp))
                        TextInput("3")
                    }
                }
            }
        }
    }
}
