package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext
import elnovia.state

fun LayoutExampleWithTotalWidth(example: ElnoviaContext) {
  elnovia.impl.Runtime.enterScope(example, 947)
  val totalSizeState = example.state(initial = TotalWidthSizeState)
  elnovia.impl.Runtime.exitScope(example)
  elnovia.impl.Runtime.enterScope(example, 953)
  // The captured state cell is also the closure's key array, so the column body reads the same
  // cell that holds the width.
  example.Column(
    content = elnovia.impl.Runtime.closure(arrayOf<Any?>(totalSizeState), TotalWidthColumn(totalSizeState))
  )
  elnovia.impl.Runtime.exitScope(example)
}
