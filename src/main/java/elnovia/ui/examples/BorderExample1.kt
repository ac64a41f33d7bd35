/*
 * Shows a bare border: an empty Spacer in the given ElnoviaContext, sized 320 by 160 dp, with a
 * green outline of Thickness.thick width.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Thickness
import elnovia.ElnoviaContext

object BorderExample1 : (ElnoviaContext) -> Unit
{
    override fun invoke(example: ElnoviaContext)
    {
        // Because border comes before size in the chain, the outline is drawn around the full 320
        // by 160 dp box.
        example.Spacer(
          modifier = Modifier.border(
            Thickness.thick,
            Color.Green
          )
            .size(width = 320.dp, height = 160.dp)
        )
    }
}
