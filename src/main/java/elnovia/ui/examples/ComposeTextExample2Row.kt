package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.ui.text.TextStyle
import fleet.compose.foundation.text.selection.NoriaSelectionContainer

internal class ComposeTextExample2Row(val bigTextStyle: TextStyle, val text: String, val smallTextStyle: TextStyle) :
    Function1<RowScope, Unit> {
    /**
     * Wraps the Box in a selection container, so text across all three overflow sections can be
     * selected together.
     */
    override fun invoke(row: RowScope) {
        elnovia.impl.Runtime.enterScope(row, 672)
        row.NoriaSelectionContainer(
            content = elnovia.impl.Runtime.closure(
                arrayOf(
                    bigTextStyle,
                    text,
                    smallTextStyle,
                ),
                ComposeTextExample2RowSelection(bigTextStyle, text, smallTextStyle),
            ),
        )
        elnovia.impl.Runtime.exitScope(row)
    }
}
