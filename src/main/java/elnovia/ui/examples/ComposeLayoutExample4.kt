/*
 * Draws three text lines in a light-gray Column whose vertical arrangement and horizontal
 * alignment come from the constructor, inside withModifier with a 160 by 160 dp size.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

class ComposeLayoutExample4(
  private val vertical: Arrangement.Vertical,
  private val horizontal: Alignment.Horizontal
) : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) {
    example.withModifier(
      Modifier
        .size(160.dp, 160.dp)
    ) {
      // The Column's modifier sets only a background, so how much room the arrangement and
      // alignment have depends on the constraints the enclosing scope passes down.
      Column(
        modifier = Modifier.background(Color.LightGray),
        horizontalAlignment = horizontal,
        verticalArrangement = vertical
      ) {
        UiText("Line1")
        UiText("Line2")
        UiText("Line3")
      }
    }
  }
}
