package elnovia.ui.examples

import androidx.compose.ui.unit.Dp

/**
 * No header height until the side effect sets one: an unspecified height leaves the row at its
 * content's height.
 */
internal object LazyConstrainHeaderHeightState : () -> Dp {
  override fun invoke(): Dp = Dp.Unspecified
}
