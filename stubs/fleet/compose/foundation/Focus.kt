// Stand-in for the theme library's focus modifiers.
package fleet.compose.foundation

import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties

/** Groups the focusable children, so focus moves through them together and a requester on the group focuses the first. */
fun Modifier.focusTraversalScope(): Modifier = focusGroup()

/** Keeps focus out of everything inside: traversal skips it. */
fun Modifier.nonFocusable(): Modifier = focusProperties { onEnter = { cancelFocusChange() } }.focusGroup()
