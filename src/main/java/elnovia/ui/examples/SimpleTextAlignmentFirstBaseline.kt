package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext

/** Texts of different sizes and line counts in a row, their first lines on one baseline. */
fun ElnoviaContext.simpleTextAlignmentFirstBaseline() {
  Row(Modifier.background(Color.LightGray)) {
    Text("First", Modifier.alignBy(FirstBaseline))
    Text("Two\nlines", Modifier.alignBy(FirstBaseline), fontSize = 28.sp)
    Text("baseline", Modifier.alignBy(FirstBaseline), fontSize = 18.sp)
  }
}
