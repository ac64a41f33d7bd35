package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

/**
 * Boxes of different widths in a column, each placed by a line of its own: the middle of the
 * first, the end of the second and the start of the third share one vertical line.
 */
fun ElnoviaContext.SimpleRelativeToSiblingsInColumn(modifier: Modifier = Modifier) {
  Column(modifier) {
    Box(Modifier.alignBy { it.measuredWidth / 2 }.size(80.dp, 24.dp).background(Color.Blue))
    Box(Modifier.alignBy { it.measuredWidth }.size(40.dp, 24.dp).background(Color.Magenta))
    Box(Modifier.alignBy { 0 }.size(60.dp, 24.dp).background(Color.Red))
  }
}
