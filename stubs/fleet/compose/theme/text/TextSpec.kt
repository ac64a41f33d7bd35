// Stand-in for the theme library's text specs: the font and spacing of a text style, and how it becomes a Compose TextStyle.
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package fleet.compose.theme.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.SystemFont
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import fleet.compose.theme.theme

/** A font: [family] is a generic name (SansSerif, Serif, Monospace, Cursive) or the name of an installed font. */
data class FontSpec(
  val family: String,
  val size: TextUnit,
  val weight: Int = 400,
  val italic: Boolean = false,
  val fontVariations: FontVariation.Settings? = null,
) {
  /** The same font at another size. */
  fun copy(fontSize: TextUnit): FontSpec = copy(size = fontSize)

  val fontFamily: FontFamily
    get() = when (family.lowercase()) {
      "sansserif", "sans-serif" -> FontFamily.SansSerif
      "serif" -> FontFamily.Serif
      "monospace" -> FontFamily.Monospace
      "cursive" -> FontFamily.Cursive
      else -> FontFamily(
        SystemFont(family, FontWeight(weight), if (italic) FontStyle.Italic else FontStyle.Normal, fontVariations ?: FontVariation.Settings()),
      )
    }
}

/** A text style: its font, line height (a multiple of the font size, null for the font's own), and spacings. */
data class TextSpec(
  val fontSpec: FontSpec,
  val lineHeight: Float? = null,
  val letterSpacing: TextUnit = 0.sp,
  val wordSpacing: TextUnit = 0.sp,
  val baselineShift: BaselineShift = BaselineShift.None,
) {
  /** The Compose style of this spec; word spacing is applied by the text itself, to its spaces. */
  fun toTextStyle(color: Color): TextStyle = TextStyle(
    color = color,
    fontSize = fontSpec.size,
    fontWeight = FontWeight(fontSpec.weight),
    fontStyle = if (fontSpec.italic) FontStyle.Italic else FontStyle.Normal,
    fontFamily = fontSpec.fontFamily,
    letterSpacing = letterSpacing,
    baselineShift = baselineShift,
    lineHeight = lineHeight?.em ?: TextUnit.Unspecified,
  )
}

/** The spec that the theme holds for [key]. */
fun ElnoviaContext.textSpec(key: ThemeKey<TextSpec>): TextSpec = theme[key]

/** How a text lays out its lines: [multiline] wraps at the width it gets. */
class NoriaParagraphStyle(val softWrap: Boolean) {
  companion object {
    val multiline = NoriaParagraphStyle(softWrap = true)
  }
}
