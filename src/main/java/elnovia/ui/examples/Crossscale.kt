package elnovia.ui.examples

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.currentComposer
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose

/**
 * Like Crossfade, but when [targetState] changes the old page scales out to nothing while the new
 * one scales in from nothing; each page gets its own value.
 */
fun <T> ElnoviaContext.Crossscale(targetState: T, content: ElnoviaContext.(T) -> Unit): Unit = compose {
  AnimatedContent(
    targetState,
    transitionSpec = { scaleIn(tween()) togetherWith scaleOut(tween()) },
  ) {
    content(ElnoviaContextImpl(currentComposer, elnoviaState), it)
  }
}
