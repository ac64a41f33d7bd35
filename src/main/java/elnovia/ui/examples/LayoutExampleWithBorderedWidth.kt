package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext
import elnovia.state

fun LayoutExampleWithBorderedWidth(example: ElnoviaContext) {
  elnovia.impl.Runtime.enterScope(example, 954)
  val totalSizeState = example.state(initial = BorderedWidthSizeState)
  elnovia.impl.Runtime.exitScope(example)
  // The state cell goes in the closure's key array because the column body and the resizable both
  // use it.
  elnovia.impl.Runtime.enterScope(example, 962)
  example.Column(
    content = elnovia.impl.Runtime.closure(arrayOf<Any?>(totalSizeState), BorderedWidthColumn(totalSizeState))
  )
  elnovia.impl.Runtime.exitScope(example)
}
