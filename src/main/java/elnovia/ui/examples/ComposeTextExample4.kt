/*
 * Builds an annotated string from three appended pieces and draws it at 24sp. Only the first piece
 * carries its own colour span.
 */
package elnovia.ui.examples

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object ComposeTextExample4 {
    operator fun invoke(example: ElnoviaContext) {
        Runtime.enterScope(example, 675)
        example.BasicText(
            text = buildAnnotatedString {
                // The red SpanStyle covers only this appended AnnotatedString, so the later pieces
                // keep the style's default colour.
                append(AnnotatedString("AnnotatedString", SpanStyle(color = Color.Red)))
                // A single Char is appended between the two words, with no span of its own.
                append('\u2260')
                append("String")
            },
            style = TextStyle(
                fontSize = 24.sp,
            ),
        )
        Runtime.exitScope(example)
    }
}
