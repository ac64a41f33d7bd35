/*
 * Checks the default dropdown: a disabled one stays closed, and choosing an item in an enabled one
 * makes that dropdown show the item.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class DropdownExamplesTest {
  @Test
  fun choosingAnItemShowsItAndADisabledDropdownDoesNotOpen() = runComposeUiTest {
    val example = dropdownExamples().examples.first { it.name == "Default Dropdown" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The first row holds an enabled, a linked and a disabled dropdown.
    onAllNodesWithText("Dropdown  \u25BE")[2].performClick()
    onNodeWithText("text").assertDoesNotExist()
    onAllNodesWithText("Dropdown  \u25BE")[0].performClick()
    onNodeWithText("text").performClick()
    onNodeWithText("text  \u25BE").assertExists()
    // After the choice, five dropdowns still show the Dropdown label.
    onAllNodesWithText("Dropdown  \u25BE").assertCountEquals(5)
  }
}
