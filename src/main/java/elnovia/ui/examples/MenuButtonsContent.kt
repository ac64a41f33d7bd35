/*
 * Stacks two MenuButtons labelled "Action 1" with a 4 dp Spacer between them; the first opens a
 * menu with a header and separator followed by three actions.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.MenuButton
import fleet.compose.theme.components.MenuItem

internal object MenuButtonsContent : (ColumnScope) -> Unit {

    override operator fun invoke(scope: ColumnScope) = scope.run {

        MenuButton("Action 1", menuItems = listOf(
            MenuItem.Header("Header"),
            MenuItem.Separator,
            MenuItem.Action("Action 2", action = ::MenuAction2),
            MenuItem.Action("Action 3", action = ::MenuAction3),
            MenuItem.Action("Action 4", action = ::MenuAction4)
        ))
        Spacer(Modifier.height(4.dp))
        // Disabled and given an empty item list, in contrast to the populated button above.
        MenuButton("Action 1", enabled = false, menuItems = listOf<MenuItem>())
    }
}
