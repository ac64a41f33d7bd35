/*
 * Selection-container content that places a Box and hands the styles and text to
 * ComposeTextExample2Box. Its scope number matches the one used by ComposeTextExample2Row.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.TextStyle
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal class ComposeTextExample2RowSelection(
    val bigTextStyle: TextStyle,
    val text: String,
    val smallTextStyle: TextStyle,
) : (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        Runtime.enterScope(example, 672)
        // The Box content class in turn builds the fixed-width Column holding the overflow demos.
        example.Box(
            content = Runtime.closure(
                arrayOf(
                    bigTextStyle,
                    text,
                    smallTextStyle,
                ), ComposeTextExample2Box(bigTextStyle, text, smallTextStyle),
            ),
        )
        Runtime.exitScope(example)
    }
}
