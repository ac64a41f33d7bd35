/*
 * Renders two 80dp squares side by side from the same rounded shape, so the two drawing paths can
 * be compared: the first uses plain border and background modifiers, the second uses the theme's
 * surface modifier, which also takes the set of enabled edges. All inputs are snapshot state, so
 * changing the edges or radii redraws both squares.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fleet.compose.theme.Edge
import fleet.compose.theme.surface
import fleet.util.EnumSet

internal fun RowScope.CornerShapeRow(
    edges: SnapshotStateList<Edge>,
    topCornerRadius: MutableState<Dp>,
    bottomCornerRadius: MutableState<Dp>,
) {
    val borderWidth = 4.dp
    val size = 80.dp
    val borderColor = Color.Cyan
    val backgroundColor = Color.Magenta

    // An empty list gets an explicitly empty set rather than going through copyOf.
    val enabledEdges = if (edges.isEmpty()) {
        EnumSet.noneOf<Edge>()
    } else {
        EnumSet.copyOf(edges)
    }

    // Both top corners share one radius and both bottom corners the other, e.g. top 12dp and
    // bottom 0dp rounds only the top.
    val shape = RoundedCornerShape(
        topCornerRadius.value,
        topCornerRadius.value,
        bottomCornerRadius.value,
        bottomCornerRadius.value
    )

    // The reference square draws its border over its background and clips both to the same shape.
    Spacer(Modifier.border(borderWidth, borderColor, shape).background(backgroundColor, shape).size(size))
    // Same colours, width and shape as above, with only the selected edges passed to surface.
    Spacer(Modifier.surface(backgroundColor, borderWidth, borderColor, shape, enabledEdges).size(size))
}
