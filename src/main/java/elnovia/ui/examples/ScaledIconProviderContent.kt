/*
 * Draws the variable icon scaled by captured density over current LocalDensity, undoing a changed
 * density so the icon keeps its usual size.
 */
package elnovia.ui.examples

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import fleet.compose.theme.components.Icon
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey

internal class ScaledIconProviderContent(
  private val normalDensity: Density
) : (ElnoviaContext) -> Unit {

  override operator fun invoke(provider: ElnoviaContext) {
    // Example: normal density 2.0 and provided 0.5 give scale 4.0.
    provider.Icon(
      key = ThemeKey("icons.debugger-nodes.variable"),
      modifier = Modifier.scale(normalDensity.density / provider.getCurrent(LocalDensity).density)
    )
  }
}
