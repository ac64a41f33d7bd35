package elnovia.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.ui.components.list.listModel
import elnovia.ui.components.list.listView
import elnovia.ui.examples.ShadowsPrimaryColorInput
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ComponentsTest {
  private fun show(body: ElnoviaContext.() -> Unit, check: androidx.compose.ui.test.ComposeUiTest.() -> Unit) = runComposeUiTest {
    setContent { body(ElnoviaContextImpl(currentComposer)) }
    check()
  }

  @Test
  fun typedTextShowsAndReachesTheExamplesHandler() {
    val color = mutableStateOf("#000000")
    show({ TextInput(color.value, onChange = ShadowsPrimaryColorInput(color)) }) {
      onNode(hasSetTextAction()).performTextReplacement("#ff0000")
      onNodeWithText("#ff0000").assertExists()
      assertEquals("#ff0000", color.value)
    }
  }

  @Test
  fun aListOfTenThousandItemsDrawsOnlyTheVisibleOnes() = show({
    listView(listModel(10000) { opts -> BasicText("Row #${opts.index}") }, Modifier.height(200.dp))
  }) {
    onNodeWithText("Row #0").assertExists()
    onNodeWithText("Row #9999").assertDoesNotExist()
    onNode(hasScrollToIndexAction()).performScrollToIndex(9999)
    onNodeWithText("Row #9999").assertExists()
  }
}
