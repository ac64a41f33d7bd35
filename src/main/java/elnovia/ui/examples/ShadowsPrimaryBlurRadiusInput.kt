package elnovia.ui.examples

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import elnovia.ui.events.HandlerScope

/**
 * Parses the entered text as the primary shadow's blur radius.
 */
internal class ShadowsPrimaryBlurRadiusInput (val primaryBlurRadius: MutableState<Dp>) : (HandlerScope, String) -> Unit {
  override fun invoke(handlerScope: HandlerScope, text: String) {
    // Only the Dp from toDp is kept; the typed text itself is discarded.
    primaryBlurRadius.value = toDp(text)
  }
}
