package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext

/**
 * Siblings aligned by different lines: the first baseline of the big two-line text meets the
 * last baseline of the small two-line text, and the box's bottom sits on both.
 */
fun ElnoviaContext.mixedTextAlign() {
  Row(Modifier.background(Color.LightGray)) {
    Text("First\nbaseline", Modifier.alignBy(FirstBaseline), fontSize = 28.sp)
    Text("Last\nbaseline", Modifier.alignBy(LastBaseline))
    Box(Modifier.alignBy { it.measuredHeight }.size(16.dp).background(Color.Blue))
  }
}
