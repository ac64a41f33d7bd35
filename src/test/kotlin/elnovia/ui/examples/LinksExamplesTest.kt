/*
 * Finds the Dropdown Link example by name and composes it. It then checks that no node reads Text
 * until the first node labelled Link with menu is clicked, and that two such nodes appear after
 * the click.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class LinksExamplesTest {
  @Test
  fun aDropdownLinkOpensItsMenu() = runComposeUiTest {
    // first throws if no example in the links gallery has this name, so a renamed example fails
    // here rather than at an assertion.
    val example = linksExamples().examples.first { it.name == "Dropdown Link" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    onAllNodesWithText("Text").assertCountEquals(0)
    onAllNodesWithText("Link with menu")[0].performClick()
    onAllNodesWithText("Text").assertCountEquals(2)
  }
}
