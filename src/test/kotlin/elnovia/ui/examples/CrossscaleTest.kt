/*
 * Checks two animation examples taken from a Gallery filled by AnimationExamples. In the
 * crossscale example, choosing a page must replace the shown page once the animation settles. In
 * the easing example, the curve drawn for EaseOutQuint must already be high early in its span.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import fleet.compose.theme.components.gallery.Gallery
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class CrossscaleTest {
  @Test
  fun choosingAPageScalesTheOldOneOutAndShowsTheNewOne() = runComposeUiTest {
    val example = Gallery("Animation", "").apply(AnimationExamples).examples.first { it.name == "Crossscale Animation" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    onNodeWithText("Page: 0").assertExists()
    onNodeWithText("Page 2").performClick()
    // waitForIdle lets the transition finish, after which only the new page remains.
    waitForIdle()
    onNodeWithText("Page: 2").assertExists()
    onNodeWithText("Page: 0").assertDoesNotExist()
  }

  @Test
  fun theEasingCurveRisesAsTheChosenEasingDoes() = runComposeUiTest {
    val example = Gallery("Animation", "").apply(AnimationExamples).examples.first { it.name == "Explore Easing Curves" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The preselected EaseOutQuint is past three quarters of the way up at a quarter of the time.
    val pixels = onNodeWithContentDescription("Easing Curve").captureToImage().toPixelMap()
    // Scans the column at a quarter of the width downward for the first painted pixel, which is
    // the curve's highest point in that column.
    val curveTop = (0 until pixels.height).first { pixels[pixels.width / 4, it].alpha > 0f }
    // Rows count downward, so a curve above the top third has risen past two thirds of the height.
    assertTrue("curve at row $curveTop of ${pixels.height}", curveTop < pixels.height / 3)
  }
}
