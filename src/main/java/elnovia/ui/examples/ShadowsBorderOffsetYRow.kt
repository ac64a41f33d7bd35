package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput

/**
 * Row with a label and a text input editing the border shadow's y offset.
 */
internal class ShadowsBorderOffsetYRow (val borderOffsetY: MutableState<Dp>) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    context.UiText("Offset y (dp)")
    // Shows the Dp's Float, so 4.dp reads "4.0"; edits go back through toDp.
    context.TextInput(borderOffsetY.value.value.toString(), onChange = { borderOffsetY.value = toDp(it) })
  }
}
