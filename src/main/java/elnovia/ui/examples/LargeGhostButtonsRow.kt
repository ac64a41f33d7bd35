/*
 * Lays out a row of large ghost buttons and works the same way as the default row. A fixed 54 dp
 * caption comes first, followed by icon-only, icon-with-label and label-only pairs, each split
 * into an enabled and a disabled button. Every child sits between its own enterScope and exitScope
 * calls on the row.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.LargeGhostButton
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

// Row of large ghost buttons: icon only, icon with label and label only, each followed by a disabled variant.
internal class LargeGhostButtonsRow(private val icon: ThemeKey<String>) : (RowScope)
    -> Unit {
  /**
   * invoke takes no other input than the row. Each call adds the same nine children in the same
   * order, and all of them are built from the icon key held by the instance.
   */
  override fun invoke(row: RowScope) {
    with(row) {
      // Keys here run from 203 to 211, one per child, in layout order.
      Runtime.enterScope(this@with, key = 203)
      UiText("Large", modifier = Modifier.width(54.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 204)
      // Each onClick is built by Runtime.closure from an empty argument array and its own action
      // object, so no two buttons in this row share a handler, including the disabled ones.
      LargeGhostButton(icon, onClick = Runtime.closure(arrayOf(), LargeGhostRowAction1))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 205)
      LargeGhostButton(icon, enabled = false, onClick = Runtime.closure(arrayOf(), LargeGhostRowAction2))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 206)
      // The 16 dp spacer is wrapped as a child of its own with a key, just like the buttons.
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 207)
      LargeGhostButton(icon, "Label", onClick = Runtime.closure(arrayOf(), LargeGhostRowAction3))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 208)
      LargeGhostButton(icon, "Label", enabled = false, onClick = Runtime.closure(arrayOf(), LargeGhostRowAction4))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 209)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 210)
      LargeGhostButton(label = "Label", onClick = Runtime.closure(arrayOf(), LargeGhostRowAction5))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 211)
      LargeGhostButton(label = "Label", enabled = false, onClick = Runtime.closure(arrayOf(), LargeGhostRowAction6))
      Runtime.exitScope(this@with)
    }
  }
}
