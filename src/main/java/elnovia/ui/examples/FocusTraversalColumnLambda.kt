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
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

/**
 * The same requester goes to the button's click handler and to the inner column's modifier.
 */
internal class FocusTraversalColumnLambda(
    private val focusRequester: FocusRequester,
) : Function1<ColumnScope, Unit> {
    override fun invoke(scope: ColumnScope) {
        // The scope must also be a ElnoviaContext, or these casts throw.
        Runtime.enterScope(scope as ElnoviaContext, 822)
        val context = scope as ElnoviaContext
        context.Button(text = "Focus", onClick = FocusTraversalButtonClick(focusRequester = focusRequester))
        Runtime.exitScope(scope as ElnoviaContext)
        // Each child gets its own enter/exit pair with a distinct id (822, 823, 829).
        Runtime.enterScope(scope as ElnoviaContext, 823)
        val context1 = scope as ElnoviaContext
        context1.Spacer(Modifier.height(16.dp))
        Runtime.exitScope(scope as ElnoviaContext)
        Runtime.enterScope(scope as ElnoviaContext, 829)
        (scope as ElnoviaContext).Column(
            modifier = Modifier.focusRequester(focusRequester).focusTraversalScope(),
            content = FocusTraversalInputsLambda,
        )
        Runtime.exitScope(scope as ElnoviaContext)
    }
}
