package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class EnhanceExamplesTest {
  @Test
  fun aTypedMaximumDepthBoundsTheDepthsDrawnAndANonNumberFallsBackToSix() = runComposeUiTest {
    val example = enhance().examples.single()
    // The example subdivides its box on a timer, for ever.
    mainClock.autoAdvance = false
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The most squares drawn over ten frames in the bottom right quarter of the 512dp box that ends
    // the example; each square has a colour of its own, and at depth d there are 4^(d-1) of them.
    fun mostSquares() = (1..10).maxOf {
      mainClock.advanceTimeByFrame()
      val pixels = onRoot().captureToImage().toPixelMap()
      val quarter = with(density) { 256.dp.roundToPx() }
      (quarter until 2 * quarter).flatMap { x -> (pixels.height - quarter until pixels.height).map { pixels[x, it] } }.toSet().size
    }
    val maximumDepth = onAllNodes(hasSetTextAction())[0]
    maximumDepth.performTextReplacement("1")
    assertEquals(1, mostSquares())
    maximumDepth.performTextReplacement("six")
    val squares = mostSquares()
    assertTrue("$squares squares at the deepest", squares in 257..1024)
  }
}
