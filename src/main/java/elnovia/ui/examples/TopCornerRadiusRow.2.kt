package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Passes the same state through, so edits here change the radius every reader sees.
 */
private fun RowScope.TopCornerRadiusRow(
    topCornerRadius: MutableState<Dp>
) {
    TopCornerRadiusInput(
        topCornerRadius = topCornerRadius
    )
}
