package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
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
  // A pixel near the bottom end corner of the 512dp box, which lies 4dp below the inputs, clear of the frame counter.
  private fun ComposeUiTest.boxCornerPixel(): Color {
    val top = onAllNodes(hasSetTextAction())[0].getUnclippedBoundsInRoot().bottom + 4.dp
    return onRoot().captureToImage().toPixelMap().let { with(density) { it[500.dp.roundToPx(), (top + 500.dp).roundToPx()] } }
  }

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

  // Before the interval was kept at 1ms or more, a zero made the loop spin without suspending.
  @Test(timeout = 60_000)
  fun aZeroIntervalStillStepsThroughTheDepths() = runComposeUiTest {
    mainClock.autoAdvance = false
    val example = enhance().examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    onAllNodes(hasSetTextAction())[1].performTextReplacement("0")
    val colours = List(10) {
      mainClock.advanceTimeByFrame()
      boxCornerPixel()
    }
    assertTrue(colours.toString(), colours.toSet().size > 1)
  }

  @Test
  fun passesAreDrawnInHuesAllRoundTheWheel() = runComposeUiTest {
    mainClock.autoAdvance = false
    val example = enhance().examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    val hues = List(8) {
      // A pass of the default 7 depths takes 70ms.
      mainClock.advanceTimeBy(80)
      val argb = boxCornerPixel().toArgb()
      java.awt.Color.RGBtoHSB(argb shr 16 and 0xFF, argb shr 8 and 0xFF, argb and 0xFF, null)[0] * 360
    }
    // Red (0 to 20 degrees, or past 340) for every one of eight passes is all but impossible.
    assertTrue(hues.toString(), hues.any { it in 20f..340f })
  }
}
