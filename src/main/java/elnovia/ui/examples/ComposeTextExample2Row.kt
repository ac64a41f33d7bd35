/*
 * Row content that wraps everything in a selection container. The styles and text go to
 * ComposeTextExample2RowSelection, which builds the Box.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.ui.text.TextStyle
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import elnovia.impl.Runtime

internal class ComposeTextExample2Row(val bigTextStyle: TextStyle, val text: String, val smallTextStyle: TextStyle) :
    (RowScope) -> Unit {
    override fun invoke(row: RowScope) {
        Runtime.enterScope(row, 672)
        // The capture array lists the same three values that the constructor passes to the
        // selection content class.
        row.NoriaSelectionContainer(
            content = Runtime.closure(
                arrayOf(
                    bigTextStyle,
                    text,
                    smallTextStyle,
                ),
                ComposeTextExample2RowSelection(bigTextStyle, text, smallTextStyle),
            ),
        )
        Runtime.exitScope(row)
    }
}
