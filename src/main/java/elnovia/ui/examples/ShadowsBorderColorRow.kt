package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput

/**
 * Row with a label and a text input editing the border shadow's color.
 */
internal class ShadowsBorderColorRow (val borderColor: MutableState<String>) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    context.UiText("Color")
    // A new handler is built on each render and writes edits straight into borderColor.
    context.TextInput(borderColor.value, onChange = ShadowsBorderColorInput(borderColor))
  }
}
