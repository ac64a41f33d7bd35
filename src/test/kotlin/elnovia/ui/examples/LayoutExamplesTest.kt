/*
 * Composes layout example 4 with SpaceBetween arrangement and End alignment and applies the
 * function it returns to a context on the current composer. The bounds of the last line then show
 * that the column uses the full size it is given.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class LayoutExamplesTest {
  @Test
  fun aColumnArrangesAndAlignsItsLinesInTheSizeItIsGiven() = runComposeUiTest {
    setContent { ComposeLayoutExample4(Arrangement.SpaceBetween, Alignment.End)(ElnoviaContextImpl(currentComposer)) }
    // The last line sits in the bottom end corner of the 160dp square.
    val last = onNodeWithText("Line3").getUnclippedBoundsInRoot()
    // The right edge at 160dp shows End alignment, and the bottom edge at 160dp shows that
    // SpaceBetween pushed the last line to the far end.
    assertEquals(160.dp, last.right)
    assertEquals(160.dp, last.bottom)
  }
}
