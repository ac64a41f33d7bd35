package elnovia.ui.examples

import androidx.compose.ui.unit.Dp
import elnovia.StateCell

/**
 * Once the example is composed, sets the header height to [height]; the row that reads
 * [headerHeightState] then takes that height.
 */
internal class LazyConstrainSideEffect(
  private val headerHeightState: StateCell<Dp>,
  private val height: Dp,
) : () -> Unit {
  override operator fun invoke() {
    headerHeightState.set(height)
  }
}
