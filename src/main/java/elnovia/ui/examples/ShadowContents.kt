package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import fleet.compose.theme.ui.largeShadow
import fleet.compose.theme.ui.mediumShadow
import fleet.compose.theme.ui.smallShadow
import elnovia.ElnoviaContext

/** A white 100dp box of [shape] casting the large shadow, with room around it for the shadow. */
internal class LargeShadowContent(private val shape: Shape) : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) = example.ShadowBox(Modifier.largeShadow(shape), shape)
}

/** A white 100dp box of [shape] casting the medium shadow. */
internal class MediumShadowContent(private val shape: Shape) : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) = example.ShadowBox(Modifier.mediumShadow(shape), shape)
}

/** A white 100dp box of [shape] casting the small shadow. */
internal class SmallShadowContent(private val shape: Shape) : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) = example.ShadowBox(Modifier.smallShadow(shape), shape)
}

// The shadow comes before the background, so the box is drawn over its own shadow.
private fun ElnoviaContext.ShadowBox(shadow: Modifier, shape: Shape) =
  Box(Modifier.padding(24.dp).then(shadow).background(Color.White, shape).size(100.dp))
