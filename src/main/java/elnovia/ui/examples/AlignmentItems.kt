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

// Fills its slot and places a 40dp square in it by the given alignment.
internal class AlignedSquare(private val key: Int, private val alignment: Alignment) : (ElnoviaContext) -> Unit {
  override fun invoke(context: ElnoviaContext) {
    Runtime.enterScope(context, key)
    context.Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = alignment,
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
}

// The top start corner, where a box puts a child by default.
internal object AlignmentItem1 : (ElnoviaContext) -> Unit by AlignedSquare(2901, Alignment.TopStart)

// To the right, the end of the row.
internal object AlignmentItem2 : (ElnoviaContext) -> Unit by AlignedSquare(2902, Alignment.TopEnd)

// To the bottom of the 80dp slot.
internal object AlignmentItem3 : (ElnoviaContext) -> Unit by AlignedSquare(2903, Alignment.BottomStart)

// Centered horizontally, at the top.
internal object AlignmentItem4 : (ElnoviaContext) -> Unit by AlignedSquare(2904, Alignment.TopCenter)

// Centered vertically, at the start.
internal object AlignmentItem5 : (ElnoviaContext) -> Unit by AlignedSquare(2905, Alignment.CenterStart)

// Centered on both axes in the bordered slot.
internal object AlignmentItem6Content : (ElnoviaContext) -> Unit by AlignedSquare(2906, Alignment.Center)
