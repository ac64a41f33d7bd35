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

// Fills the bordered slot and centers a 40dp square in it on both axes.
private fun alignmentItem6Content(context: ElnoviaContext) {
  Runtime.enterScope(context, 2906)
  context.Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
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

internal object AlignmentItem6Content : (ElnoviaContext) -> Unit by ::alignmentItem6Content
