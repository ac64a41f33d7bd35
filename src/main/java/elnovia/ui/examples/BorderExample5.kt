/*
 * Renders the letter M in white over a CircleShape background inside a BoxScope, forming a round
 * badge.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import elnovia.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fleet.compose.theme.components.UiText
import fleet.compose.theme.graphics.css

object BorderExample5 : (BoxScope) -> Unit
{
    override fun invoke(box: BoxScope)
    {
        // CircleShape rounds corners by half the smaller side, so the fill is a true circle only
        // if the text bounds are square, otherwise a pill.
        box.UiText(
          text = "M",
          color = Color.White,
          modifier = Modifier.background(color = Color.css("25a0f6"), shape = CircleShape)
        )
    }
}
