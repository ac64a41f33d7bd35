package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput

/**
 * Row with a label and a text input editing the primary shadow's y offset.
 */
internal class ShadowsPrimaryOffsetYRow (val primaryOffsetY: MutableState<Dp>) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    context.UiText("Offset y (dp)")
    // Shows the Dp's Float, e.g. 6.dp as "6.0", not the typed text.
    context.TextInput(primaryOffsetY.value.value.toString(), onChange = ShadowsPrimaryOffsetYInput(primaryOffsetY))
  }
}
