/*
 * Emits "2.1", a spacer, "2.2", a spacer and "2.3" left to right, in call order. The object holds
 * no state, so one instance can serve as the content of any row.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ui.components.TextInput

// Three equally weighted inputs separated by 8dp spacers.
internal object FocusTraversalRowContent : (RowScope) -> Unit {
    override operator fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // weight is resolved on the rowScope receiver opened by with, so these calls only
            // compile inside that scope.
            TextInput(
                value = "2.1",
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            TextInput(
                value = "2.2",
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            TextInput(
                value = "2.3",
                modifier = Modifier.weight(1f),
            )
        }
    }
}
