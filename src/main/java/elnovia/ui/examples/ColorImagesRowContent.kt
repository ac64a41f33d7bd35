/*
 * Row content that draws two solid red images from ColorPainter, 20 dp and then 50 dp square, with
 * no content description.
 */
package elnovia.ui.examples

import androidx.compose.foundation.Image
import elnovia.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp

/**
 * Both Image calls go to the passed RowScope, so they sit side by side in call order.
 */
val ColorImagesRowContent = { row: RowScope ->
    row.Image(
      painter = ColorPainter(Color.Red),
      contentDescription = null,
      modifier = Modifier.size(20.dp),
    )
    row.Image(
      painter = ColorPainter(Color.Red),
      contentDescription = null,
      modifier = Modifier.size(50.dp),
    )
}
