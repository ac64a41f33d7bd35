/*
 * Checks that TextInput shows the text typed into it and passes it to the handler that
 * ShadowsPrimaryColorInput builds around a mutable state.
 */
package elnovia.ui.components

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import elnovia.ui.examples.ShadowsPrimaryColorInput
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ComponentsTest {
  @Test
  fun typedTextShowsAndReachesTheExamplesHandler() = runComposeUiTest {
    val color = mutableStateOf("#000000")
    // color.value is read inside setContent, so a write through the handler recomposes the input
    // with the new text.
    setContent { ElnoviaContextImpl(currentComposer).TextInput(color.value, onChange = ShadowsPrimaryColorInput(color)) }
    onNode(hasSetTextAction()).performTextReplacement("#ff0000")
    onNodeWithText("#ff0000").assertExists()
    // The state itself holds the replacement, so the handler wrote it through.
    assertEquals("#ff0000", color.value)
  }
}
