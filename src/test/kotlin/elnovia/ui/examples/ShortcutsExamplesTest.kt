package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ShortcutsExamplesTest {
  @Test
  fun theKeysOfATriggerAndOfAnActionIdAreDrawn() = runComposeUiTest {
    val example = shortcutExamples().examples.first { it.name == "Shortcut Views" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // At both sizes: the W of the close-tab trigger, the comma of the settings action's id.
    onAllNodesWithText("W").assertCountEquals(2)
    onAllNodesWithText(",").assertCountEquals(2)
  }
}
