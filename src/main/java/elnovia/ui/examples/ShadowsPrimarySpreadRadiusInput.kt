package elnovia.ui.examples

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import elnovia.ui.events.HandlerScope

/**
 * Parses the entered text as the primary shadow's spread radius.
 */
internal class ShadowsPrimarySpreadRadiusInput (val primarySpreadRadius: MutableState<Dp>) : (HandlerScope, String) -> Unit {
  override fun invoke(handlerScope: HandlerScope, text: String) {
    // Only the Dp returned by toDp is stored; the typed text itself is discarded.
    primarySpreadRadius.value = toDp(text)
  }
}
