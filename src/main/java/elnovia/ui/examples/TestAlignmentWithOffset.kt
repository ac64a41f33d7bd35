package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

/**
 * The column of [SimpleRelativeToSiblingsInColumn] with the middle box offset 16dp: the offset
 * moves it after alignment, so it leaves the shared line while the others keep it.
 */
fun ElnoviaContext.TestAlignmentWithOffset(modifier: Modifier = Modifier) {
  Column(modifier) {
    Box(Modifier.alignBy { it.measuredWidth / 2 }.size(80.dp, 24.dp).background(Color.Blue))
    Box(Modifier.alignBy { it.measuredWidth }.offset(x = 16.dp).size(40.dp, 24.dp).background(Color.Magenta))
    Box(Modifier.alignBy { 0 }.size(60.dp, 24.dp).background(Color.Red))
  }
}
