/*
 * Fills a row with a fixed sequence of children: a 54 dp-wide caption, then three pairs of ghost
 * buttons built from the one icon key, with 16 dp spacers between the pairs. Each child is wrapped
 * in a Runtime.enterScope call and a Runtime.exitScope call on the same row, using its own key,
 * and no two wrappings overlap. Moving or removing a child therefore means moving or removing its
 * enter and exit calls along with it.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.GhostButton
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

// Row of ghost buttons: icon only, icon with label and label only, each followed by a disabled variant.
internal class GhostButtonsRow(private val icon: ThemeKey<String>) : (RowScope) -> Unit {
  /**
   * The class is a (RowScope) -> Unit, so an instance can be passed wherever row content is
   * expected. with(row) makes the row the receiver that each scope call names as this@with.
   */
  override fun invoke(row: RowScope) {
    with(row) {
      // Keys run from 193 to 201 in order, one per child, and none repeats within this row.
      Runtime.enterScope(this@with, key = 193)
      UiText("Default", modifier = Modifier.width(54.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 194)
      GhostButton(icon, onClick = Runtime.closure(arrayOf(), GhostRowAction1))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 195)
      GhostButton(icon, enabled = false, onClick = Runtime.closure(arrayOf(), GhostRowAction2))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 196)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 197)
      GhostButton(icon, "Label", onClick = Runtime.closure(arrayOf(), GhostRowAction3))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 198)
      GhostButton(icon, "Label", enabled = false, onClick = Runtime.closure(arrayOf(), GhostRowAction4))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 199)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 200)
      GhostButton(label = "Label", onClick = Runtime.closure(arrayOf(), GhostRowAction5))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 201)
      GhostButton(label = "Label", enabled = false, onClick = Runtime.closure(arrayOf(), GhostRowAction6))
      Runtime.exitScope(this@with)
    }
  }
}
