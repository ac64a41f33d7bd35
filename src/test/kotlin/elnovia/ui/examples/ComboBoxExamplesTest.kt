/*
 * Checks the combo box example: typing filters its open list, clicking an item closes the list and
 * writes the item into the input, and reopening the list highlights the item chosen under the
 * filter.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ComboBoxExamplesTest {
  @Test
  fun typedTextFiltersTheListAndChoosingAnItemFillsTheInput() = runComposeUiTest {
    val example = comboBoxExamples().examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // Typing 3 keeps example 3 in the list and drops example 4.
    onAllNodes(hasSetTextAction())[0].performTextInput("3")
    onNodeWithText("example 3").assertExists()
    onNodeWithText("example 4").assertDoesNotExist()
    onNodeWithText("example 3").performClick()
    // The list has closed and the input holds the chosen item.
    onAllNodesWithText("example 3").assertCountEquals(1)
    onNode(hasSetTextAction() and hasText("example 3")).assertExists()
  }

  @Test
  fun theItemChosenUnderAFilterIsTheOneHighlightedWhenTheListOpensAgain() = runComposeUiTest {
    val example = comboBoxExamples().examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    onAllNodes(hasSetTextAction())[0].performTextInput("1")
    // A list item is clickable text that is not a text field, which keeps the input out of the
    // match once it holds the same text.
    fun item(name: String) = onNode(hasText(name) and hasClickAction() and !hasSetTextAction())
    item("example 1").performClick()
    // The first chevron reopens the list. fill must find example 0 there as well, or capturing it
    // fails.
    onAllNodesWithText("\u25BE")[0].performClick()
    // The item's fill starts 4dp in.
    fun fill(name: String) = item(name).captureToImage().toPixelMap().let { it[with(density) { 6.dp.roundToPx() }, it.height / 2] }
    // The highlight colour must sit on the chosen example 1 and not on example 0.
    assertEquals(Color(0xFFD5E1FF), fill("example 1"))
    assertNotEquals(Color(0xFFD5E1FF), fill("example 0"))
  }
}
