// Stand-in for the theme library's colour helpers.
package fleet.compose.theme.graphics

import androidx.compose.ui.graphics.Color

/** This colour with its alpha multiplied by [alpha]. */
fun Color.applyAlpha(alpha: Float): Color = copy(alpha = this.alpha * alpha)

/** The colour of a CSS hex notation: "rgb", "rrggbb" or "rrggbbaa", with or without "#". */
fun Color.Companion.css(hex: String): Color {
  val digits = hex.removePrefix("#").let { if (it.length == 3) it.map { c -> "$c$c" }.joinToString("") else it }
  val value = digits.toLong(16)
  return when (digits.length) {
    6 -> Color(0xFF000000 or value)
    8 -> Color(((value and 0xFF) shl 24) or (value ushr 8))
    else -> throw IllegalArgumentException("Not a CSS colour: $hex")
  }
}
