package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

/**
 * A box with a half transparent [tint] behind [content] and a 1dp border of the full [tint], so
 * what it overlays still shows through.
 */
fun ElnoviaContext.boxWithTintAndBorder(tint: Color, content: ElnoviaContext.() -> Unit): Unit =
  Box(Modifier.background(tint.copy(alpha = 0.5f)).border(1.dp, tint), content = content)
