/*
 * Lays out ColorImagesRowContent in a Row on the given context, with 10 dp between neighbouring
 * images.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

val ColorImagesRowExample = { example: ElnoviaContext ->
  example.Row(
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    content = ColorImagesRowContent,
  )
}
