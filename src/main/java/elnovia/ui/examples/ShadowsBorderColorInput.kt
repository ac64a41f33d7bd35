package elnovia.ui.examples

import androidx.compose.runtime.MutableState
import elnovia.ui.events.HandlerScope

/**
 * Stores the entered text as the border shadow's color.
 */
internal class ShadowsBorderColorInput (val borderColor: MutableState<String>) : (HandlerScope, String) -> Unit {
  override fun invoke(handlerScope: HandlerScope, text: String) {
    // Stored unchanged: partial or empty colour text is kept as typed.
    borderColor.value = text
  }
}
