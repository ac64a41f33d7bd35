/*
 * Creates a size cell that starts at BorderedWidthSizeState and passes it to BorderedWidthColumn
 * as the column's content, so the label and the resizable area share one value.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.impl.Runtime

fun LayoutExampleWithBorderedWidth(example: ElnoviaContext) {
  Runtime.enterScope(example, 954)
  val totalSizeState = example.state(initial = BorderedWidthSizeState)
  Runtime.exitScope(example)
  Runtime.enterScope(example, 962)
  example.Column(
    content = Runtime.closure(arrayOf<Any?>(totalSizeState), BorderedWidthColumn(totalSizeState))
  )
  Runtime.exitScope(example)
}
