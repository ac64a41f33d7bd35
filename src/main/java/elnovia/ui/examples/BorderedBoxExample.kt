/*
 * Draws one red 100dp box inside a blue and a green 1dp border, showing how modifier order places
 * each decoration.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.layout.outset
import elnovia.ElnoviaContext

internal fun ElnoviaContext.BorderedBoxExample() {
  // Modifiers apply from the outside in: the blue border follows the full bounds, padding moves
  // the green border 5dp inward, and the red background and size come after the outset step.
  Box(
    modifier = Modifier
      .border(1.dp, Color.Blue)
      .padding(5.dp)
      .border(1.dp, Color.Green)
      .outset(5.dp)
      .background(Color.Red)
      .size(100.dp),
  )
}
