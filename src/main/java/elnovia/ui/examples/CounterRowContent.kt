package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.RowScope
import elnovia.ui.components.TextInput
import elnovia.ui.events.HandlerScope

/**
 * One setting of the shadows playground: its [label], then the row that edits [value]. Throws
 * ClassCastException unless the value is a ShadowSetting, which carries that row.
 */
internal fun ElnoviaContext.CounterRowContent(label: String, value: MutableState<*>) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
    UiText(label, modifier = Modifier.width(140.dp))
    Row(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
      content = (value as ShadowSetting<*>).editor,
    )
  }
}

/**
 * Row with [caption] and a text input editing the Dp in [setting]; what is typed goes to [input],
 * by default through toDp into the setting.
 */
internal class ShadowsDpRow(
  private val caption: String,
  private val setting: MutableState<Dp>,
  private val input: HandlerScope.(String) -> Unit = { setting.value = toDp(it) },
) : (RowScope) -> Unit {
  override fun invoke(row: RowScope) {
    row.UiText(caption)
    // Shows the Dp's Float, so 4.dp reads "4.0".
    row.TextInput(setting.value.value.toString(), onChange = input)
  }
}
