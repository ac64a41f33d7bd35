package elnovia.ui.examples

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.checkbox.Checkbox
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.ui.components.Dropdown
import elnovia.ui.components.TextInput

// Parameter rows of the text example: [label] in a column [labelWidth] wide, then the control. Each
// starts from its initial value, and starts again from it when that value changes.

/** A row with an input that holds [initialValue] as text at first; answers the text typed. */
internal fun ElnoviaContext.ParameterInput(labelWidth: Dp, label: String, initialValue: Any?): String {
  // A baseline shift shows as its multiplier, the number that is parsed back.
  val text = state(initialValue) { ((initialValue as? BaselineShift)?.multiplier ?: initialValue)?.toString().orEmpty() }
  Row(verticalAlignment = Alignment.CenterVertically) {
    UiText(label, modifier = Modifier.width(labelWidth))
    TextInput(read(text), Modifier.width(220.dp), onChange = { text.set(it) })
  }
  return read(text)
}

/** A row with a dropdown of [items], named by [itemText], [initialItem] chosen at first; answers the item chosen. */
internal fun <T> ElnoviaContext.ParameterDropDown(
  labelWidth: Dp,
  label: String,
  items: List<T>,
  initialItem: T,
  itemText: (T) -> String,
): T {
  val selected = state(initialItem) { initialItem }
  Row(verticalAlignment = Alignment.CenterVertically) {
    UiText(label, modifier = Modifier.width(labelWidth))
    Dropdown(items, selected, itemText = itemText)
  }
  return read(selected)
}

/** A row with a checkbox, [initialValue] at first; answers whether it is checked. */
internal fun ElnoviaContext.ParameterCheckbox(labelWidth: Dp, label: String, initialValue: Boolean): Boolean {
  val checked = state(initialValue) { initialValue }
  Row(verticalAlignment = Alignment.CenterVertically) {
    UiText(label, modifier = Modifier.width(labelWidth))
    Checkbox(checked = read(checked), onCheckedChange = { checked.set(it) })
  }
  return read(checked)
}
