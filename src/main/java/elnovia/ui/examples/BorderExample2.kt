/*
 * Draws the same 320 by 160 dp green-outlined empty Spacer as the plain border example. The
 * difference is that the outline follows a RoundedCornerShape, so all four corners curve with a 4
 * dp radius.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Thickness
import elnovia.ElnoviaContext

object BorderExample2 : (ElnoviaContext) -> Unit
{
    override fun invoke(example: ElnoviaContext)
    {
        example.Spacer(
          modifier = Modifier.border(
            Thickness.thick,
            Color.Green,
            RoundedCornerShape(4.dp)
          )
            .size(width = 320.dp, height = 160.dp)
        )
    }
}
