package fleet.compose.theme.components

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.rightClick
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.state
import fleet.compose.theme.components.banner.Banner
import fleet.compose.theme.components.checkbox.Checkbox
import fleet.compose.theme.components.combobox.ComboBox
import fleet.compose.theme.components.progressIndicators.ProgressIndicatorBox
import fleet.compose.theme.components.progressIndicators.ProgressState
import fleet.compose.theme.components.progressIndicators.setCompletedPercent
import fleet.compose.theme.components.progressIndicators.setState
import elnovia.ui.components.list.ListItem
import elnovia.ui.components.list.ListViewOptions
import elnovia.ui.components.list.listModel
import elnovia.ui.components.textInputModel
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ControlsTest {
  private fun ComposeUiTest.show(body: ElnoviaContext.() -> Unit) = setContent { body(ElnoviaContextImpl(currentComposer)) }

  @Test
  fun clickRunsAnEnabledButtonsHandlerOnly() = runComposeUiTest {
    val clicks = mutableListOf<String>()
    show {
      Column {
        Button("On") { clicks += "On" }
        PrimaryButton("Off", enabled = false) { clicks += "Off" }
      }
    }
    onNodeWithText("On").performClick()
    onNodeWithText("Off").performClick()
    assertEquals(listOf("On"), clicks)
  }

  @Test
  fun menuButtonRunsTheChosenEnabledActionAndCloses() = runComposeUiTest {
    val ran = mutableListOf<String>()
    show {
      MenuButton("Menu", menuItems = listOf(MenuItem.Header("Header"), menuItem("Off", isEnabled = false) { ran += "Off" }, MenuItem.Action("Two") { ran += "Two" }))
    }
    onNodeWithText("Menu").performClick()
    onNodeWithText("Off").performClick()
    onNodeWithText("Two").performClick()
    assertEquals(listOf("Two"), ran)
    onAllNodesWithText("Header").assertCountEquals(0)
  }

  @Test
  fun splitButtonRunsItsMainActionOrAChosenItem() = runComposeUiTest {
    val ran = mutableListOf<String>()
    show { SplitButton("Main", menuItems = listOf(MenuItem.Action("Other") { ran += "Other" })) { ran += "Main" } }
    onNodeWithText("Main").performClick()
    onNodeWithText("\u25BE").performClick()
    onNodeWithText("Other").performClick()
    assertEquals(listOf("Main", "Other"), ran)
  }

  @Test
  fun rightClickOpensTheMenuAfterTheDelay() = runComposeUiTest {
    show { withMenu({ listOf(menuItem("Item") {}) }, 250) { Button("Target") {} } }
    mainClock.autoAdvance = false
    onNodeWithText("Target").performMouseInput { rightClick() }
    mainClock.advanceTimeBy(100)
    onAllNodesWithText("Item").assertCountEquals(0)
    mainClock.advanceTimeBy(300)
    onAllNodesWithText("Item").assertCountEquals(1)
  }

  @Test
  fun checkboxReportsTheOtherValue() = runComposeUiTest {
    show {
      val checked = state { false }
      Checkbox(isChecked = read(checked), onCheckedChange = { checked.set(it) }, text = "Box")
    }
    onNodeWithText("Box").assertIsOff().performClick().assertIsOn().performClick().assertIsOff()
  }

  @Test
  fun typingFiltersTheComboBoxListAndChoosingFillsTheInput() = runComposeUiTest {
    show {
      val items = listOf("apple", "banana", "cherry").map { ListItem(it, it, it) { _ -> BasicText(it) } }
      ComboBox(textInputModel(), listModel(items, ListViewOptions(true)))
    }
    onAllNodesWithText("apple").assertCountEquals(0)
    onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).performTextInput("an")
    onAllNodesWithText("apple").assertCountEquals(0)
    onNodeWithText("banana").performClick()
    onAllNodesWithText("banana").assertCountEquals(1)
    onNode(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("banana"))).assertExists()
  }

  @Test
  fun closeButtonHidesACloseableBanner() = runComposeUiTest {
    show { Banner("Changed on disk", closeable = true) }
    onNodeWithText("\u2715").performClick()
    onAllNodesWithText("Changed on disk").assertCountEquals(0)
  }

  @Test
  fun progressIndicatorBoxShowsThePercentItIsSet() = runComposeUiTest {
    show {
      ProgressIndicatorBox { indicator ->
        indicator.setState(ProgressState.RUNNING)
        indicator.setCompletedPercent(40f)
      }
    }
    onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(0.4f, 0f..1f))).assertExists()
  }
}
