/*
 * Checks that, in both intrinsics examples, the divider between Hi and there stretches to the
 * height of the texts.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ComposeIntrinsicsExamplesTest {
  @Test
  fun theDividersAreAsTallAsTheTextsBesideThem() = runComposeUiTest {
    val examples = composeIntrinsicsExamples().examples
    setContent { ElnoviaContextImpl(currentComposer).Column { examples.forEach { it.content(this) } } }
    // Both examples show Hi and there, so each lookup has two matches, one per example.
    val his = (0..1).map { onAllNodesWithText("Hi")[it].getUnclippedBoundsInRoot() }
    val theres = (0..1).map { onAllNodesWithText("there")[it].getUnclippedBoundsInRoot() }
    val pixels = onRoot().captureToImage().toPixelMap()
    // Between the texts, the only black is the two examples' dividers, one above the other.
    val between = with(density) { his.maxOf { it.right.roundToPx() } until theres.minOf { it.left.roundToPx() } }
    val dividerRows = (0 until pixels.height).count { y -> between.any { pixels[it, y] == Color.Black } }
    // The count of such rows must equal the two Hi heights added together, since the dividers
    // stack without overlap: two texts 17px tall call for 34 black rows.
    assertEquals(with(density) { his.sumOf { (it.bottom - it.top).roundToPx() } }, dividerRows)
  }
}
