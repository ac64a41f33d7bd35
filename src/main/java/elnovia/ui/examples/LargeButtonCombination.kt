/*
 * Forwards the six shared arguments to LargeButton unchanged, with modifier fixed to the empty
 * Modifier; ButtonCombinationsExample passes this lambda first.
 */
package elnovia.ui.examples

import androidx.compose.ui.Modifier
import fleet.compose.theme.components.IconSide
import fleet.compose.theme.components.LargeButton
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey

internal val LargeButtonCombination: ElnoviaContext.(
  text: String,
  iconKey: ThemeKey<String>?,
  iconSide: IconSide,
  hintText: String?,
  enable: Boolean,
  isLoading: Boolean,
) -> Unit =
  { text, iconKey, iconSide, hintText, enable, isLoading ->
    LargeButton(
      modifier = Modifier,
      text = text,
      iconKey = iconKey,
      iconSide = iconSide,
      hintText = hintText,
      enabled = enable,
      isLoading = isLoading,
    ) {
      // Icon.Companion is the inner receiver and Div.Companion the outer one, so icon() resolves
      // against both scopes.
      with(Div.Companion) {
        with(Icon.Companion) {
          icon()
        }
      }
    }
  }
