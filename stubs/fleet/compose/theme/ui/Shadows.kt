// Stand-in for the theme library's shadows: three elevations, and a two-layer shadow for the shadows playground.
package fleet.compose.theme.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.skiaPaint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.FilterBlurMode
import org.jetbrains.skia.MaskFilter

fun Modifier.smallShadow(shape: Shape): Modifier = shadow(2.dp, shape, clip = false)

fun Modifier.mediumShadow(shape: Shape): Modifier = shadow(6.dp, shape, clip = false)

fun Modifier.largeShadow(shape: Shape): Modifier = shadow(16.dp, shape, clip = false)

/**
 * Draws [borderShadowSpec] and then [primaryShadowSpec] behind a white [shape]: each is the shape grown by its
 * spread radius (px), moved by its offset and blurred by its blur radius.
 */
fun Modifier.testShadow(
  primaryShadowSpec: Shadow,
  borderShadowSpec: Shadow,
  primarySpreadRadius: Float,
  borderSpreadRadius: Float,
  shape: Shape,
): Modifier = drawBehind {
  drawShadow(borderShadowSpec, borderSpreadRadius, shape)
  drawShadow(primaryShadowSpec, primarySpreadRadius, shape)
  drawOutline(shape.createOutline(size, layoutDirection, this), Color.White)
}

private fun DrawScope.drawShadow(spec: Shadow, spread: Float, shape: Shape) {
  val grown = Size((size.width + 2 * spread).coerceAtLeast(0f), (size.height + 2 * spread).coerceAtLeast(0f))
  val outline = shape.createOutline(grown, layoutDirection, this)
  val paint = Paint().apply { color = spec.color }
  if (spec.blurRadius > 0f) {
    // Skia's blur sigma is about half of the CSS-style blur radius.
    paint.skiaPaint.maskFilter = MaskFilter.makeBlur(FilterBlurMode.NORMAL, spec.blurRadius / 2)
  }
  translate(spec.offset.x - spread, spec.offset.y - spread) {
    drawIntoCanvas { it.drawOutline(outline, paint) }
  }
}
