package elnovia.ui.examples

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import elnovia.ElnoviaContext
import fleet.compose.theme.components.UiText
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.theme

/**
 * Themed text for the alignment line samples; [fontSize], when given, replaces the theme's size
 * so texts of different heights can be aligned.
 */
fun ElnoviaContext.Text(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) {
  val spec = theme[TextStyleKeys.default]
  UiText(
    text = text,
    style = if (fontSize.isSpecified) spec.copy(fontSpec = spec.fontSpec.copy(fontSize = fontSize)) else spec,
    modifier = modifier,
  )
}
