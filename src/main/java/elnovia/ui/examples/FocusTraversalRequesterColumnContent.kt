/*
 * Lays out a Focus button, a 16 dp spacer and a nested column of text inputs. The button's click
 * handler and the nested column's focusRequester modifier are given the same FocusRequester, the
 * one the caller passes in. The nested column is also marked as a focus traversal scope, and its
 * children come from the shared inputs content object.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button
import elnovia.impl.Runtime

/**
 * The requester is supplied by the caller rather than created here, so it survives when this
 * content object is rebuilt.
 */
internal class FocusTraversalRequesterColumnContent(
    private val focusRequester: FocusRequester,
) : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        Runtime.enterScope(scope, 822)
        scope.Button(text = "Focus", onClick = FocusTraversalButtonClick(focusRequester = focusRequester))
        Runtime.exitScope(scope)
        Runtime.enterScope(scope, 823)
        scope.Spacer(Modifier.height(16.dp))
        Runtime.exitScope(scope)
        Runtime.enterScope(scope, 829)
        // The requester and the traversal scope are attached to the same inner column, not to the
        // button or the outer column.
        scope.Column(
            modifier = Modifier.focusRequester(focusRequester).focusTraversalScope(),
            content = FocusTraversalInputsColumnContent,
        )
        Runtime.exitScope(scope)
    }
}
