/*
 * Row counterpart of ComposeLayoutExample4: three text lines in a light-gray Row whose horizontal
 * arrangement and vertical alignment come from the constructor, inside withModifier with a 160 by
 * 160 dp size.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

class ComposeLayoutExample5(
  private val horizontal: Arrangement.Horizontal,
  private val vertical: Alignment.Vertical
  ) : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) {
    example.withModifier(
      Modifier
        .size(160.dp, 160.dp)
    ) {
      // Children sit side by side, so the arrangement acts along the width and the alignment
      // positions each child within the row's height.
      Row(
        modifier = Modifier.background(Color.LightGray),
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
      ) {
        UiText("Line1")
        UiText("Line2")
        UiText("Line3")
      }
    }
  }
}
