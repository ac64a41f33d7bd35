// Stand-in for the theme library's key sets: the names of the theme's colours and text styles.
package fleet.compose.theme.keys

import androidx.compose.ui.graphics.Color
import elnovia.model.ThemeKey
import fleet.compose.theme.text.TextSpec

/** Colours of the theme. */
object ThemeKeys {
  val textPrimary = ThemeKey<Color>("text.primary")
  val textSecondary = ThemeKey<Color>("text.secondary")
  val textDisabled = ThemeKey<Color>("text.disabled")
  val textLink = ThemeKey<Color>("text.link")
  val textOnFill = ThemeKey<Color>("text.onFill")
  val backgroundPrimary = ThemeKey<Color>("background.primary")
  val popupBackground = ThemeKey<Color>("popup.background")
  val border = ThemeKey<Color>("border")
  val borderFocused = ThemeKey<Color>("border.focused")
  val iconBackgroundGreen = ThemeKey<Color>("icon.background.green")
  val SecondaryButtonBackgroundDefault = ThemeKey<Color>("button.secondary.background.default")
  val SecondaryButtonBackgroundHovered = ThemeKey<Color>("button.secondary.background.hovered")
  val SecondaryButtonBorderDefault = ThemeKey<Color>("button.secondary.border.default")
  val PrimaryButtonBackgroundDefault = ThemeKey<Color>("button.primary.background.default")
  val PrimaryButtonBackgroundHovered = ThemeKey<Color>("button.primary.background.hovered")
  val PositiveButtonBackgroundDefault = ThemeKey<Color>("button.positive.background.default")
  val DangerousButtonBackgroundDefault = ThemeKey<Color>("button.dangerous.background.default")
  val WarningButtonBackgroundDefault = ThemeKey<Color>("button.warning.background.default")
  val AiButtonBackgroundDefault = ThemeKey<Color>("button.ai.background.default")
}

/** Text styles of the theme. */
object TextStyleKeys {
  val default = ThemeKey<TextSpec>("text.default")
  val defaultMultiline = ThemeKey<TextSpec>("text.default.multiline")
  val header2SemiBold = ThemeKey<TextSpec>("text.header2.semibold")
  val header3 = ThemeKey<TextSpec>("text.header3")

  val allKeys: Set<ThemeKey<TextSpec>> = setOf(default, defaultMultiline, header2SemiBold, header3)
}
