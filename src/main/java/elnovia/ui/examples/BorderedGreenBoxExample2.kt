/*
 * Builds a gray-bordered sample: with an ElnoviaContext receiver, the lambda passes a
 * Thickness.regular gray border modifier and a content block to withModifier, and the content
 * nests a green square.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.Thickness
import fleet.compose.theme.graphics.applyAlpha

import elnovia.ElnoviaContext
import elnovia.ui.withModifier

val BorderedGreenBoxExample2: ElnoviaContext.() -> Unit = {
    withModifier(
        Modifier.border(Thickness.regular, Color.Gray)
    ) {
        // This unmodified Box just wraps the inner square, which is 40 dp with green at alpha
        // 0.5F.
        Box {
            Box(modifier = Modifier
                  .background(Color.Green.applyAlpha(0.5F))
                  .size(40.dp))
        }
    }
}
