package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput

/**
 * Row with a label and a text input editing the primary shadow's x offset.
 */
internal class ShadowsPrimaryOffsetXRow (val primaryOffsetX: MutableState<Dp>) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    context.UiText("Offset x (dp)")
    // Shows the Dp's Float, e.g. 3.dp as "3.0", not the typed text.
    context.TextInput(primaryOffsetX.value.value.toString(), onChange = ShadowsPrimaryOffsetXInput(primaryOffsetX))
  }
}
