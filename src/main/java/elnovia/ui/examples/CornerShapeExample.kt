/*
 * Sets up the corner shape example. Three remembered states hold the chosen edges and the two
 * corner radii. The rows below share those states, so the control rows and the two squares all
 * work from the same values.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import fleet.compose.theme.Edge
import elnovia.impl.Runtime

/**
 * The edge checkboxes and the two radius inputs above the two squares they shape: checking an
 * edge or typing a radius redraws both squares.
 */
fun CornerShapeExample(example: ElnoviaContext) {
  Runtime.enterScope(example, 2920)
  // The list starts with all four edges. The same list instance goes to EdgeCheckboxRow and
  // CornerShapeRow, and since it is a state list, changes made through one are seen by the other.
  val edges = example.remember { mutableStateListOf(Edge.Top, Edge.Bottom, Edge.Start, Edge.End) }
  val topCornerRadius = example.remember { mutableStateOf(8.dp) }
  val bottomCornerRadius = example.remember { mutableStateOf(8.dp) }
  Runtime.exitScope(example)
  // State creation sits in scope 2920, which is closed before the layout's scope 2921 opens.
  Runtime.enterScope(example, 2921)
  example.Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // The three control rows share one 12dp spacing. The row of squares uses 16dp instead.
    val spaced = Arrangement.spacedBy(12.dp)
    Row(horizontalArrangement = spaced, verticalAlignment = Alignment.CenterVertically) { EdgeCheckboxRow(edges) }
    Row(horizontalArrangement = spaced, verticalAlignment = Alignment.CenterVertically) { TopCornerRadiusRow(topCornerRadius) }
    Row(horizontalArrangement = spaced, verticalAlignment = Alignment.CenterVertically) { BottomCornerRadiusRow(bottomCornerRadius) }
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
      // Receives the same three state objects the input rows were given, not copies of their
      // values.
      CornerShapeRow(edges, topCornerRadius, bottomCornerRadius)
    }
  }
  Runtime.exitScope(example)
}
