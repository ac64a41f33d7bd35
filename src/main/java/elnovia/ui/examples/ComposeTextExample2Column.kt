package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

internal class ComposeTextExample2Column(val bigTextStyle: TextStyle, val text: String, val smallTextStyle: TextStyle) :
    Function1<ColumnScope, Unit> {
    /**
     * The ColumnScope is cast to ElnoviaContext, so this throws ClassCastException if the receiving
     * scope is not also a ElnoviaContext.
     */
    override fun invoke(column: ColumnScope) {
        // Each child gets its own enterScope/exitScope pair, with ids 663 to 670 in call order.
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 663)
        (column as ElnoviaContext).BasicText("Clip", style = bigTextStyle)
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 664)
        (column as ElnoviaContext).BasicText(text, style = smallTextStyle, overflow = TextOverflow.Clip, maxLines = 2)
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 665)
        (column as ElnoviaContext).Spacer(androidx.compose.ui.Modifier.height(8.dp))
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 666)
        (column as ElnoviaContext).BasicText("Ellipsis", style = bigTextStyle)
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 667)
        (column as ElnoviaContext).BasicText(text, style = smallTextStyle, overflow = TextOverflow.Ellipsis, maxLines = 2)
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 668)
        (column as ElnoviaContext).Spacer(androidx.compose.ui.Modifier.height(8.dp))
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 669)
        (column as ElnoviaContext).BasicText("Visible", style = bigTextStyle)
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
        // softWrap = false keeps the sample on one line, so Visible overflow draws past the column
        // edge instead of wrapping.
        elnovia.impl.Runtime.enterScope(column as elnovia.ElnoviaContext, 670)
        (column as ElnoviaContext).BasicText(
            text,
            style = smallTextStyle,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 2,
        )
        elnovia.impl.Runtime.exitScope(column as elnovia.ElnoviaContext)
    }
}
