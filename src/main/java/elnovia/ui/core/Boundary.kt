package elnovia.ui.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl

/** Runs [block] in a group of its own, which recomposes alone when a state that it reads changes. */
@Suppress("UNCHECKED_CAST")
fun ElnoviaContext.boundary(block: ElnoviaContext.() -> Unit) {
  val body: @Composable () -> Unit = { block(ElnoviaContextImpl(currentComposer, elnoviaState)) }
  (body as (Composer, Int) -> Unit)(composer, 0)
}
