package elnovia

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf

/** A value that can be read; reading it in composed code recomposes that code when it changes. */
interface Cell<out T> {
  fun read(): T
}

/** A remembered cell backed by snapshot state. */
class StateCell<T>(initial: T) : Cell<T> {
  private val state = mutableStateOf(initial)

  override fun read(): T = state.value

  fun set(value: T) {
    state.value = value
  }

  fun update(transform: (T) -> T) {
    state.value = transform(state.value)
  }
}

/** A cell remembered at this place of the composition, made by [initial] the first time. */
fun <T> ElnoviaContext.state(initial: () -> T): StateCell<T> = remember { StateCell(initial()) }

/** A cell remembered at this place, made anew by [initial] when [key] changes. */
fun <T> ElnoviaContext.state(key: Any?, initial: () -> T): StateCell<T> = remember(key) { StateCell(initial()) }

/** Runs [effect] once the composition is applied, and again when one of [keys] changes. */
fun ElnoviaContext.sideEffect(keys: Array<Any?>, effect: () -> Unit): Unit = compose {
  DisposableEffect(*keys) {
    effect()
    onDispose { }
  }
}
