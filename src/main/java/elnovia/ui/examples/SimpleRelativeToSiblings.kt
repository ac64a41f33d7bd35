package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext

/**
 * Siblings in a row placed relative to each other: the boxes' bottom and middle sit on the
 * baseline that the texts share.
 */
fun ElnoviaContext.SimpleRelativeToSiblings() {
  Row(Modifier.background(Color.LightGray)) {
    Text("Text", Modifier.alignBy(FirstBaseline))
    Box(Modifier.alignBy { it.measuredHeight }.size(24.dp).background(Color.Blue))
    Text("Big", Modifier.alignBy(FirstBaseline), fontSize = 28.sp)
    Box(Modifier.alignBy { it.measuredHeight / 2 }.size(24.dp).background(Color.Red))
  }
}
