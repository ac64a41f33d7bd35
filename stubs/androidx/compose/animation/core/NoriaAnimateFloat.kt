// Stand-in for noriaAnimateFloat, which the theme library's Compose build adds to androidx.compose.animation.core.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import elnovia.ElnoviaContext
import elnovia.compose

/** A float that runs from [initialValue] to [targetValue] by [animationSpec], for as long as this place is composed. */
context(context: ElnoviaContext)
fun InfiniteTransition.noriaAnimateFloat(
  initialValue: Float,
  targetValue: Float,
  animationSpec: InfiniteRepeatableSpec<Float>,
): State<Float> = context.compose { animateFloat(initialValue, targetValue, animationSpec) }
