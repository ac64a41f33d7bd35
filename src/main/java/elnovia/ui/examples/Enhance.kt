package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.launchRestart
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.ui.components.TextInput
import elnovia.ui.components.textInputModel
import elnovia.ui.core.boundary
import elnovia.ui.withModifier

@Suppress("HardCodedStringLiteral")
fun enhance(): Gallery = gallery("Enhance!", ElnoviaExamples.sourceCodeForFile("Enhance.kt")) {
  example {
    val maxSubdivisionDepthInputModel = textInputModel("6")
    val subdivisionIntervalInputModel = textInputModel("10")

    // Non-numeric or empty input falls back to 6 instead of failing.
    val maxSubdivisionDepth = read(maxSubdivisionDepthInputModel.state).content.toIntOrNull() ?: 6
    // Unparsable input falls back to 10 ms. A zero or negative value is taken as 1 ms, so the loop
    // below still suspends between steps.
    val subdivisionInterval = read(subdivisionIntervalInputModel.state).content.toIntOrNull().let {
      if (it != null) it.coerceAtLeast(1).milliseconds
      else 10.milliseconds
    }

    // Keyed on maxSubdivisionDepth, so changing the maximum resets the shown depth to 0.
    val currentSubdivisionDepth = state(maxSubdivisionDepth) { 0 }
    val boxHueState = state { Random.nextFloat() * 360f }

    // step through the subdivision depths one at a time, picking a new hue after each full pass
    launchRestart(maxSubdivisionDepth, subdivisionInterval) {
      var depth = 0
      while (true) {
        // Each depth is published before the wait, so it stays on screen for one full interval.
        currentSubdivisionDepth.update { depth }
        delay(subdivisionInterval)
        // Depth cycles through 0..max inclusive, so a maximum of 6 takes 7 steps, which is 70 ms
        // per pass at 10 ms.
        depth = if (depth < maxSubdivisionDepth) depth + 1 else 0
        // A new hue is picked only on wrap-around, so one color holds for a whole pass. A negative
        // maximum keeps depth at 0.
        if (depth == 0) boxHueState.update { Random.nextFloat() * 360f }
      }
    }

    Column {

      Row(verticalAlignment = Alignment.CenterVertically) {
        UiText("Maximum Subdivision Depth")
        Spacer(Modifier.width(4.dp))

        TextInput(maxSubdivisionDepthInputModel)

        Spacer(Modifier.width(32.dp))

        UiText("Subdivision Interval")
        Spacer(Modifier.width(4.dp))

        TextInput(subdivisionIntervalInputModel, inline = {
          UiText("ms")
        })
      }

      Spacer(Modifier.height(4.dp))

      Row {
        CompositionLocalProvider(LocalBoxHueCell provides boxHueState) {
          boundary {
            withModifier(Modifier.size(512.dp, 512.dp)) {
              withFpsOverlay {
                recursivelySplittingBox(
                  size = DpSize(512.dp, 512.dp),
                  depth = 0,
                  targetDepth = read(currentSubdivisionDepth)
                )
              }
            }
          }
        }
      } // end row

    } // end of a column of rows
  }
}

private fun ElnoviaContext.recursivelySplittingBox(size: DpSize, depth: Int, targetDepth: Int): Unit = boundary {
  // The tree doubles in depth with each level. At target depth 6 there are 4^6 = 4096 leaves, each
  // 512/2^6 = 8 dp wide.
  if (depth == targetDepth) {
    // we've reached target depth, fill space and color
    val boxHueState = getCurrent(LocalBoxHueCell)

    // keyed on the hue cell itself, so the color is picked once per cell
    val color = remember(boxHueState) { randomBrightColor(read(boxHueState)) }

    Spacer(Modifier
      .background(color)
      .size(size.width, size.height)
    )
  } else {
    // otherwise split the current box into four quadrants
    Column {
      // The top row holds two quadrants, each half the width and half the height of the parent.
      Row {
        recursivelySplittingBox(
          size = DpSize(size.width / 2, size.height / 2),
          depth = depth + 1,
          targetDepth = targetDepth,
        )

        recursivelySplittingBox(
          size = DpSize(size.width / 2, size.height / 2),
          depth = depth + 1,
          targetDepth = targetDepth,
        )
      }

      Row {
        recursivelySplittingBox(
          size = DpSize(size.width / 2, size.height / 2),
          depth = depth + 1,
          targetDepth = targetDepth,
        )

        recursivelySplittingBox(
          size = DpSize(size.width / 2, size.height / 2),
          depth = depth + 1,
          targetDepth = targetDepth,
        )
      } // end of a row of two
    } // end of a column of rows
  }
}
