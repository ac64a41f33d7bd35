package elnovia.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.model.CommonTrigger
import elnovia.model.FleetActionIds
import elnovia.state
import elnovia.ui.components.list.ListItem
import elnovia.ui.components.list.ListModel
import elnovia.ui.components.list.ListViewOptions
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
  fun anEmptyInputShowsItsPlaceholderAndTypingFillsTheModel() {
    lateinit var model: TextInputModel
    show({
      model = textInputModel(mode = TextInputMode.MultiLine(minVisibleLines = 3))
      TextInput(model, placeholder = "Placeholder")
    }) {
      onNodeWithText("Placeholder").assertExists()
      onNode(hasSetTextAction()).performTextInput("typed")
      onNodeWithText("Placeholder").assertDoesNotExist()
      assertEquals("typed", model.state.read().content)
    }
  }

  @Test
  fun aDropdownClickOpensTheListAndChoosingSelectsAndClosesIt() = show({
    val chosen = state { "one" }
    Dropdown(listOf("one", "two"), chosen, useLinkedMenu = true)
    BasicText("chosen ${read(chosen)}")
  }) {
    onNodeWithText("one  \u25BE").performClick()
    onNodeWithText("two").performClick()
    onNodeWithText("chosen two").assertExists()
    onNodeWithText("one").assertDoesNotExist()
  }

  @Test
  fun shortcutViewsDrawTheKeysOfTriggersAndActions() = show({
    ShortcutView(CommonTrigger.CloseTab)
    ShortcutView(FleetActionIds.ShowGotoActionPanel.id, size = ShortcutViewSize.SMALL)
  }) {
    for (key in listOf("W", "Shift", "A")) onNodeWithText(key).assertExists()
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

  @Test
  fun aFilteringListShowsTheMatchingItemsWithTheMatcher() {
    lateinit var model: ListModel<String>
    show({
      model = listModel(listOf("alpha", "beta").map { name ->
        ListItem(name, name, name) { opts -> BasicText("$name ${opts.matcher?.match(name)}") }
      }, ListViewOptions(true))
      listView(model)
    }) {
      model.filter.set("ET")
      onNodeWithText("beta 1..2").assertExists()
      onNodeWithText("alpha", substring = true).assertDoesNotExist()
    }
  }
}
