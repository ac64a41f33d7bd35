package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput

/**
 * Row with a label and a text input editing the primary shadow's blur radius.
 */
internal class ShadowsPrimaryBlurRadiusRow (val primaryBlurRadius: MutableState<Dp>) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    context.UiText("Blur radius (dp)")
    // Shows the Dp's Float, e.g. 2.dp as "2.0", not the text last typed.
    context.TextInput(primaryBlurRadius.value.value.toString(), onChange = ShadowsPrimaryBlurRadiusInput(primaryBlurRadius))
  }
}
