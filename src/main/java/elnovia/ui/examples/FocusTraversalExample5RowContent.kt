/*
 * Supplies a row of three buttons, all with enabled = false and empty click handlers, sized as
 * equal thirds of the width left after two 8dp spacers.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button

/**
 * Same buttons, weights and 8dp spacers as FocusTraversalExample4RowContent, except each button has
 * enabled = false.
 */
internal object FocusTraversalExample5RowContent: (RowScope) -> Unit {
    /**
     * Runs inside the RowScope it is handed so that Modifier.weight, which is available only
     * through that scope, resolves.
     */
    override fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // Disabling the button does not remove the onClick argument; the lambda stays empty
            // like the others.
            Button(
                modifier = Modifier.weight(1f),
                content = "2.1",
                enabled = false,
                onClick = {

                },
            )

            Spacer(modifier = Modifier.width(8.dp))

            Button(
                modifier = Modifier.weight(1f),
                content = "2.2",
                enabled = false,
                onClick = {

                },
            )

            Spacer(modifier = Modifier.width(8.dp))

            Button(
                modifier = Modifier.weight(1f),
                content = "2.3",
                enabled = false,
                onClick = {

                },
            )
        }
    }
}
