package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ComboBoxExamplesTest {
  @Test
  fun typedTextFiltersTheListAndChoosingAnItemFillsTheInput() = runComposeUiTest {
    val example = comboBoxExamples().examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    onAllNodes(hasSetTextAction())[0].performTextInput("3")
    onNodeWithText("example 3").assertExists()
    onNodeWithText("example 4").assertDoesNotExist()
    onNodeWithText("example 3").performClick()
    // The list has closed and the input holds the chosen item.
    onAllNodesWithText("example 3").assertCountEquals(1)
    onNode(hasSetTextAction() and hasText("example 3")).assertExists()
  }
}
