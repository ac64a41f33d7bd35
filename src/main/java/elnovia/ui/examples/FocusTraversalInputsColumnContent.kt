/*
 * Fills a column with three text inputs holding "1", "2" and "3", separated by 8 dp spacers,
 * opening and closing its own Runtime scope around each of the five children in turn.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.impl.Runtime
import elnovia.ui.components.TextInput

/**
 * The object has no fields, so one shared instance can be handed to any Column as its content.
 */
internal object FocusTraversalInputsColumnContent : (ColumnScope) -> Unit {
    override fun invoke(context: ColumnScope) {
        // Every enterScope is closed by exitScope before the next child starts, and each child
        // passes a different number.
        Runtime.enterScope(context, 824)
        context.TextInput(value = "1")
        Runtime.exitScope(context)
        Runtime.enterScope(context, 825)
        context.Spacer(Modifier.height(8.dp))
        Runtime.exitScope(context)
        Runtime.enterScope(context, 826)
        context.TextInput(value = "2")
        Runtime.exitScope(context)
        Runtime.enterScope(context, 827)
        context.Spacer(Modifier.height(8.dp))
        Runtime.exitScope(context)
        Runtime.enterScope(context, 828)
        context.TextInput(value = "3")
        Runtime.exitScope(context)
    }
}
