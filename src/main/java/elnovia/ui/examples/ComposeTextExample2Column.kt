package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class ComposeTextExample2Column(val bigTextStyle: TextStyle, val text: String, val smallTextStyle: TextStyle) :
    Function1<ColumnScope, Unit> {
    override fun invoke(column: ColumnScope) {
        // Each child gets its own enterScope/exitScope pair, with ids 663 to 670 in call order.
        elnovia.impl.Runtime.enterScope(column, 663)
        column.BasicText("Clip", style = bigTextStyle)
        elnovia.impl.Runtime.exitScope(column)
        elnovia.impl.Runtime.enterScope(column, 664)
        column.BasicText(text, style = smallTextStyle, overflow = TextOverflow.Clip, maxLines = 2)
        elnovia.impl.Runtime.exitScope(column)
        elnovia.impl.Runtime.enterScope(column, 665)
        column.Spacer(androidx.compose.ui.Modifier.height(8.dp))
        elnovia.impl.Runtime.exitScope(column)
        elnovia.impl.Runtime.enterScope(column, 666)
        column.BasicText("Ellipsis", style = bigTextStyle)
        elnovia.impl.Runtime.exitScope(column)
        elnovia.impl.Runtime.enterScope(column, 667)
        column.BasicText(text, style = smallTextStyle, overflow = TextOverflow.Ellipsis, maxLines = 2)
        elnovia.impl.Runtime.exitScope(column)
        elnovia.impl.Runtime.enterScope(column, 668)
        column.Spacer(androidx.compose.ui.Modifier.height(8.dp))
        elnovia.impl.Runtime.exitScope(column)
        elnovia.impl.Runtime.enterScope(column, 669)
        column.BasicText("Visible", style = bigTextStyle)
        elnovia.impl.Runtime.exitScope(column)
        // softWrap = false keeps the sample on one line, so Visible overflow draws past the column
        // edge instead of wrapping.
        elnovia.impl.Runtime.enterScope(column, 670)
        column.BasicText(
            text,
            style = smallTextStyle,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 2,
        )
        elnovia.impl.Runtime.exitScope(column)
    }
}
