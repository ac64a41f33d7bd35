package elnovia.ui.examples

import androidx.compose.ui.focus.FocusRequester
import elnovia.ElnoviaContext

/**
 * FocusTraversalExample built from parts: one remembered requester goes to the "Focus" button and
 * to the traversal scopes below it.
 */
internal object FocusTraversalExample2 : (ElnoviaContext) -> Unit {
  override operator fun invoke(example: ElnoviaContext) {
    with(example) {
      val focusRequester = remember { FocusRequester() }
      Column(content = FocusTraversalButtonColumn(focusRequester))
    }
  }
}
