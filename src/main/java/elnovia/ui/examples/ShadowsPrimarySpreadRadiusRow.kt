package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput

/**
 * Row with a label and a text input editing the primary shadow's spread radius.
 */
internal class ShadowsPrimarySpreadRadiusRow (val primarySpreadRadius: MutableState<Dp>) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    context.UiText("Spread radius (dp)")
    // Shows the Dp's Float, e.g. 8.dp as "8.0", not the text last typed.
    context.TextInput(primarySpreadRadius.value.value.toString(), onChange = ShadowsPrimarySpreadRadiusInput(primarySpreadRadius))
  }
}
