/*
 * Creates a size cell that starts at TotalWidthSizeState and passes that cell to TotalWidthColumn,
 * which supplies the content of a column.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.impl.Runtime

fun LayoutExampleWithTotalWidth(example: ElnoviaContext) {
  Runtime.enterScope(example, 947)
  val totalSizeState = example.state(initial = TotalWidthSizeState)
  Runtime.exitScope(example)
  Runtime.enterScope(example, 953)
  example.Column(
    content = Runtime.closure(arrayOf<Any?>(totalSizeState), TotalWidthColumn(totalSizeState))
  )
  Runtime.exitScope(example)
}
