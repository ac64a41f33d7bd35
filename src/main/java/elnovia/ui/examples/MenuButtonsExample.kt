/*
 * Renders the menu button examples by passing MenuButtonsContent as the content of a plain Column.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

// <snippet id="MenuButtons">
internal object MenuButtonsExample : (ElnoviaContext) -> Unit {

    override operator fun invoke(example: ElnoviaContext) = example.run {
        Column(content = MenuButtonsContent)
    }
}
// </snippet>
