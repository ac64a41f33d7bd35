/*
 * Lays out two labelled rows in a column so the vertical gap between them can be seen.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

internal fun ElnoviaContext.SpacedColumnExample() {
    // spacedBy puts exactly 20dp between adjacent children, with no gap before the first or after
    // the last.
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        Row {
            BasicText("Non-spaced column")
        }
        Row {
            BasicText("Spaced column")
        }
    }
}
