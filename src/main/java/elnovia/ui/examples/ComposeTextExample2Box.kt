/*
 * Box content that lays out a fixed-width padded Column. It passes the styles and text on to
 * ComposeTextExample2Column, which draws the overflow demos.
 */
package elnovia.ui.examples

import elnovia.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import elnovia.impl.Runtime
import androidx.compose.ui.Modifier

internal class ComposeTextExample2Box(val bigTextStyle: TextStyle, val text: String, val smallTextStyle: TextStyle) :
    (BoxScope) -> Unit {
    override fun invoke(box: BoxScope) {
        Runtime.enterScope(box, 671)
        val columnWidth = 400.dp
        val padding = 8.dp
        // Width is applied before padding, so the Column takes 400dp and its content gets 400 −
        // 2×8 = 384dp. That narrow width forces the sample sentence to wrap or overflow.
        box.Column(
            Modifier.width(columnWidth).padding(padding),
            content = Runtime.closure(
                arrayOf(
                    bigTextStyle,
                    text,
                    smallTextStyle,
                ), ComposeTextExample2Column(bigTextStyle, text, smallTextStyle),
            ),
        )
        Runtime.exitScope(box)
    }
}
