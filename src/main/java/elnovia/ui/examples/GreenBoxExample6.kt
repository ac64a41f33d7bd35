/*
 * Holds only the 40 dp half-alpha green square as a BoxScope-receiver lambda, with no border or
 * wrapper, so it runs inside whatever BoxScope the caller supplies.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import elnovia.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import fleet.compose.theme.graphics.applyAlpha

val GreenBoxExample6: BoxScope.() -> Unit = {
    Box(modifier = Modifier
          .background(Color.Green.applyAlpha(0.5F))
          .size(40.dp))
}
