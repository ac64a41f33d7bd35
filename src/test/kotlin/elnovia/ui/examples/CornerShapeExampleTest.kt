/*
 * Checks the corner shape example by sampling pixels of its squares and by typing into its radius
 * fields. squaresPixel finds the top of the squares from the layout above them and reads the
 * screen capture at a dp offset from that top. The tests therefore depend on where the squares
 * sit, not on fixed screen rows.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class CornerShapeExampleTest {
  // The squares' row lies 8dp below the bottom radius row; the second square starts 96dp in.
  private fun ComposeUiTest.squaresPixel(x: Dp, y: Dp): Color {
    // The squares start 8dp under whichever is lower: the second text field or the Bottom Corner
    // Radius label.
    val inputBottom = onAllNodes(hasSetTextAction())[1].getUnclippedBoundsInRoot().bottom
    val labelBottom = onNodeWithText("Bottom Corner Radius").getUnclippedBoundsInRoot().bottom
    val top = maxOf(inputBottom, labelBottom) + 8.dp
    val pixels = onRoot().captureToImage().toPixelMap()
    // The offsets are in dp and are turned into pixels with the test density before the pixel map
    // is indexed.
    return with(density) { pixels[x.roundToPx(), (top + y).roundToPx()] }
  }

  @Test
  fun typingARadiusOrCheckingAnEdgeReshapesTheSquares() = runComposeUiTest {
    setContent { CornerShapeExample(ElnoviaContextImpl(currentComposer)) }
    // The 8dp top radius leaves the first square's very corner empty, until the radius is 0.
    assertNotEquals(Color.Cyan, squaresPixel(1.dp, 1.dp))
    onAllNodes(hasSetTextAction())[0].performTextReplacement("0")
    assertEquals(Color.Cyan, squaresPixel(1.dp, 1.dp))
    // The second square draws its top border only while the Top edge is checked.
    assertEquals(Color.Cyan, squaresPixel(136.dp, 1.dp))
    onAllNodesWithText("Top")[0].performClick()
    assertEquals(Color.Magenta, squaresPixel(136.dp, 1.dp))
  }

  @Test
  fun aRadiusTypedKeyByKeyStaysAsTyped() = runComposeUiTest {
    setContent { CornerShapeExample(ElnoviaContextImpl(currentComposer)) }
    val topRadius = onAllNodes(hasSetTextAction())[0]
    // The field is cleared and then typed into one key at a time, so texts such as 12 and 12. pass
    // through it in turn; the end result must read exactly 12.5.
    topRadius.performTextReplacement("")
    for (key in listOf("1", "2", ".", "5")) topRadius.performTextInput(key)
    topRadius.assertTextEquals("12.5")
  }
}
