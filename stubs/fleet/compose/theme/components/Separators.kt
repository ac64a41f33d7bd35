// Stand-in for the theme library's border thicknesses and separators.
package fleet.compose.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.theme

/** Widths of borders and separators. */
object Thickness {
  val regular: Dp = 1.dp
  val thick: Dp = 2.dp
}

/** A line across the width it gets, [Thickness.regular] high. */
fun ElnoviaContext.HorizontalSeparator(modifier: Modifier = Modifier, color: Color = theme[ThemeKeys.border]) =
  Spacer(modifier.fillMaxWidth().height(Thickness.regular).background(color))
