// Stand-in for the theme library's layout helpers: a size proposal, a box resized by dragging its edges, and outset.
package fleet.compose.theme.layout

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import elnovia.BoxScope
import elnovia.ElnoviaContext
import elnovia.StateCell
import fleet.compose.theme.Edge
import fleet.util.EnumSet
import java.awt.Cursor

/** A size proposed to a layout; a null side is left to the content. */
data class ProposedSize(val width: Dp?, val height: Dp?)

/** Lets the content reach [all] beyond each side: the layout is that much smaller than the content on every side. */
fun Modifier.outset(all: Dp): Modifier = layout { measurable, constraints ->
  val extra = all.roundToPx()
  val placeable = measurable.measure(constraints.offset(2 * extra, 2 * extra))
  layout((placeable.width - 2 * extra).coerceAtLeast(0), (placeable.height - 2 * extra).coerceAtLeast(0)) {
    placeable.place(-extra, -extra)
  }
}

/**
 * A box of the size held in [controlledSizeState]; dragging one of [resizableEdges] changes that size (a null side
 * starts from the size the box has).
 */
fun ElnoviaContext.Resizable(
  controlledSizeState: StateCell<ProposedSize>,
  resizableEdges: EnumSet<Edge>,
  modifier: Modifier = Modifier,
  content: BoxScope.() -> Unit,
) {
  val proposed = read(controlledSizeState)
  val density = getCurrent(LocalDensity)
  // In a right-to-left layout the end edge is on the left, so a drag to the left widens.
  val endward = if (getCurrent(LocalLayoutDirection) == LayoutDirection.Rtl) -1f else 1f
  val measured = remember { IntArray(2) }
  val sized = modifier
    .then(proposed.width?.let { Modifier.width(it) } ?: Modifier)
    .then(proposed.height?.let { Modifier.height(it) } ?: Modifier)
    .onSizeChanged { measured[0] = it.width; measured[1] = it.height }

  fun resize(edge: Edge, deltaPx: Float) = controlledSizeState.update { size ->
    val delta = with(density) { deltaPx.toDp() }
    val width = size.width ?: with(density) { measured[0].toDp() }
    val height = size.height ?: with(density) { measured[1].toDp() }
    // The box stays wide and tall enough for its handles to be grabbed.
    when (edge) {
      Edge.End -> size.copy(width = (width + delta * endward).coerceAtLeast(HANDLE_WIDTH))
      Edge.Start -> size.copy(width = (width - delta * endward).coerceAtLeast(HANDLE_WIDTH))
      Edge.Bottom -> size.copy(height = (height + delta).coerceAtLeast(HANDLE_WIDTH))
      Edge.Top -> size.copy(height = (height - delta).coerceAtLeast(HANDLE_WIDTH))
    }
  }

  Box(sized) {
    content()
    Box(Modifier.matchParentSize()) {
      for (edge in resizableEdges) {
        val horizontal = edge == Edge.Start || edge == Edge.End
        val handle = when (edge) {
          Edge.Start -> Modifier.align(Alignment.CenterStart).fillMaxHeight().width(HANDLE_WIDTH)
          Edge.End -> Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(HANDLE_WIDTH)
          Edge.Top -> Modifier.align(Alignment.TopCenter).fillMaxWidth().height(HANDLE_WIDTH)
          Edge.Bottom -> Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(HANDLE_WIDTH)
        }
        Box(
          handle
            .pointerHoverIcon(PointerIcon(Cursor(if (horizontal) Cursor.E_RESIZE_CURSOR else Cursor.N_RESIZE_CURSOR)))
            .pointerInput(edge) {
              // The edge follows the pointer from the press on, with no slop.
              awaitEachGesture {
                drag(awaitFirstDown().id) { change ->
                  val moved = change.positionChange()
                  change.consume()
                  resize(edge, if (horizontal) moved.x else moved.y)
                }
              }
            },
        )
      }
    }
  }
}

private val HANDLE_WIDTH = 6.dp
