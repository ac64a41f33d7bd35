/*
 * Renders a column holding a dropdown of four pointer icons and a red 100dp "Hover Me" text whose
 * hover cursor is the chosen icon. The choice lives in one MutableState that
 * rememberPointerIconState keeps across calls through the context's elnoviaState slots. The
 * dropdown reads that state as its current item and writes to it on select, and the text reads it
 * for its hover icon. invoke wraps each step in a Runtime.enterScope/exitScope pair, each with its
 * own number.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import elnovia.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.runtimeLogger
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.impl.loadAny
import elnovia.impl.storeAny
import elnovia.ui.components.Dropdown

object PointerInputExample : (ElnoviaContext) -> Unit {
  private fun readPointerIcon(pointerIconState: MutableState<PointerIcon>): PointerIcon {
    return pointerIconState.value
  }

  private fun writePointerIcon(
    pointerIconState: MutableState<PointerIcon>,
    icon: PointerIcon
  ) {
    pointerIconState.value = icon
  }

  // Runs the body with scopes protected when the context has a state, restoring the previous flag afterwards.
  private inline fun <T> protectingScopes(context: ElnoviaContext, body: () -> T): T {
    val state = context.elnoviaState ?: return body()
    val oldValue = state.scopesProtected
    state.scopesProtected = true
    try {
      return body()
    } finally {
      // Restoring in finally keeps the flag right even when body throws, so nested calls give back
      // the outer setting rather than leaving it true.
      state.scopesProtected = oldValue
    }
  }

  // Reuses the stored state while the stored key is unchanged; otherwise forgets the old value and creates a new one.
  private fun rememberPointerIconState(context: ElnoviaContext): MutableState<PointerIcon> {
    // The key slot is read and then overwritten with Unit before the value slot is read. A later
    // call that finds Unit there and a non-null value reuses the stored state instead of building
    // a new Crosshair one.
    val key = context.elnoviaState?.loadAny()
    context.elnoviaState?.storeAny(Unit)
    val value = context.elnoviaState?.loadAny()
    val remembered: Any = if (key == Unit && value != null) {
      value
    } else {
      if (value is RememberObserver) {
        protectingScopes(context) {
          try {
            // Failures here and in onRemembered are logged and swallowed, so a fresh state is
            // still created and stored.
            value.onForgotten()
          } catch (throwable: Throwable) {
            runtimeLogger.error(throwable, "Failed to call onForgotten on $value")
          }
        }
      }
      protectingScopes(context) {
        val state = mutableStateOf(PointerIcon.Crosshair)
        if (state is RememberObserver && context.elnoviaState != null) {
          try {
            state.onRemembered()
          } catch (throwable: Throwable) {
            runtimeLogger.error(throwable, "Failed to call onRemembered on $state")
          }
        }
        state
      }
    }
    // Without a elnoviaState nothing is stored, so every call returns a new state starting at
    // Crosshair.
    context.elnoviaState?.storeAny(remembered)
    @Suppress("UNCHECKED_CAST")
    return remembered as MutableState<PointerIcon>
  }

  override fun invoke(example: ElnoviaContext) {
    Runtime.enterScope(example, 605)
    example.Column(content = Runtime.closure(arrayOf<Any?>(), fun ColumnScope.() {
      Runtime.enterScope(this, 602)
      // The same state object is captured by the onSelect closure below and read for the hover
      // icon, so all three share one value.
      val pointerIconState: MutableState<PointerIcon> = rememberPointerIconState(this)
      Runtime.exitScope(this)
      Runtime.enterScope(this, 603)
      Dropdown(
        listOf(
          PointerIcon.Default,
          PointerIcon.Crosshair,
          PointerIcon.Hand,
          PointerIcon.Text,
        ),
        readPointerIcon(pointerIconState),
        { icon: PointerIcon -> icon.toString() },
        onSelect = Runtime.closure(
          arrayOf<Any?>(),
          fun ElnoviaContext.(item: PointerIcon) {
            // Writing value changes what both readPointerIcon calls return, so the dropdown's
            // current item and the hover cursor follow the selection.
            writePointerIcon(pointerIconState, item)
          }
        )
      )
      Runtime.exitScope(this)
      Runtime.enterScope(this, 604)
      UiText("Hover Me", modifier = Modifier.pointerHoverIcon(readPointerIcon(pointerIconState)).background(Color.Red).size(100.dp))
      Runtime.exitScope(this)
    }))
    Runtime.exitScope(example)
  }
}
