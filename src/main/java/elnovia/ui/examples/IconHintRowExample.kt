/*
 * Lays out the icon-and-hint button grid in one vertically centred Row, using IconHintRowContent
 * as the row's content.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import elnovia.ElnoviaContext

internal object IconHintRowExample : (ElnoviaContext) -> Unit {

    override operator fun invoke(example: ElnoviaContext) = example.run {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            content = IconHintRowContent
        )
    }
}
