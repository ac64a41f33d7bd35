/*
 * Draws the variable icon twice: under LocalDensity forced to 0.5 and offset by
 * ScaledIconProviderContent, then at the row's own density.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import fleet.compose.theme.components.Icon
import elnovia.model.ThemeKey

/**
 * The outer density is read before the override, because inside the provider LocalDensity returns
 * 0.5.
 */
val ScaledIconRowContent = { row: RowScope ->
  val normalDensity = row.getCurrent(LocalDensity)
  row.CompositionLocalProvider(
    LocalDensity provides Density(density = 0.5f),
    content = ScaledIconProviderContent(normalDensity),
  )
  row.Icon(
    key = ThemeKey("icons.debugger-nodes.variable"),
  )
}
