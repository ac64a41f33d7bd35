/*
 * Checks the frame rate overlay and the input clamping of the colour sparks example, with the test
 * clock stopped so that time moves only in explicit frame steps.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ColorSparksTest {
  @Test
  fun fpsOverlayShowsTheFrameRateOverTheContent() = runComposeUiTest {
    // With the clock stopped, no whole second passes, so RenderPerfMetrics still reports 0 and the
    // overlay shows it.
    mainClock.autoAdvance = false
    setContent { ElnoviaContextImpl(currentComposer).withFpsOverlay { BasicText("boxes") } }
    onNodeWithText("boxes").assertExists()
    onNodeWithText("0").assertExists()
  }

  @Test
  fun negativeCountsAndDepthsAreTakenAsZero() = runComposeUiTest {
    mainClock.autoAdvance = false
    val example = colorSparks().examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The first text field is the depth and the second is the count.
    val (depth, count) = onAllNodes(hasSetTextAction()).let { it[0] to it[1] }
    count.performTextReplacement("-1")
    // The label only changes after a frame, because the stopped clock does not advance by itself
    // after a replacement.
    mainClock.advanceTimeByFrame()
    onNodeWithText("/ 16384").assertExists()
    depth.performTextReplacement("-1")
    mainClock.advanceTimeByFrame()
    onNodeWithText("/ 1").assertExists()
  }
}
