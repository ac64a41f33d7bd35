// Stand-in for the outside theme library's split button (fleet.compose.theme.components): a main
// action and an arrow that opens a menu of further actions, in the split button styles.
package fleet.compose.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.compose
import fleet.compose.theme.components.progressIndicators.Spinner

fun ElnoviaContext.PrimarySplitButtonStyle(): ButtonStyle = primaryButtonStyle()
fun ElnoviaContext.SecondarySplitButtonStyle(): ButtonStyle = buttonStyle()
fun ElnoviaContext.DangerousSplitButtonStyle(): ButtonStyle = dangerousButtonStyle()
fun ElnoviaContext.WarningSplitButtonStyle(): ButtonStyle = warningButtonStyle()
fun ElnoviaContext.PositiveSplitButtonStyle(): ButtonStyle = acceptButtonStyle()

/**
 * A button of two parts: a click on [text] runs [content], the main action; a click on the arrow opens
 * [menuItems] below the button. While [isLoading] the main part shows a spinner and does not run.
 */
fun ElnoviaContext.SplitButton(
  text: String,
  isLoading: Boolean = false,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: ButtonStyle = PrimarySplitButtonStyle(),
  menuItems: List<MenuItem>,
  content: () -> Unit,
) = compose { SplitButtonView(text, isLoading, modifier, enabled, style, menuItems, content) }

@Composable
private fun SplitButtonView(
  text: String, isLoading: Boolean, modifier: Modifier, enabled: Boolean, style: ButtonStyle, menuItems: List<MenuItem>, onClick: () -> Unit,
) {
  var open by remember { mutableStateOf(false) }
  val fontSize = style.decorations.fontSize
  ButtonFrame(style.copy(decorations = style.decorations.copy(horizontalPadding = 0.dp)), modifier, enabled, false, {}) { foreground ->
    ButtonFrame(style.copy(colors = style.colors.copy(border = style.colors.background)), Modifier, true, enabled && !isLoading, onClick) {
      if (isLoading) Spinner(it, 12.dp)
      ControlText(text, it, fontSize)
    }
    Box(Modifier.width(1.dp).height(style.decorations.minHeight / 2).background(foreground.copy(alpha = 0.4f)))
    Box {
      ButtonFrame(style.copy(colors = style.colors.copy(border = style.colors.background)), Modifier, true, enabled, { open = !open }) {
        ControlText("\u25BE", it, fontSize)
      }
      if (open) MenuPopup(menuItems) { open = false }
    }
  }
}
