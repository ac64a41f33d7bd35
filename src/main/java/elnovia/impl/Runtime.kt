package elnovia.impl

import androidx.compose.runtime.Composer
import elnovia.ElnoviaContext

/** The state of a context: keyed groups and remembered slots on the composition's composer. */
class ElnoviaState(val composer: Composer) {
  /** Set while code runs that must not open or close scopes of its own; callers save and restore it. */
  var scopesProtected: Boolean = false
}

/** Opens a movable group keyed by [key], so what is inside keeps its state when siblings move. */
fun ElnoviaState.enterScope(key: Any?) = composer.startMovableGroup(MOVABLE_GROUP_KEY, key)

/** Closes the group opened by [enterScope]. */
fun ElnoviaState.exitScope() = composer.endMovableGroup()

/** Reads the next remembered slot; null when nothing was stored there yet. */
fun ElnoviaState.loadAny(): Any? = composer.rememberedValue().takeIf { it !== Composer.Empty }

/** Stores [value] in the slot that [loadAny] read last. */
fun ElnoviaState.storeAny(value: Any?) = composer.updateRememberedValue(value)

private const val MOVABLE_GROUP_KEY = 0x454C4E

object Runtime {
  /** Opens a group with [key] around what the context emits until [exitScope]. */
  fun enterScope(context: ElnoviaContext, key: Int) = context.composer.startReplaceGroup(key)

  /** Closes the group that [enterScope] opened last. */
  fun exitScope(context: ElnoviaContext) = context.composer.endReplaceGroup()

  /** Hands back the function to call; [keys] name the values it captures. */
  fun <T> closure(keys: Array<Any?>, function: T): T = function
}
