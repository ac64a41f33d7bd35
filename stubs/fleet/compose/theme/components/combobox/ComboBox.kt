// Stand-in for the outside theme library's combo boxes (fleet.compose.theme.components.combobox): a
// text input whose typed text filters a list of choices shown below it.
package fleet.compose.theme.components.combobox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose
import elnovia.impl.ElnoviaState
import elnovia.ui.components.TextInput
import elnovia.ui.components.TextInputModel
import elnovia.ui.components.TextInputState
import elnovia.ui.components.list.ListModel
import elnovia.ui.components.list.listView
import fleet.compose.theme.components.AnchoredPosition
import fleet.compose.theme.components.ControlText

/**
 * An input of [text] with an arrow that opens [list] below it. Typing opens the list filtered by the typed
 * text; choosing an item puts its text in the input and runs the list's action. [hasErrors] draws a red frame.
 */
fun <T> ElnoviaContext.ComboBox(
  text: TextInputModel,
  list: ListModel<T>,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  hasErrors: Boolean = false,
) = compose { ComboBoxView(text, list, modifier, enabled, hasErrors, 2.dp, elnoviaState) }

/** A taller [ComboBox]. */
fun <T> ElnoviaContext.LargeComboBox(
  text: TextInputModel,
  list: ListModel<T>,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  hasErrors: Boolean = false,
) = compose { ComboBoxView(text, list, modifier, enabled, hasErrors, 6.dp, elnoviaState) }

@Composable
private fun <T> ComboBoxView(
  text: TextInputModel, list: ListModel<T>, modifier: Modifier, enabled: Boolean, hasErrors: Boolean, padding: Dp, state: ElnoviaState?,
) {
  val content = text.state.read().content
  var open by remember { mutableStateOf(false) }
  // The text that the box itself put in the input (at first, or by a choice): it filters nothing.
  var chosen by remember { mutableStateOf(content) }
  var width by remember { mutableIntStateOf(0) }
  LaunchedEffect(content) {
    if (content != chosen) {
      list.filter.set(content)
      open = true
    }
  }
  val shape = RoundedCornerShape(4.dp)
  Row(
    modifier.alpha(if (enabled) 1f else 0.6f).onSizeChanged { width = it.width }
      .border(1.dp, if (hasErrors) Color(0xFFDB3B4B) else Color.Transparent, shape)
      .padding(vertical = padding, horizontal = 2.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val context = ElnoviaContextImpl(currentComposer, state)
    context.TextInput(text, Modifier.weight(1f), enabled = enabled)
    Row(Modifier.clickable(enabled) {
      list.filter.set("")
      open = !open
    }.padding(horizontal = 4.dp)) { ControlText("\u25BE", Color(0xFF6C707E)) }
    if (open && enabled) {
      Popup(AnchoredPosition(null), onDismissRequest = { open = false }, properties = PopupProperties(focusable = false)) {
        ElnoviaContextImpl(currentComposer, state).listView(
          list,
          Modifier.width(with(LocalDensity.current) { width.toDp() }).heightIn(max = 200.dp)
            .background(Color.White, shape).border(1.dp, Color(0xFFC9CCD6), shape).padding(vertical = 4.dp),
        ) {
          chosen = it.searchText ?: it.data.toString()
          text.state.set(TextInputState(chosen))
          list.filter.set("")
          open = false
          list.onAction(it.data)
        }
      }
    }
  }
}
