// Stand-in for the theme library's surface modifier: a fill in a shape with a border on chosen edges.
package fleet.compose.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import fleet.util.EnumSet
import fleet.util.enumSetOf

/** A side of a box; Start and End follow the layout direction. */
enum class Edge { Top, Bottom, Start, End }

/** A border of [borderWidth] on [edges] only, in [shape], drawn over the content. */
fun Modifier.surface(borderWidth: Dp, borderColor: Color, edges: EnumSet<Edge>, shape: Shape = RectangleShape): Modifier =
  surface(Color.Transparent, borderWidth, borderColor, shape, edges)

/**
 * Fills [shape] with [background] behind the content and draws a border of [borderWidth] on [edges] over it: the
 * border is the shape less the same shape moved in by the width from each of those edges.
 */
fun Modifier.surface(
  background: Color,
  borderWidth: Dp,
  borderColor: Color,
  shape: Shape = RectangleShape,
  edges: EnumSet<Edge> = enumSetOf(Edge.Top, Edge.Bottom, Edge.Start, Edge.End),
): Modifier = drawWithCache {
  val width = borderWidth.toPx()
  val outer = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawWithCache)) }
  fun inset(edge: Edge) = if (edge in edges) width else 0f
  val ltr = layoutDirection == LayoutDirection.Ltr
  val left = inset(if (ltr) Edge.Start else Edge.End)
  val right = inset(if (ltr) Edge.End else Edge.Start)
  val top = inset(Edge.Top)
  val bottom = inset(Edge.Bottom)
  val innerSize = Size((size.width - left - right).coerceAtLeast(0f), (size.height - top - bottom).coerceAtLeast(0f))
  val inner = Path().apply {
    addOutline(shape.createOutline(innerSize, layoutDirection, this@drawWithCache))
    translate(Offset(left, top))
  }
  val border = Path.combine(PathOperation.Difference, outer, inner)
  onDrawWithContent {
    drawPath(outer, background)
    drawContent()
    drawPath(border, borderColor)
  }
}
