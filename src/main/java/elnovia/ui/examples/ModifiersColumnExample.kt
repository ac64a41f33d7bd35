/*
 * Shows a row of 100dp rounded squares that compare the small, medium and large shadow modifiers.
 * One blue square sits over a yellow backdrop so its shadow shows against colour. A single corner
 * shape is shared by each shadow, clip and background, so every shadow follows the drawn outline.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.theme
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.ui.largeShadow
import fleet.compose.theme.ui.mediumShadow
import fleet.compose.theme.ui.smallShadow
import elnovia.ElnoviaContext

internal fun ElnoviaContext.ModifiersColumnExample() {
  // Used for both the outer padding and the gap between rows, so the edges and the row spacing
  // stay equal.
  val verticalSpacing = 20.dp
  Column(
    modifier = Modifier
      .padding(verticalSpacing),
    verticalArrangement = Arrangement.spacedBy(verticalSpacing),
  ) {
    val horizontalSpacing = 50.dp
    Row(
      horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
    ) {
      val cornerRadius = 4.dp
      val cornerShape = RoundedCornerShape(cornerRadius)
      val boxSize = 100.dp
      // Centres the 100dp blue square over a 200dp yellow square, which leaves 50dp of yellow on
      // each side for the shadow to fall on.
      Box(
        contentAlignment = Alignment.Center,
      ) {
        Spacer(
          modifier = Modifier
            .background(Color.Yellow)
            .size(boxSize * 2),
        )
        // The shadow comes before the clip, so the clip, which affects only later modifiers, does
        // not cut the shadow off.
        Spacer(
          modifier = Modifier
            .largeShadow(cornerShape)
            .clip(cornerShape)
            .background(Color.Blue)
            .size(boxSize),
        )
      }
      // These three squares differ only in shadow size. Their background takes the shape directly,
      // so no clip is needed to round them.
      Spacer(
        modifier = Modifier
          .smallShadow(cornerShape)
          .background(theme[ThemeKeys.textPrimary], cornerShape)
          .size(boxSize),
      )
      Spacer(
        modifier = Modifier
          .mediumShadow(cornerShape)
          .background(theme[ThemeKeys.textPrimary], cornerShape)
          .size(boxSize),
      )
      Spacer(
        modifier = Modifier
          .largeShadow(cornerShape)
          .background(theme[ThemeKeys.textPrimary], cornerShape)
          .size(boxSize),
      )
    }
  }
}
