/*
 * Draws three labelled texts into a caller-supplied ColumnScope, pairing background and align in
 * both orders and leaving the last text without a modifier.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import elnovia.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fleet.compose.theme.components.UiText

object ComposeLayoutExample7Column : (ColumnScope) -> Unit {
  override fun invoke(column: ColumnScope) {
    with(column) {
      column.UiText(
        "Color.Gray Alignment.Start",
        modifier = Modifier
          .background(Color.Gray)
          .align(Alignment.Start)
      )

      column.UiText(
        "Alignment.Start Color.Cyan", modifier = Modifier
          .align(Alignment.Start)
          .background(Color.Cyan)
      )

      // No modifier is passed here, so this text's placement is left to the enclosing column.
      column.UiText(
        "Alignment.CenterHorizontally"
      )
    }
  }
}
