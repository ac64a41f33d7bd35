/*
 * Draws the 320 by 160 dp green-outlined Spacer with mixed corners. RoundedCornerShape takes
 * topStart, topEnd, bottomEnd and bottomStart, so 10, 0, 10, 0 rounds the top-start and bottom-end
 * corners by 10 dp and leaves the other two square.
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

object BorderExample4 : (ElnoviaContext) -> Unit
{
    override fun invoke(example: ElnoviaContext)
    {
        example.Spacer(
          modifier = Modifier.border(
            Thickness.thick,
            Color.Green,
            RoundedCornerShape(10.dp, 0.dp, 10.dp, 0.dp)
          )
            .size(width = 320.dp, height = 160.dp)
        )
    }
}
