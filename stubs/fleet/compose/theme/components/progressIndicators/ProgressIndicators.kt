// Stand-in for the outside theme library's progress indicators
// (fleet.compose.theme.components.progressIndicators): spinners, determinate and indeterminate bars,
// inline progress, and a box driven by a progress indicator.
package fleet.compose.theme.components.progressIndicators

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose
import elnovia.impl.ElnoviaState

enum class ProgressSpinnerType { DEFAULT, ACCENTED }

/** The thickness of a progress bar. */
enum class ProgressBarSize(val height: Dp) { DEFAULT(4.dp), COMPACT(2.dp) }

enum class ProgressState { NOT_STARTED, RUNNING, FINISHED }

private val accent = Color(0xFF3574F0)
private val track = Color(0x33818594)

/** A turning arc of [color]. */
@Composable
internal fun Spinner(color: Color, size: Dp) {
  val turn by rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing)))
  Canvas(Modifier.size(size)) {
    val stroke = this.size.minDimension / 8
    drawArc(color, turn, 270f, false, Offset(stroke / 2, stroke / 2), Size(this.size.width - stroke, this.size.height - stroke), style = Stroke(stroke, cap = StrokeCap.Round))
  }
}

fun ElnoviaContext.ProgressSpinner(modifier: Modifier = Modifier, type: ProgressSpinnerType = ProgressSpinnerType.DEFAULT) =
  compose { SpinnerView(modifier, type) }

@Composable
private fun SpinnerView(modifier: Modifier, type: ProgressSpinnerType) =
  Box(modifier) { Spinner(if (type == ProgressSpinnerType.ACCENTED) accent else Color(0xFF818594), 16.dp) }

private fun DrawScope.bar(from: Float, to: Float) {
  val radius = CornerRadius(size.height / 2)
  drawRoundRect(track, cornerRadius = radius)
  drawRoundRect(accent, Offset(size.width * from, 0f), Size(size.width * (to - from), size.height), radius)
}

@Composable
private fun DeterminateBar(modifier: Modifier, completedPercent: Float, size: ProgressBarSize) {
  val fraction = (completedPercent / 100f).coerceIn(0f, 1f)
  Canvas(modifier.height(size.height).semantics { progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f) }) { bar(0f, fraction) }
}

/** A bar on which a third of the width runs from start to end again and again. */
@Composable
private fun IndeterminateBar(modifier: Modifier, size: ProgressBarSize) {
  val at by rememberInfiniteTransition().animateFloat(-0.3f, 1f, infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart))
  Canvas(modifier.height(size.height).semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }) {
    bar(at.coerceAtLeast(0f), (at + 0.3f).coerceAtMost(1f))
  }
}

/** A bar filled to [completedPercent] (0 to 100). */
fun ElnoviaContext.ProgressBarDeterminate(modifier: Modifier, completedPercent: Float, size: ProgressBarSize = ProgressBarSize.DEFAULT) =
  compose { DeterminateBar(modifier, completedPercent, size) }

fun ElnoviaContext.ProgressBarIndeterminate(modifier: Modifier, size: ProgressBarSize = ProgressBarSize.DEFAULT) =
  compose { IndeterminateBar(modifier, size) }

/** An indeterminate bar along the bottom edge of the box it is in. */
fun ElnoviaContext.ProgressInline(modifier: Modifier = Modifier, size: ProgressBarSize = ProgressBarSize.DEFAULT) =
  compose { InlineView(modifier, size) }

@Composable
private fun InlineView(modifier: Modifier, size: ProgressBarSize) =
  Box(modifier.fillMaxSize(), Alignment.BottomStart) { IndeterminateBar(Modifier.fillMaxWidth(), size) }

/** What a [ProgressIndicatorBox] shows: set by its content. */
class ProgressIndicator internal constructor() {
  internal var state by mutableStateOf(ProgressState.NOT_STARTED)
  internal var completedPercent by mutableFloatStateOf(0f)
}

fun ProgressIndicator.setState(state: ProgressState) {
  this.state = state
}

fun ProgressIndicator.setCompletedPercent(percent: Float) {
  completedPercent = percent
}

/**
 * Shows [content] over a bar that follows the indicator the content is given: empty before it starts, at its
 * percent while running ([determinate]) or moving ([determinate] false), full when finished.
 */
fun ElnoviaContext.ProgressIndicatorBox(
  modifier: Modifier = Modifier,
  determinate: Boolean = true,
  content: ElnoviaContext.(ProgressIndicator) -> Unit,
) = compose { IndicatorBoxView(modifier, determinate, elnoviaState, content) }

@Composable
private fun IndicatorBoxView(
  modifier: Modifier, determinate: Boolean, state: ElnoviaState?, content: ElnoviaContext.(ProgressIndicator) -> Unit,
) {
  val indicator = remember { ProgressIndicator() }
  Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    ElnoviaContextImpl(currentComposer, state).content(indicator)
    Spacer(Modifier.height(8.dp))
    val barModifier = Modifier.width(200.dp)
    when {
      indicator.state == ProgressState.FINISHED -> DeterminateBar(barModifier, 100f, ProgressBarSize.DEFAULT)
      indicator.state == ProgressState.NOT_STARTED -> DeterminateBar(barModifier, 0f, ProgressBarSize.DEFAULT)
      determinate -> DeterminateBar(barModifier, indicator.completedPercent, ProgressBarSize.DEFAULT)
      else -> IndeterminateBar(barModifier, ProgressBarSize.DEFAULT)
    }
  }
}
