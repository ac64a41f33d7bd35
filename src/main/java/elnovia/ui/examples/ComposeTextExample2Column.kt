/*
 * Draws three overflow demos in a column: Clip, Ellipsis and Visible. Each has a big-style label
 * above the sentence in small style, capped at two lines, with 8dp spacers between the demos.
 * Every single call is wrapped in its own enterScope/exitScope pair with a distinct number, so
 * each child gets a separate scope.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import elnovia.impl.Runtime
import androidx.compose.ui.Modifier

internal class ComposeTextExample2Column(val bigTextStyle: TextStyle, val text: String, val smallTextStyle: TextStyle) :
    (ColumnScope) -> Unit {
    override fun invoke(column: ColumnScope) {
        Runtime.enterScope(column, 663)
        column.BasicText("Clip", style = bigTextStyle)
        Runtime.exitScope(column)
        Runtime.enterScope(column, 664)
        // With maxLines = 2, any text past the second line is cut off at the layout edge with no
        // marker.
        column.BasicText(text, style = smallTextStyle, overflow = TextOverflow.Clip, maxLines = 2)
        Runtime.exitScope(column)
        Runtime.enterScope(column, 665)
        column.Spacer(Modifier.height(8.dp))
        Runtime.exitScope(column)
        Runtime.enterScope(column, 666)
        column.BasicText("Ellipsis", style = bigTextStyle)
        Runtime.exitScope(column)
        Runtime.enterScope(column, 667)
        // Here text that does not fit in two lines ends the second line with an ellipsis.
        column.BasicText(text, style = smallTextStyle, overflow = TextOverflow.Ellipsis, maxLines = 2)
        Runtime.exitScope(column)
        Runtime.enterScope(column, 668)
        column.Spacer(Modifier.height(8.dp))
        Runtime.exitScope(column)
        Runtime.enterScope(column, 669)
        column.BasicText("Visible", style = bigTextStyle)
        Runtime.exitScope(column)
        Runtime.enterScope(column, 670)
        // With softWrap off, the sentence is laid out as a single line, so the two-line cap never
        // applies. Visible lets the line draw past the Column's 384dp content width.
        column.BasicText(
            text,
            style = smallTextStyle,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 2,
        )
        Runtime.exitScope(column)
    }
}
