/*
 * Draws a gray 320 by 160 dp Spacer with a green stroke on selected edges only. surface receives
 * Thickness.thick, green, the edge set {Start, Bottom} built with enumSetOf, and a 4 dp
 * RoundedCornerShape, then background fills the box with gray.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.Edge
import fleet.compose.theme.surface
import fleet.compose.theme.components.Thickness
import fleet.util.enumSetOf
import elnovia.ElnoviaContext

object BorderExample3 : (ElnoviaContext) -> Unit
{
    override fun invoke(example: ElnoviaContext)
    {
        // Unlike the other Spacer examples, this chain adds a background, so the box area is
        // filled rather than only outlined.
        example.Spacer(
          modifier = Modifier.surface(
            Thickness.thick,
            Color.Green,
            enumSetOf(Edge.Start, Edge.Bottom),
            RoundedCornerShape(4.dp)
          )
            .background(
              color = Color.Gray,
            )
            .size(width = 320.dp, height = 160.dp)
        )
    }
}
