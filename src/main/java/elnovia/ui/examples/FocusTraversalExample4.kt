/*
 * Shows the same input, buttons, input layout as example 3 without a FocusRequester: the outer
 * column is focusable, gets focusTraversalScope and fills the width, and its children come from
 * FocusTraversalExample4ColumnContent.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import fleet.compose.foundation.focusTraversalScope
import elnovia.ElnoviaContext

internal object FocusTraversalExample4: (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        with(example) {
            Column(
                modifier = Modifier
                    .focusTraversalScope()
                    .fillMaxWidth(),
                focusable = true,
                content = FocusTraversalExample4ColumnContent,
            )
        }
    }
}
