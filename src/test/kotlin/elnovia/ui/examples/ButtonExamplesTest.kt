/*
 * Runs the button examples in a Compose UI test and checks what they do: the text their click
 * handlers print, where focus lands, how a row is laid out, and where the focus ring is drawn.
 * `showing` puts one example on screen and then runs the test's actions against it. `printed`
 * captures standard output while its block runs, so tests that check output wrap their `showing`
 * calls in it. The focus-ring test reads one pixel of a screenshot and compares it with the
 * theme's focused-border colour.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.model.ThemeKey
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.lightTheme
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ButtonExamplesTest {
  // What the example's handlers print while [clicks] runs.
  private fun printed(clicks: () -> Unit): List<String> {
    val output = ByteArrayOutputStream()
    val standard = System.out
    // The stream flushes on every println, so each handler's line is in the buffer before the
    // original stream is put back.
    System.setOut(PrintStream(output, true))
    try {
      clicks()
    } finally {
      // This runs in finally so standard output is restored even when a click or an assertion
      // inside the block throws.
      System.setOut(standard)
    }
    // `lines()` gives an empty last entry after the final newline, and filtering drops it along
    // with any blank lines.
    return output.toString().lines().filter { it.isNotEmpty() }
  }

  private fun showing(example: (ElnoviaContext) -> Unit, clicks: androidx.compose.ui.test.ComposeUiTest.() -> Unit) =
    runComposeUiTest {
      // The example receives a context built over the composer that is active inside setContent.
      setContent { example(ElnoviaContextImpl(currentComposer)) }
      clicks()
    }

  @Test
  fun enabledButtonsRunTheirHandlersAndDisabledOnesDoNot() = showing(IconColumnExample(ThemeKey("icons.checkmark"))) {
    // Each size row shows "Label" four times: icon and label, its disabled twin, label only, its disabled twin.
    val labels = onAllNodesWithText("Label")
    // Sixteen clicks cover four rows of four labels. Only the two enabled buttons in each row
    // print, so eight lines are expected.
    val lines = printed { (0 until 16).forEach { labels[it].performClick() } }
    // The expected order is by row and then by button: the icon-and-label button comes before the
    // label-only one in each row.
    assertEquals(
      listOf("Ghost", "Large ghost", "Small ghost", "Tiny ghost").flatMap {
        listOf("$it button clicked: icon and label", "$it button clicked: label")
      },
      lines,
    )
  }

  @Test
  fun combinationSplitAndMenuButtonsRespond() {
    val lines = printed {
      // Output from all three examples goes into one list, in the order the clicks happen.
      showing({ it.ButtonCombinationsExample() }) { onAllNodesWithText("Button")[0].performClick() }
      showing(SplitButtonsExample) {
        // The second "Action 1" node is the one expected to print the header line.
        onAllNodesWithText("Action 1")[1].performClick()
        // This opens the split button's menu, so "Action 3" becomes a node that can be found.
        onAllNodesWithText("\u25BE")[0].performClick()
        onNodeWithText("Action 3").performClick()
      }
      showing(MenuButtonsExample) {
        // This opens the menu button's menu before "Action 4" is chosen.
        onAllNodesWithText("Action 1")[0].performClick()
        onNodeWithText("Action 4").performClick()
      }
    }
    assertEquals(
      listOf("Button clicked", "Split button with header clicked", "Split button menu: Action 3", "Menu button: Action 4"),
      lines,
    )
  }

  @Test
  fun theFocusButtonMovesFocusIntoTheTraversalScope() = showing(FocusTraversalExample2) {
    onNodeWithText("Focus").performClick()
    onNodeWithText("1").assertIsFocused()
  }

  @Test
  fun theNonFocusableButtonRowStandsBetweenItsFieldsWithGaps() = showing(FocusTraversalExample3) {
    val (first, buttons, last) = listOf("1", "2.1", "3").map { onNodeWithText(it).getUnclippedBoundsInRoot() }
    // The failure message shows all three bounds. An 8dp gap is required both above and below the
    // button row.
    assertTrue("$first $buttons $last", buttons.top >= first.bottom + 8.dp && last.top >= buttons.bottom + 8.dp)
  }

  @Test
  fun aFocusRingMarksTheFocusedButtonAndMovesWithTab() = showing({
    // Room around the buttons for the ring.
    it.Box(Modifier.padding(8.dp)) { Column(content = FocusTraversalButtonsColumnContent) }
  }) {
    // The ring lies 1dp to 3dp outside the button's edge.
    fun ringed(text: String): Boolean {
      val bounds = onNodeWithText(text).getUnclippedBoundsInRoot()
      val pixels = onRoot().captureToImage().toPixelMap()
      // The sample point is 2dp right of the button's edge, in its vertical middle, which lies
      // inside the 1dp to 3dp ring band. Rounding to pixels needs the test density.
      val pixel = with(density) { pixels[(bounds.right + 2.dp).roundToPx(), ((bounds.top + bounds.bottom) / 2).roundToPx()] }
      return pixel == lightTheme[ThemeKeys.borderFocused]
    }
    onNodeWithText("5").requestFocus()
    assertEquals(listOf(true, false), listOf(ringed("5"), ringed("6")))
    // Tab moves focus from "5" to the next button, "6", so the ring should follow.
    onNodeWithText("5").performKeyInput { pressKey(Key.Tab) }
    assertEquals(listOf(false, true), listOf(ringed("5"), ringed("6")))
  }
}
