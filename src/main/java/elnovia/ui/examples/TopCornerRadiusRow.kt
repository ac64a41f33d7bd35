package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Text input editing the top corner radius, followed by its label.
 * Input that does not parse as a float is ignored.
 * Passes the same state through, so edits here change the radius every reader sees.
 */
internal fun RowScope.TopCornerRadiusRow(topCornerRadius: MutableState<Dp>) {
  TopCornerRadiusInput(
    topCornerRadius = topCornerRadius
  )
}
