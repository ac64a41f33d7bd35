/*
 * Draws the buttons "2.1", "2.2" and "2.3" for the row in FocusTraversalExample4ColumnContent,
 * each with weight 1f and an empty onClick, separated by 8dp spacers.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button

internal object FocusTraversalExample4RowContent: (RowScope) -> Unit {
    override fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // Equal weights make the buttons share the width left after the two 8dp spacers in
            // thirds, so changing one weight shifts the widths of all three.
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
    }
}
