/*
 * Builds the small row in the same shape as the other sizes: a 54 dp caption, then enabled and
 * disabled pairs for icon only, icon plus label, and label only. Every child is wrapped in
 * matching enterScope and exitScope calls with its own key. Unlike the other sizes,
 * SmallGhostButton takes the label as its first positional argument and the icon only through the
 * named iconKey parameter.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.SmallGhostButton
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

// Row of small ghost buttons: icon only, icon with label and label only, each followed by a disabled variant.
internal class SmallGhostButtonsRow(private val icon: ThemeKey<String>) : (RowScope)
    -> Unit {
  /**
   * The 54 dp caption width is the same in all four size rows, so the button columns that follow
   * start at the same offset when the rows are stacked.
   */
  override fun invoke(row: RowScope) {
    with(row) {
      // Keys run from 213 to 221 here, one per child, with no repeats.
      Runtime.enterScope(this@with, key = 213)
      UiText("Small", modifier = Modifier.width(54.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 214)
      SmallGhostButton(iconKey = icon, onClick = Runtime.closure(arrayOf(), SmallGhostRowAction1))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 215)
      SmallGhostButton(iconKey = icon, enabled = false, onClick = Runtime.closure(arrayOf(), SmallGhostRowAction2))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 216)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 217)
      // The label comes first here and iconKey is named, so omitting iconKey, as in the last pair
      // below, gives a label-only button.
      SmallGhostButton("Label", iconKey = icon, onClick = Runtime.closure(arrayOf(), SmallGhostRowAction3))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 218)
      SmallGhostButton("Label", iconKey = icon, enabled = false, onClick = Runtime.closure(arrayOf(), SmallGhostRowAction4))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 219)
      Spacer(Modifier.width(16.dp))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 220)
      // The last pair passes no iconKey, so these buttons show only the text.
      SmallGhostButton("Label", onClick = Runtime.closure(arrayOf(), SmallGhostRowAction5))
      Runtime.exitScope(this@with)
      Runtime.enterScope(this@with, key = 221)
      SmallGhostButton("Label", enabled = false, onClick = Runtime.closure(arrayOf(), SmallGhostRowAction6))
      Runtime.exitScope(this@with)
    }
  }
}
