package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.height
import androidx.compose.ui.unit.width
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ListExampleTest {
  @Test
  fun eachItemIsARowLabelledWithItsIndex() = runComposeUiTest {
    setContent { ListExample(ElnoviaContextImpl(currentComposer)) }
    onNodeWithText("Row #0").assertExists()
    onNodeWithText("Row #1").assertExists()
    // Only the items in the 600dp view are drawn.
    onNodeWithText("Row #9999").assertDoesNotExist()
    onNode(hasScrollToIndexAction()).performScrollToIndex(9999)
    onNodeWithText("Row #9999").assertExists()
    // A row wider than the list keeps its width: its label reads on one line.
    val label = onNodeWithText("Row #9999", useUnmergedTree = true).getUnclippedBoundsInRoot()
    assertTrue(label.width > label.height)
  }
}
