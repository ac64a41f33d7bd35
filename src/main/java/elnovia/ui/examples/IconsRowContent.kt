/*
 * Draws three checkmark icons in a row: default size, 50 by 50 dp, and one whose "icon"
 * replacement is the theme value for iconBackgroundGreen.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Icon
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.theme
import elnovia.model.ThemeKey

val IconsRowContent = { row: RowScope ->
  row.Icon(key = ThemeKey("icons.checkmark"))
  row.Icon(
    key = ThemeKey("icons.checkmark"),
    size = DpSize(50.dp, 50.dp),
  )
  row.Icon(
    key = ThemeKey("icons.checkmark"),
    replacements = mapOf("icon" to row.theme[ThemeKeys.iconBackgroundGreen])
  )
}
