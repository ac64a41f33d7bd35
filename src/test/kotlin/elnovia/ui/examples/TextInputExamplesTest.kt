/*
 * Composes the Multiline example of the Text input gallery and types into one of its fields. It
 * checks that the typed text hides the placeholder and that clearing the field brings the
 * placeholder back.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class TextInputExamplesTest {
  @Test
  fun typedTextShowsAndAnEmptiedInputShowsItsPlaceholderAgain() = runComposeUiTest {
    val example = exampleGalleries().first { it.name == "Text input" }.examples.first { it.name == "Multiline" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The placeholder checks hold only if the second node that accepts text input is the field
    // that owns this placeholder.
    val input = onAllNodes(hasSetTextAction())[1]
    input.performTextInput("typed")
    onNodeWithText("typed").assertExists()
    onNodeWithText("MultiLine\nPlaceholder").assertDoesNotExist()
    input.performTextClearance()
    onNodeWithText("MultiLine\nPlaceholder").assertExists()
  }
}
