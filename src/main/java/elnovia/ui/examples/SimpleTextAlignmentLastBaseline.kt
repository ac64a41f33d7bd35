package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext

/** Texts of different sizes and line counts in a row, their last lines on one baseline. */
fun ElnoviaContext.simpleTextAlignmentLastBaseline() {
  Row(Modifier.background(Color.LightGray)) {
    Text("Last", Modifier.alignBy(LastBaseline))
    Text("Two\nlines", Modifier.alignBy(LastBaseline), fontSize = 28.sp)
    Text("baseline", Modifier.alignBy(LastBaseline), fontSize = 18.sp)
  }
}
