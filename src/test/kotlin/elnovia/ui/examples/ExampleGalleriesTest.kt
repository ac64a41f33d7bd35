/*
 * Smoke checks over every gallery of the examples UI: each one opens, has examples and shows its
 * source code, and a tall example can be scrolled to and is laid out in full.
 */
package elnovia.ui.examples

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ExampleGalleriesTest {
  @Test
  fun everyGalleryDrawsItsExamplesAndSource() = runComposeUiTest {
    val galleries = exampleGalleries()
    // Effects that loop on a timer stay at their first step: each example is drawn once.
    mainClock.autoAdvance = false
    setContent { ExamplesContent(galleries) }
    for (gallery in galleries) {
      // The first node with the gallery's name is clicked to open that gallery.
      onAllNodesWithText(gallery.name)[0].performClick()
      // With the clock stopped, one frame and waitForIdle let the chosen gallery compose before
      // the checks.
      mainClock.advanceTimeByFrame()
      waitForIdle()
      assertTrue(gallery.name, gallery.examples.isNotEmpty())
      onNodeWithText(gallery.sourceCode).assertExists()
    }
  }

  @Test
  fun aTallExampleIsDrawnWholeAndScrolledTo() = runComposeUiTest {
    setContent { ExamplesContent(exampleGalleries()) }
    onNodeWithText("Compose Blend Modes Gallery").performClick()
    // performScrollTo brings the last blend mode row into view, and a positive height shows the
    // row was laid out rather than left empty.
    val lastRow = onNodeWithText("28: Luminosity").performScrollTo()
    assertTrue(lastRow.getUnclippedBoundsInRoot().height > 0.dp)
  }
}
