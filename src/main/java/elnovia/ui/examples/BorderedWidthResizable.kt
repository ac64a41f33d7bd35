/*
 * Wraps ResizableBoxContent in a Resizable whose size is controlled by the cell passed in, the
 * same cell the width label in BorderedWidthColumn reads.
 */
package elnovia.ui.examples

import fleet.compose.theme.Edge
import fleet.compose.theme.layout.ProposedSize
import fleet.compose.theme.layout.Resizable
import fleet.util.enumSetOf
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.impl.Runtime

/**
 * Only the End edge is listed in resizableEdges.
 */
fun BorderedWidthResizable(totalSizeState: StateCell<ProposedSize>): (ElnoviaContext) -> Unit =
  { context ->
    Runtime.enterScope(context, 960)
    context.Resizable(
      controlledSizeState = totalSizeState,
      resizableEdges = enumSetOf(Edge.End),
      content = Runtime.closure(arrayOf<Any?>(), ResizableBoxContent),
    )
    Runtime.exitScope(context)
  }
