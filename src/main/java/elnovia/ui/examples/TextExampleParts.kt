package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.keys.TextStyleKeys
import elnovia.ElnoviaContext
import elnovia.RowScope

// The parts of TextExample: its title, the parameters with the sample they style, and the theme's
// text styles beside them.

internal fun ElnoviaContext.TextExamplesHeader() =
  UiText("Text parameters", style = TextStyleKeys.header2SemiBold, modifier = Modifier.padding(bottom = 12.dp))

/**
 * The parameter rows and the sample text (TextParametersColumn). A weight gives a child of the row
 * only its share of the width, so the column keeps its own width and [modifier] (its share) goes
 * to a spacer after it.
 */
internal fun RowScope.TextExampleParameters(modifier: Modifier) {
  Column(verticalArrangement = Arrangement.spacedBy(4.dp), content = TextParametersColumn(labelWidth = 150.dp))
  Spacer(modifier)
}

/** The theme's text styles, each named in its own style. */
internal fun RowScope.TextExampleContent(modifier: Modifier) {
  Column(modifier.padding(start = 32.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    for (key in TextStyleKeys.allKeys) UiText(key.id, style = key)
  }
}
