package elnovia.ui.examples

import fleet.compose.theme.components.IconSide
import elnovia.ColumnScope
import elnovia.model.ThemeKey

/** The icons a button is shown with: none, or the checkmark. */
internal val iconOptions: List<ThemeKey<String>?> = listOf(null, ThemeKey("icons.checkmark"))

/** The hint texts a button is shown with: none, or a shortcut. */
internal val hintTextOptions: List<String?> = listOf(null, "Ctrl+K")

/** The large, regular and small button, one under another, with [icon] and [hintText]. */
internal class IconHintButtonColumn(
  private val icon: ThemeKey<String>?,
  private val hintText: String?,
) : (ColumnScope) -> Unit {
  override fun invoke(column: ColumnScope) {
    for (combination in listOf(LargeButtonCombination, PrimaryButtonCombination, SmallButtonCombination)) {
      column.combination("Button", icon, IconSide.LEFT, hintText, true, false)
    }
  }
}
