// Stand-in for the theme library's icons: the theme answers an icon key with the path of its SVG resource.
package fleet.compose.theme.components

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.loadSvgPainter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import fleet.compose.theme.theme

/**
 * Draws the icon of [key] at [size]. [replacements] recolour the icon's named parts; the placeholder art has one
 * part, "icon".
 */
fun ElnoviaContext.Icon(
  key: ThemeKey<String>,
  modifier: Modifier = Modifier,
  size: DpSize = DpSize(16.dp, 16.dp),
  replacements: Map<String, Color> = emptyMap(),
) {
  val path = theme[key]
  val density = getCurrent(LocalDensity)
  val painter = remember(path, density) {
    val stream = ElnoviaContext::class.java.classLoader.getResourceAsStream(path) ?: error("No icon resource $path")
    stream.use { loadSvgPainter(it, density) }
  }
  Image(painter, key.id, modifier.size(size), colorFilter = replacements["icon"]?.let { ColorFilter.tint(it) })
}
