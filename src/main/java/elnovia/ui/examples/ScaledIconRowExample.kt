/*
 * Puts ScaledIconRowContent in a Row on the given context, with 10 dp between the two icons.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

val ScaledIconRowExample = { example: ElnoviaContext ->
  example.Row(
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    content = ScaledIconRowContent,
  )
}
