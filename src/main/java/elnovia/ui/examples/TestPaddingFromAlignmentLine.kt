package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext

/**
 * Padding measured from the text's first baseline: whatever the font size, the baseline lies 32dp
 * below the top of its gray container and 8dp above its bottom.
 */
fun ElnoviaContext.TestPaddingFromAlignmentLine() {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Box(Modifier.background(Color.LightGray)) {
      Text("Small", Modifier.paddingFrom(FirstBaseline, before = 32.dp, after = 8.dp))
    }
    Box(Modifier.background(Color.LightGray)) {
      Text("Large", Modifier.paddingFrom(FirstBaseline, before = 32.dp, after = 8.dp), fontSize = 28.sp)
    }
  }
}
