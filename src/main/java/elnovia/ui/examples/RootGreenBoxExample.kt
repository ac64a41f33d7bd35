/*
 * Puts the 40 dp green square, alpha 0.5F, straight into the ElnoviaContext receiver, with no
 * withModifier call, no border and no wrapping Box, unlike the bordered examples.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import fleet.compose.theme.graphics.applyAlpha

import elnovia.ElnoviaContext

val RootGreenBoxExample: ElnoviaContext.() -> Unit = {
    Box(modifier = Modifier
          .background(Color.Green.applyAlpha(0.5F))
          .size(40.dp))
}
