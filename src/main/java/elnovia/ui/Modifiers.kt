package elnovia.ui

import androidx.compose.ui.Modifier
import elnovia.ElnoviaContext

/** Applies [modifier] to what [handler] emits: it is laid out in a box of that modifier, at its minimum size. */
fun ElnoviaContext.withModifier(modifier: Modifier, handler: ElnoviaContext.() -> Unit) =
  Box(modifier, propagateMinConstraints = true, content = handler)
