package elnovia.ui.core

import androidx.compose.runtime.currentComposer
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose

/** Runs [block] in a group of its own, which recomposes alone when a state that it reads changes. */
fun ElnoviaContext.boundary(block: ElnoviaContext.() -> Unit): Unit =
  compose { block(ElnoviaContextImpl(currentComposer, elnoviaState)) }
