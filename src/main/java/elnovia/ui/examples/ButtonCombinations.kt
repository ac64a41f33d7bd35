package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.IconSide
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey

/** A button variant as the combination files give it: it draws one button from these choices. */
internal typealias ButtonCombination =
  ElnoviaContext.(text: String, iconKey: ThemeKey<String>?, iconSide: IconSide, hintText: String?, enable: Boolean, isLoading: Boolean) -> Unit

/**
 * One block per variant, in the order given (largest first): a row of enabled buttons, one of
 * disabled buttons and one of loading buttons, each running through every icon, icon side and
 * hint text choice.
 */
internal fun ElnoviaContext.ButtonCombinations(vararg combinations: ButtonCombination) {
  Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
    for (combination in combinations) {
      Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((enable, isLoading) in listOf(true to false, false to false, true to true)) {
          Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (iconKey in iconOptions) {
              for (iconSide in if (iconKey == null) listOf(IconSide.LEFT) else IconSide.entries) {
                for (hintText in hintTextOptions) {
                  combination("Button", iconKey, iconSide, hintText, enable, isLoading)
                }
              }
            }
          }
        }
      }
    }
  }
}

/** The outer receiver that a combination button's click handler, [Icon.Companion.icon], needs. */
internal class Div {
  companion object
}

/** Holds the click handler of the combination buttons. */
internal class Icon {
  companion object {
    /** Logs the click; a combination's button calls it with both companions in scope. */
    fun Div.Companion.icon() = println("Button clicked")
  }
}
