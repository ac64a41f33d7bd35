package elnovia.ui.examples

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The typed text as a Dp: a plain number such as "4" or "4.0" gives 4.dp. Text that is no number,
 * such as "" or "12dp", gives [Dp.Unspecified], which a playground setting does not take, so the
 * setting keeps its last number.
 */
internal fun toDp(text: String): Dp = text.trim().toFloatOrNull()?.dp ?: Dp.Unspecified

/**
 * The colour that hex text names: "RRGGBB" or "AARRGGBB", with or without a leading "#"; null for
 * any other text.
 */
internal fun stringToColor(text: String): Color? {
  val hex = text.trim().removePrefix("#")
  if (hex.length != 6 && hex.length != 8 || !hex.all { it in "0123456789abcdefABCDEF" }) return null
  val argb = hex.toLong(16)
  return Color(if (hex.length == 6) 0xFF000000 or argb else argb)
}
