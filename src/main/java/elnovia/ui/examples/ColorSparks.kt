/*
 * Builds a gallery example that draws a 512 dp square split into 4^depth leaf boxes, of which a
 * chosen number are painted bright and the rest gray. Two text inputs set the depth and the active
 * count; both values are clamped, then passed down a recursive quadtree that shares the active
 * count out among quadrants until each leaf gets 0 or 1. A hue cell, advanced by an endless
 * coroutine, reaches the active leaves through LocalBoxHueCell. An FPS overlay, stacked over the
 * grid, shows a render-metrics value that it refreshes once a second.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.launchOnce
import fleet.compose.theme.theme

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random

import kotlinx.coroutines.delay

import elnovia.Cell
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.ui.components.TextInput
import elnovia.ui.components.textInputModel
import elnovia.ui.core.boundary
import elnovia.ui.loop.LocalRenderPerfMetrics
import elnovia.ui.withModifier

fun colorSparks(): Gallery = gallery(
  "Color Sparks",
  ElnoviaExamples.sourceCodeForFile("ColorSparks.kt")
) {
  example {
    val subdivisionDepthInputModel = textInputModel("7")
    val activeBoxCountInputModel = textInputModel("1")
    // Non-numeric input falls back to depth 7; a depth is kept between 0 and 8, as from depth 9
    // (4^9 leaves) on the boxes take minutes to build and the window hangs meanwhile.
    val subdivisionDepth = subdivisionDepthInputModel.state.read().content.toIntOrNull()?.coerceIn(0, 8) ?: 7
    // Leaf count of the quadtree, computed in floats and rounded back, e.g. depth 7 gives 4^7 =
    // 16384 leaves and depth 0 gives 1.
    val totalBoxCount = 4f.pow(subdivisionDepth).roundToInt()
    // Kept between 0 and the leaf count so the leaf-level require cannot fail; non-numeric input
    // falls back to 1.
    val reconcilingBoxCount =
      activeBoxCountInputModel.state.read().content
        .toIntOrNull()
        ?.coerceIn(0, totalBoxCount)
      ?: 1
    // Hue in degrees shared by every active leaf through LocalBoxHueCell.
    val boxHueState = state { 0f }
    // Adds one degree per tick of about 16 ms and wraps at 360, so the hue cycles roughly every
    // 360 ticks.
    launchOnce {
      while (true) {
        boxHueState.update { (it + 1f) % 360f }
        delay(16)
      }
    }
    Column {
      Row(verticalAlignment = Alignment.CenterVertically) {
        UiText("Subdivision Depth")
        Spacer(Modifier.width(4.dp))
        TextInput(subdivisionDepthInputModel)
        Spacer(Modifier.width(32.dp))
        UiText("Active Box Count")
        Spacer(Modifier.width(4.dp))
        TextInput(activeBoxCountInputModel, trailingContent = {
          UiText("/ $totalBoxCount")
        })
      }
      Spacer(Modifier.height(4.dp))
      Row {
        withModifier(Modifier.size(512.dp, 512.dp)) {
          withFpsOverlay {
            // Leaves read the hue through this composition local, so it must be provided above the
            // recursion or getCurrent hits the error in LocalBoxHueCell.
            CompositionLocalProvider(LocalBoxHueCell provides boxHueState) {
              boundary {
                recursivelySplittingBox(
                  size = DpSize(512.dp, 512.dp),
                  depth = 0,
                  targetDepth = subdivisionDepth,
                  activeBoxCount = reconcilingBoxCount)
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Static local with no default value; reading it without a provider throws.
 */
val LocalBoxHueCell: ProvidableCompositionLocal<Cell<Float>> =
  staticCompositionLocalOf<Cell<Float>> { error("LocalBoxHueCell is not provided") }

/**
 * Splits size in half on each axis per level and recurses into four quadrants until depth reaches
 * targetDepth. activeBoxCount must not exceed the leaves below this node (4^(targetDepth -
 * depth)), which holds for the root because of the clamp on reconcilingBoxCount.
 */
private fun ElnoviaContext.recursivelySplittingBox(size: DpSize, depth: Int, targetDepth: Int, activeBoxCount: Int): Unit = boundary {
  if (depth == targetDepth) {
    // At a leaf the split leaves at most one active box, so a larger count means the precondition
    // above was broken.
    require(activeBoxCount <= 1) { "wat" }
    val isActive = activeBoxCount == 1
    Spacer(
        Modifier
            .background(when (isActive) {
                          // Saturation and value are drawn anew each time this runs, so an active
                          // leaf changes shade as well as hue when it re-executes.
                          true -> randomBrightColor(getCurrent(LocalBoxHueCell).read())
                          else -> randomGrayTone()
                        })
            .size(size.width, size.height))
  } else {
    // spreads the remainder of the active boxes over the four quadrants
    val reconcilingRemainderDistribution = when (activeBoxCount % 4) {
                                             // Each pattern adds up to the remainder, so the four
                                             // children together get exactly activeBoxCount, e.g.
                                             // 6 gives 6 / 4 = 1 plus [1, 0, 1, 0], i.e. 2, 1, 2,
                                             // 1.
                                             0 -> listOf(0, 0, 0, 0)
                                             1 -> listOf(1, 0, 0, 0)
                                             2 -> listOf(1, 0, 1, 0)
                                             3 -> listOf(1, 1, 1, 0)
                                             else -> error("wat")
                                           }
    // Child order is top-left, top-right, bottom-left, bottom-right, matching indices 0 to 3 of
    // the distribution.
    Column {
      Row {
        recursivelySplittingBox(
            size = DpSize((size.width / 2), (size.height / 2)),
            depth = depth + 1,
            targetDepth = targetDepth,
            activeBoxCount = activeBoxCount / 4 + reconcilingRemainderDistribution[0])
        recursivelySplittingBox(
            size = DpSize((size.width / 2), (size.height / 2)),
            depth = depth + 1,
            targetDepth = targetDepth,
            activeBoxCount = activeBoxCount / 4 + reconcilingRemainderDistribution[1])
      }
      Row {
        recursivelySplittingBox(
            size = DpSize((size.width / 2), (size.height / 2)),
            depth = depth + 1,
            targetDepth = targetDepth,
            activeBoxCount = activeBoxCount / 4 + reconcilingRemainderDistribution[2])
        recursivelySplittingBox(
            size = DpSize((size.width / 2), (size.height / 2)),
            depth = depth + 1,
            targetDepth = targetDepth,
            activeBoxCount = activeBoxCount / 4 + reconcilingRemainderDistribution[3])
      }
    }
  }
}

/**
 * Saturation and value each fall in [0.5, 1), which keeps the color bright at any hue.
 */
fun randomBrightColor(hue: Float): Color = Color.hsv(hue, 0.5f + (Random.nextFloat() * 0.5f), 0.5f + (Random.nextFloat() * 0.5f))

/**
 * Zero saturation gives a gray whose value falls in [0.25, 0.75).
 */
fun randomGrayTone(): Color = Color.hsv(0f, 0f, 0.25f + Random.nextFloat() * 0.50f)

fun ElnoviaContext.withFpsOverlay(content: ElnoviaContext.() -> Unit) {
  // Draws content first, then a second box sized to match the first, so the FPS label is painted
  // over the grid.
  Box(Modifier.fillMaxSize(), propagateMinConstraints = true) {
    content()
    Box(Modifier.matchParentSize(), propagateMinConstraints = true) {
      boundary {
        Box {
          boxWithTintAndBorder(Color.Black) {
            val metrics = getCurrent(LocalRenderPerfMetrics)
            // Holds a snapshot of metrics.fps instead of reading metrics directly, so the label
            // changes only when the loop below updates it.
            val fpsState = state { metrics.fps }
            val fpsText = fpsState.read().toString()
            UiText(
              text = fpsText,
              color = Color.White,
              style = theme[TextStyleKeys.default].let {
                // Keeps the theme's default text style and replaces only its font size.
                it.copy(it.fontSpec.copy(fontSize = 50.sp))
              },
              modifier = Modifier.padding(24.dp)
            )
            // Copies the latest fps into fpsState once every 1000 ms for as long as the coroutine
            // runs.
            launchOnce {
              while (true) {
                delay(1000)
                fpsState.update { metrics.fps }
              }
            }
          }
        }
      }
    }
  }
}
