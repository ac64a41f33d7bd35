package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import elnovia.BoxScope
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

// Fills its slot and aligns a 40dp square to the right, the end of the row.
private fun alignmentItem2(context: ElnoviaContext) {
  Runtime.enterScope(context, 2902)
  context.Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopEnd,
    content = Runtime.closure(
      arrayOf(),
      {
        box: BoxScope ->
        box.Spacer(
          modifier = Modifier.size(40.dp).background(Color(0xFF3D9970))
        )
      }
    )
  )
  Runtime.exitScope(context)
}

internal object AlignmentItem2 : (ElnoviaContext) -> Unit by ::alignmentItem2
