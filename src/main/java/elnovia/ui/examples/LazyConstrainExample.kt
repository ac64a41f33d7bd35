/*
 * Shows a row whose height is read from a state cell. LazyConstrainSideEffect is registered as a
 * side effect and receives that same cell along with 32.dp.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.sideEffect
import elnovia.state
import elnovia.impl.Runtime

fun LazyConstrainExample(example: ElnoviaContext) {
  Runtime.enterScope(example, 963)
  val headerHeightState = example.state(initial = LazyConstrainHeaderHeightState)
  Runtime.exitScope(example)
  Runtime.enterScope(example, 964)
  example.sideEffect(
    arrayOf<Any?>(),
    LazyConstrainSideEffect(headerHeightState, 32.dp),
  )
  Runtime.exitScope(example)
  Runtime.enterScope(example, 967)
  // Reading headerHeightState here ties the row's height to the cell, so any value stored there
  // becomes the height. Children are centred vertically within that height.
  example.Row(
    modifier = Modifier.height(example.read(headerHeightState)),
    verticalAlignment = Alignment.CenterVertically,
    content = Runtime.closure(arrayOf<Any?>(), LazyConstrainSpacerRow),
  )
  Runtime.exitScope(example)
}
