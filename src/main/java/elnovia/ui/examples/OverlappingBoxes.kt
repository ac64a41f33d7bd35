/*
 * Draws a text label and two 40dp half-transparent squares into one BoxScope, with each child
 * wrapped in its own enterScope and exitScope pair, and places the squares diagonally by using
 * different start and top padding.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import elnovia.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.graphics.applyAlpha
import elnovia.impl.Runtime

// Two half-transparent squares, offset by padding so they overlap the text and each other.
private fun overlappingBoxes(context: BoxScope) {
  Runtime.enterScope(context, 936)
  context.UiText(
    text = "Some Content"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 937)
  // Padding comes before background, so the green fill covers only the 40dp square, which starts
  // 16dp in from the start and top edges.
  context.Box(
    modifier = Modifier.padding(start = 16.dp, top = 16.dp).background(
      color = Color.Green.applyAlpha(0.5F)
    ).size(40.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 938)
  // With a 32dp offset the blue square spans 32 to 72dp, so it overlaps the green square's 16 to
  // 56dp span by 24dp on each axis.
  context.Box(
    modifier = Modifier.padding(start = 32.dp, top = 32.dp).background(
      color = Color.Blue.applyAlpha(0.5F)
    ).size(40.dp)
  )
  Runtime.exitScope(context)
}

internal object OverlappingBoxes : (BoxScope) -> Unit by ::overlappingBoxes
