package elnovia.ui.examples

import androidx.compose.ui.Alignment
import elnovia.ColumnScope
import elnovia.RowScope
import elnovia.impl.Runtime
import elnovia.model.ThemeKey

/**
 * The four ghost button rows with [icon]: default, large, small and tiny. Each row's key sits just
 * below its children's range, so keys rise in on-screen order; the rows' fixed-width captions line
 * the buttons up in columns.
 */
internal class IconColumnContent(private val icon: ThemeKey<String>) : (ColumnScope) -> Unit {
  override fun invoke(column: ColumnScope) {
    val rows: List<Pair<Int, (RowScope) -> Unit>> = listOf(
      192 to GhostButtonsRow(icon),
      202 to LargeGhostButtonsRow(icon),
      212 to SmallGhostButtonsRow(icon),
      222 to TinyGhostButtonsRow(icon),
    )
    for ((key, row) in rows) {
      Runtime.enterScope(column, key)
      column.Row(verticalAlignment = Alignment.CenterVertically, content = row)
      Runtime.exitScope(column)
    }
  }
}
