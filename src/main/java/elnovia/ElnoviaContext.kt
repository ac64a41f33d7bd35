/*
 * Lets plain Kotlin functions build Compose UI. Each member wraps its body in compose, which calls
 * a composable block with the context's composer. Members that take nested content (the layouts,
 * CompositionLocalProvider, DisableSelection, Crossfade, AnimatedVisibility) pass that content a
 * new context built from currentComposer at the nested point, carrying the same elnoviaState. Row,
 * Column and Box hand over scope objects that also delegate to the Compose scope, so weight and
 * align stay usable. Like any Compose call, remember and the effect members are positional, so
 * they must be reached in the same order on every composition.
 */
package elnovia

import androidx.compose.animation.AnimatedVisibility as AnimatedVisibilityOf
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import elnovia.impl.ElnoviaState

/**
 * Plain (non-composable) code drives Compose through a context: it carries the composition's
 * composer, and its members call the Compose functions of the same name with it.
 */
interface ElnoviaContext {
  /**
   * Every member runs its Compose call against this composer, so a context is only usable while
   * that composer is composing.
   */
  val composer: Composer
  /**
   * Passed unchanged to every nested context and scope the members create, so all content under
   * one context shares it; it may be null.
   */
  val elnoviaState: ElnoviaState?

  fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit = {},
  ): Unit = compose {
    // currentComposer is read inside the Row's lambda, so the content emits into the row rather
    // than at the Row call's position.
    androidx.compose.foundation.layout.Row(modifier, horizontalArrangement, verticalAlignment) {
      content(ElnoviaRowScope(this, currentComposer, elnoviaState))
    }
  }

  /**
   * Unlike Box, propagateMinConstraints defaults to true here. The caller's modifier goes on the
   * wrapping Box, while focusable and maxHeight only shape the inner column.
   */
  fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    propagateMinConstraints: Boolean = true,
    focusable: Boolean = false,
    maxHeight: Boolean = false,
    content: ColumnScope.() -> Unit = {},
  ): Unit = compose {
    // Built from an empty Modifier, not from the caller's. For example, maxHeight = true and
    // focusable = false gives just fillMaxHeight(), which fills the height that the wrapping Box
    // allows.
    val columnModifier = Modifier
      .then(if (maxHeight) Modifier.fillMaxHeight() else Modifier)
      .then(if (focusable) Modifier.focusable() else Modifier)
    // By default the column takes the minimum size that its own modifier gets, as a Box that propagates it.
    androidx.compose.foundation.layout.Box(modifier, propagateMinConstraints = propagateMinConstraints) {
      // The column scope's weight and align therefore act within this inner column.
      androidx.compose.foundation.layout.Column(columnModifier, verticalArrangement, horizontalAlignment) {
        content(ElnoviaColumnScope(this, currentComposer, elnoviaState))
      }
    }
  }

  /**
   * The defaults match those of Compose's own Box.
   */
  fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
  ): Unit = compose {
    androidx.compose.foundation.layout.Box(modifier, contentAlignment, propagateMinConstraints) {
      content(ElnoviaBoxScope(this, currentComposer, elnoviaState))
    }
  }

  /**
   * The modifier is required because a Spacer with no modifier has nothing to size it.
   */
  fun Spacer(modifier: Modifier): Unit = compose { androidx.compose.foundation.layout.Spacer(modifier) }

  /**
   * Only these parameters are exposed; the others keep Compose's defaults.
   */
  fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
  ): Unit = compose {
    // overflow, softWrap and maxLines are passed by name so that the Compose parameters between
    // style and overflow keep their defaults.
    androidx.compose.foundation.text.BasicText(text, modifier, style, overflow = overflow, softWrap = softWrap, maxLines = maxLines)
  }

  /**
   * This overload exposes no overflow, wrapping or line limit, so text wraps freely with no line
   * limit.
   */
  fun BasicText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default): Unit = compose {
    androidx.compose.foundation.text.BasicText(text, modifier, style)
  }

  fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
  ): Unit = compose {
    androidx.compose.foundation.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
  }

  /**
   * contentDescription is required here, although the Compose call accepts a null one.
   */
  fun Canvas(modifier: Modifier, contentDescription: String, onDraw: DrawScope.() -> Unit): Unit = compose {
    androidx.compose.foundation.Canvas(modifier, contentDescription, onDraw)
  }

  fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: ElnoviaContext.() -> Unit): Unit = compose {
    // The new context is made inside the provider's lambda, so getCurrent calls within content see
    // the values provided here.
    androidx.compose.runtime.CompositionLocalProvider(*values) { content(ElnoviaContextImpl(currentComposer, elnoviaState)) }
  }

  fun DisableSelection(content: ElnoviaContext.() -> Unit): Unit = compose {
    androidx.compose.foundation.text.selection.DisableSelection { content(ElnoviaContextImpl(currentComposer, elnoviaState)) }
  }

  /**
   * calculation runs on the first composition and again whenever any key differs from the last
   * time. Otherwise the stored value comes back.
   */
  fun <T> remember(vararg keys: Any?, calculation: () -> T): T = compose {
    androidx.compose.runtime.remember(*keys) { calculation() }
  }

  /**
   * block starts when this call first composes. It is cancelled and restarted when a key changes,
   * and cancelled when the call leaves the composition.
   */
  fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit): Unit = compose {
    androidx.compose.runtime.LaunchedEffect(*keys, block = block)
  }

  fun rememberCoroutineScope(): CoroutineScope = compose { androidx.compose.runtime.rememberCoroutineScope() }

  /**
   * During a fade, content may be composed twice at once, once for the outgoing state and once for
   * the incoming one, each with its own context.
   */
  fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    content: ElnoviaContext.(T) -> Unit,
  ): Unit = compose {
    androidx.compose.animation.Crossfade(targetState, modifier, animationSpec) {
      // it is the state this copy of the content draws, which is not always targetState.
      content(ElnoviaContextImpl(currentComposer, elnoviaState), it)
    }
  }

  /** Inside a column, the column's default transitions: fade with vertical expand and shrink. */
  fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    content: ElnoviaContext.() -> Unit,
  ): Unit = compose {
    // Inside the compose block, this is the context itself. A context made by Column is an
    // ElnoviaColumnScope and so also a Compose ColumnScope.
    val column = this as? androidx.compose.foundation.layout.ColumnScope
    // The AnimatedVisibilityScope is not passed on; content gets a plain context.
    val body: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit = {
      content(ElnoviaContextImpl(currentComposer, elnoviaState))
    }
    // For example, in a column with both transitions null, the content fades in while expanding
    // vertically.
    if (column != null) {
      column.AnimatedVisibilityOf(
        visible, modifier, enter ?: (fadeIn() + expandVertically()), exit ?: (fadeOut() + shrinkVertically()), content = body,
      )
    } else {
      // Outside a column, the defaults expand from and shrink to a corner. An explicit enter or
      // exit replaces the default in either branch.
      AnimatedVisibilityOf(
        visible, modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()), content = body,
      )
    }
  }

  /**
   * The returned State moves toward targetValue whenever a recomposition passes a new target; read
   * its value to follow the animation.
   */
  fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<Dp> = spring()): State<Dp> = compose {
    androidx.compose.animation.core.animateDpAsState(targetValue, animationSpec)
  }

  fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color> = spring()): State<Color> = compose {
    androidx.compose.animation.animateColorAsState(targetValue, animationSpec)
  }

  fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring()): State<Float> = compose {
    androidx.compose.animation.core.animateFloatAsState(targetValue, animationSpec)
  }

  fun rememberInfiniteTransition(): InfiniteTransition = compose {
    androidx.compose.animation.core.rememberInfiniteTransition()
  }

  /**
   * The value comes from the nearest provider enclosing this call, for example a
   * CompositionLocalProvider above it.
   */
  fun <T> getCurrent(local: CompositionLocal<T>): T = compose { local.current }

  /** Reads the cell here, so a change to it recomposes this code. */
  fun <T> read(cell: Cell<T>): T = cell.read()
}

/** Runs a composable block with this context's composer. */
@Suppress("UNCHECKED_CAST")
fun <R> ElnoviaContext.compose(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(composer, 0)

/**
 * Open so that the row, column and box scopes can extend it.
 */
open class ElnoviaContextImpl(override val composer: Composer, override val elnoviaState: ElnoviaState?) : ElnoviaContext {
  // Makes a new ElnoviaState on the same composer, so this context shares no scopesProtected flag
  // with contexts made elsewhere.
  constructor(composer: Composer) : this(composer, ElnoviaState(composer))
}
