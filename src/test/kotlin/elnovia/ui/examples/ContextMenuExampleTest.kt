/*
 * Checks the delayed context menu: a right click on the 250 ms area shows the menu only after its
 * delay, and clicking a disabled item leaves the menu open.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.rightClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ContextMenuExampleTest {
  @Test
  fun aRightClickOpensTheMenuAfterItsDelayAndADisabledItemKeepsItOpen() = runComposeUiTest {
    val example = exampleGalleries().first { it.name == "Context menu" }.examples.single()
    // With the clock stopped, the test steps time across the delay itself.
    mainClock.autoAdvance = false
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The click presses, then releases about 60 ms later; the delay runs from the press.
    onNodeWithText("250 ms").performMouseInput { rightClick() }
    // After 100 ms the 250 ms delay has not run out; after a further 200 ms, 300 ms in all, it
    // has.
    mainClock.advanceTimeBy(100)
    onNodeWithText("Menu item #0").assertDoesNotExist()
    mainClock.advanceTimeBy(200)
    onNodeWithText("Menu item #0").assertExists()
    onNodeWithText("Menu item #3 (disabled)").performClick()
    // One frame lets any close take effect before the menu is checked again.
    mainClock.advanceTimeByFrame()
    onNodeWithText("Menu item #0").assertExists()
  }
}
