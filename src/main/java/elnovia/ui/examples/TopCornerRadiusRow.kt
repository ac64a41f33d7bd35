package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ui.components.TextInput

/**
 * Text input editing the top corner radius, followed by its label.
 * Input that does not parse as a float is ignored.
 */
internal fun RowScope.TopCornerRadiusRow(topCornerRadius: MutableState<Dp>) {
  // Unparsable text returns early, so the state keeps its last parsed value; text such as "12.5"
  // sets the radius to 12.5 dp.
  TextInput(
    text = topCornerRadius.value.toString(),
    onTextChanged = {
      val value = it.toFloatOrNull() ?: return@TextInput
      topCornerRadius.value = value.dp
    },
  )
  BasicText(
    "Top Corner Radius",
  )
}
