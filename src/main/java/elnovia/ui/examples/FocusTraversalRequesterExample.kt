/*
 * Keeps one FocusRequester in the context's elnoviaState across calls, then shows a column whose
 * content uses it. Each call runs the state in a fixed sequence: load the old key, store the new
 * key, load the old value, store the chosen value. A new requester is built only when the key
 * differs or no value was found. In that case any previous RememberObserver is first told it was
 * forgotten, and all of this work runs with the state's scopes marked as protected.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.runtimeLogger
import androidx.compose.ui.focus.FocusRequester
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.impl.loadAny
import elnovia.impl.storeAny

internal object FocusTraversalRequesterExample : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        Runtime.enterScope(context, 821)
        // Remembered under the key Unit: the stored value is reused as long as the key matches
        val key: Any = Unit
        // Both reads give null when there is no elnoviaState, and the first read is null on a
        // first pass.
        val previousKey = context.elnoviaState?.loadAny()
        context.elnoviaState?.storeAny(key)
        val previousValue = context.elnoviaState?.loadAny()
        // With the key fixed at Unit, a later pass finds previousKey == Unit and a non-null value,
        // so it reuses the stored requester. A first pass finds null and builds a new one.
        val remembered: Any = if (previousKey == key && previousValue != null) {
            previousValue
        } else {
            if (previousValue is RememberObserver) {
                protectingScopes(context) {
                    try {
                        previousValue.onForgotten()
                    } catch (throwable: Throwable) {
                        runtimeLogger.error(throwable, "Failed to call onForgotten on $previousValue")
                    }
                }
            }
            protectingScopes(context) {
                val requester: Any = FocusRequester()
                // onRemembered runs only when there is state to hold the value. Without state the
                // requester is still returned but never stored.
                if (requester is RememberObserver && context.elnoviaState != null) {
                    try {
                        requester.onRemembered()
                    } catch (throwable: Throwable) {
                        runtimeLogger.error(throwable, "Failed to call onRemembered on $requester")
                    }
                }
                requester
            }
        }
        context.elnoviaState?.storeAny(remembered)
        // The cast takes for granted that the stored slot held a FocusRequester.
        val focusRequester = remembered as FocusRequester
        Runtime.exitScope(context)
        Runtime.enterScope(context, 830)
        context.Column(content = FocusTraversalRequesterColumnContent(focusRequester))
        Runtime.exitScope(context)
    }
}

// Runs the block with the state's scopes marked as protected, restoring the previous flag afterwards
private inline fun <T> protectingScopes(context: ElnoviaContext, block: () -> T): T {
    // With no state there is no flag to set, so the block just runs.
    val state = context.elnoviaState ?: return block()
    val oldValue = state.scopesProtected
    state.scopesProtected = true
    try {
        return block()
    } finally {
        state.scopesProtected = oldValue
    }
}
