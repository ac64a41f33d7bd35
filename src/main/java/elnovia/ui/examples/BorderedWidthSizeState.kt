package elnovia.ui.examples

import androidx.compose.ui.unit.dp
import fleet.compose.theme.layout.ProposedSize

/**
 * Starts the bordered resizable 480dp wide (the label reads 120.0); the height follows the content.
 */
internal object BorderedWidthSizeState : () -> ProposedSize {
  override fun invoke(): ProposedSize = ProposedSize(width = 480.dp, height = null)
}
