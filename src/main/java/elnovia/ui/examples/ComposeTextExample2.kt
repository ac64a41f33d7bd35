/*
 * Sets up a demo of text overflow modes. Two font sizes and one sample sentence pass down a chain
 * of function classes: Row, selection container, Box, then Column. The Column draws the demos.
 * Each level re-captures the same three values in its closure array.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object ComposeTextExample2 {
    operator fun invoke(example: ElnoviaContext) {
        val text =
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus gravida massa laoreet ultrices porttitor."
        // The big style is used for the mode labels, and the small style for the sentence being
        // cut off.
        val bigTextStyle: TextStyle = TextStyle(fontSize = 24.sp)
        val smallTextStyle: TextStyle = TextStyle(fontSize = 18.sp)
        // This scope is balanced by the exitScope after the Row call.
        Runtime.enterScope(example, 673)
        example.Row(
            content = Runtime.closure(
                arrayOf(
                    bigTextStyle,
                    text,
                    smallTextStyle,
                ), ComposeTextExample2Row(bigTextStyle, text, smallTextStyle),
            ),
        )
        Runtime.exitScope(example)
    }
}
