/*
 * Draws AlignmentItem6Content inside a gray border of regular thickness that is applied through
 * withModifier, and AlignmentColumn places this item in the 80dp-high slot under the "center"
 * caption.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fleet.compose.theme.components.Thickness
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.ui.withModifier

// Bordered box used as the frame of the "center" sample.
private fun alignmentItem6(context: ElnoviaContext) {
  Runtime.enterScope(context, 929)
  context.withModifier(
    modifier = Modifier.border(Thickness.regular, Color.Gray),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem6Content
    )
  )
  Runtime.exitScope(context)
}

internal object AlignmentItem6 : (ElnoviaContext) -> Unit by ::alignmentItem6
