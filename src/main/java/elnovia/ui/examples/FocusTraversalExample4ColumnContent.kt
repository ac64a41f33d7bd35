/*
 * Lays out the column children for FocusTraversalExample4: text input "1", the button row drawn by
 * FocusTraversalExample4RowContent, and text input "3", with 8dp vertical spacers between them.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import elnovia.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.nonFocusable
import elnovia.ui.components.TextInput

internal object FocusTraversalExample4ColumnContent: (ColumnScope) -> Unit {
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            TextInput("1")

            Spacer(modifier = Modifier.height(8.dp))

            // Only the row gets nonFocusable; the text inputs above and below it are left without
            // it.
            Row(
                modifier = Modifier
                    .nonFocusable(),
                content = FocusTraversalExample4RowContent,
            )

            Spacer(modifier = Modifier.height(8.dp))

            TextInput("3")
        }
    }
}
