package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ui.components.TextInput

/**
 * Text input editing the bottom corner radius, followed by its label.
 * Input that does not parse as a float is ignored.
 */
internal fun RowScope.BottomCornerRadiusRow(bottomCornerRadius: MutableState<Dp>) {
  // Unparsable text returns early and leaves the state at its last parsed value; text such as "8"
  // sets the bottom radius to 8 dp.
  TextInput(
    text = bottomCornerRadius.value.toString(),
    onTextChanged = {
      val value = it.toFloatOrNull() ?: return@TextInput
      bottomCornerRadius.value = value.dp
    },
  )
  BasicText(
    "Bottom Corner Radius",
  )
}
