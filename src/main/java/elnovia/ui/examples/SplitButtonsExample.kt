/*
 * Stacks the split-button style rows in a Column spaced 8 dp apart, with SplitButtonStylesContent
 * calling back into splitButtonExample here once per style. Each call lays out a Row of two
 * SplitButtons that share the label and style: one with a plain three-action menu, and one passed
 * false positionally as its second argument whose menu adds a header and separator.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.ButtonStyle
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.SplitButton
import elnovia.ElnoviaContext

// <snippet id="SplitButtons">
internal object SplitButtonsExample : (ElnoviaContext) -> Unit {

    /**
     * The Column's content object depends on splitButtonExample below, so the two objects
     * reference each other.
     */
    override operator fun invoke(example: ElnoviaContext) = example.run {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), content = SplitButtonStylesContent)
    }

    // <snippet id="SplitButtonsStyles" hide="true">
    internal fun ElnoviaContext.splitButtonExample(style: ButtonStyle, text: String = "Action 1") {
        // The label defaults to "Action 1" unless a caller passes text, as the final call in
        // SplitButtonStylesContent does.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Standard menu with actions (no section header, no group separators)
            SplitButton(text, style = style, menuItems = listOf(
                MenuItem.Action("Action 2", action = ::SplitMenuAction2),
                MenuItem.Action("Action 3", action = ::SplitMenuAction3),
                MenuItem.Action("Action 4", action = ::SplitMenuAction4),
            ), content = SplitButtonContent)

            // <snippet id="SplitItems">
            SplitButton(text, false, style = style, menuItems = listOf(
                MenuItem.Header("Header"),
                MenuItem.Separator,
                MenuItem.Action("Action 2", action = ::SplitItemAction2),
                MenuItem.Action("Action 3", action = ::SplitItemAction3),
                MenuItem.Action("Action 4", action = ::SplitItemAction4)
            ), content = SplitItemContent)
            // </snippet>
        }
    }
    // </snippet>
}
// </snippet>
