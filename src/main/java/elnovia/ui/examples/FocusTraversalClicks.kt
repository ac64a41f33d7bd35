package elnovia.ui.examples

import androidx.compose.ui.focus.FocusRequester

/** The "Focus" button's handler: moves focus to what [focusRequester] is attached to. */
internal class FocusTraversalButtonClick(private val focusRequester: FocusRequester) : () -> Unit {
  override fun invoke() {
    focusRequester.requestFocus()
  }
}

/** The small primary button "5". */
internal object FocusTraversalSmallPrimaryClick : ExampleAction("Focus traversal: button 5 clicked")

/** The small button "6". */
internal object FocusTraversalSmallClick : ExampleAction("Focus traversal: button 6 clicked")
