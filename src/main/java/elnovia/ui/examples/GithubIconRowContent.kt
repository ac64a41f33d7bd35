package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Icon
import fleet.compose.theme.components.UiText
import elnovia.impl.enterScope
import elnovia.impl.exitScope
import elnovia.model.ThemeKey

internal class GithubIconRowContent(private val idx: Int) : (RowScope) -> Unit {

  override operator fun invoke(row: RowScope) {
    // scale(3.0f) only enlarges the drawing. The layout slot stays the same, so the icon can
    // overlap its neighbours.
    row.Icon(
      key = ThemeKey("icons.github"),
      modifier = Modifier.scale(3.0f)
    )
    // enterScope and exitScope must stay paired. Both are skipped when elnoviaState is null.
    repeat(50) {
      // each icon gets its own state scope keyed by its index
      row.elnoviaState?.enterScope(it)
      row.Icon(
        key = ThemeKey("icons.github"),
      )
      row.elnoviaState?.exitScope()
    }
    row.Icon(
      key = ThemeKey("icons.github"),
      size = DpSize(40.dp, 40.dp)
    )
    // The label shows which list row this is.
    row.UiText(text = "Row #$idx")
  }
}
