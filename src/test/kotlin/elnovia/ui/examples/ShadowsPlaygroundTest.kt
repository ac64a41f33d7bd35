package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ShadowsPlaygroundTest {
  // The pixels right of the 320dp counter column and its 32dp gap: the 240dp box and its shadows.
  private fun ComposeUiTest.boxPixels(): List<Int> {
    val pixels = onRoot().captureToImage().toPixelMap()
    return with(density) {
      (340.dp.roundToPx() until 660.dp.roundToPx() step 4).flatMap { x ->
        (0 until 300.dp.roundToPx() step 4).map { y -> pixels[x, y].hashCode() }
      }
    }
  }

  @Test
  fun typedNumbersMoveTheShadowAndOtherTextKeepsTheLastNumber() = runComposeUiTest {
    setContent { PlaygroundContent(ElnoviaContextImpl(currentComposer)) }
    // The counter rows' fields come first, then the grouped editor's; the fifth of each is the primary offset x.
    val counterField = onAllNodes(hasSetTextAction())[4]
    val groupedField = onAllNodes(hasSetTextAction())[15]
    val before = boxPixels()
    counterField.performTextReplacement("20")
    groupedField.assertTextEquals("20.0")
    val moved = boxPixels()
    assertNotEquals(before, moved)
    counterField.performTextReplacement("abc")
    groupedField.assertTextEquals("20.0")
    assertEquals(moved, boxPixels())
  }
}
