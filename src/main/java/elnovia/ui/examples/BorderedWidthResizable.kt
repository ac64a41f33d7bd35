package elnovia.ui.examples

import fleet.compose.theme.Edge
import fleet.compose.theme.layout.ProposedSize
import fleet.compose.theme.layout.Resizable
import fleet.util.enumSetOf
import elnovia.ElnoviaContext
import elnovia.StateCell

/**
 * Only the end edge can be dragged; the size is held in totalSizeState, which the column label
 * also reads.
 */
fun BorderedWidthResizable(totalSizeState: StateCell<ProposedSize>): (ElnoviaContext) -> Unit =
  { context ->
    elnovia.impl.Runtime.enterScope(context, 960)
    context.Resizable(
      controlledSizeState = totalSizeState,
      resizableEdges = enumSetOf(Edge.End),
      content = elnovia.impl.Runtime.closure(arrayOf<Any?>(), ResizableBoxContent),
    )
    elnovia.impl.Runtime.exitScope(context)
  }
