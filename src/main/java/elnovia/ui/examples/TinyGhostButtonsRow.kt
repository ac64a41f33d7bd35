/*
 * Builds the tiny row, the same nine-child sequence as the larger sizes but using TinyGhostButton.
 * A 54 dp caption comes first, followed by three enabled and disabled pairs separated by two 16 dp
 * spacers. Each child is wrapped in its own enterScope and exitScope calls on the row. The first
 * four button calls spread their arguments over several lines, but they take the same arguments as
 * the equivalent calls in the other rows.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.TinyGhostButton
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

// Row of tiny ghost buttons: icon only, icon with label and label only, each followed by a disabled variant.
internal class TinyGhostButtonsRow(private val icon: ThemeKey<String>) : (RowScope)
    -> Unit {
  /**
   * The icon key is fixed when the instance is built and is reused for the first four buttons. The
   * last two buttons take no icon.
   */
  override fun invoke(row: RowScope) {
    with(row) {
      // Keys here run from 223 to 231 in layout order, one per child.
      Runtime.enterScope(this@with, key = 223)
      UiText("Tiny", modifier = Modifier.width(54.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 224)
      // The icon is passed positionally, and onClick is an empty-argument Runtime.closure around
      // this button's own action object.
      TinyGhostButton(
        icon,
        onClick = Runtime.closure(arrayOf(), TinyGhostRowAction1)
      )
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 225)
      TinyGhostButton(
        icon,
        enabled = false,
        onClick = Runtime.closure(arrayOf(), TinyGhostRowAction2)
      )
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 226)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 227)
      TinyGhostButton(
        icon,
        "Label",
        onClick = Runtime.closure(arrayOf(), TinyGhostRowAction3)
      )
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 228)
      // The disabled variant differs from the call above only by enabled = false and a different
      // action object.
      TinyGhostButton(
        icon,
        "Label",
        enabled = false,
        onClick = Runtime.closure(arrayOf(), TinyGhostRowAction4)
      )
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 229)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 230)
      // The label is passed by name because no icon comes before it.
      TinyGhostButton(label = "Label", onClick = Runtime.closure(arrayOf(), TinyGhostRowAction5))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 231)
      TinyGhostButton(label = "Label", enabled = false, onClick = Runtime.closure(arrayOf(), TinyGhostRowAction6))
      Runtime.exitScope(this@with)
    }
  }
}
