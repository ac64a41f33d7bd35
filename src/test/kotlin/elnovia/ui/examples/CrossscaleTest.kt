package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import fleet.compose.theme.components.gallery.Gallery
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class CrossscaleTest {
  @Test
  fun choosingAPageScalesTheOldOneOutAndShowsTheNewOne() = runComposeUiTest {
    val example = Gallery("Animation", "").apply(AnimationExamples).examples.first { it.name == "Crossscale Animation" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    onNodeWithText("Page: 0").assertExists()
    onNodeWithText("Page 2").performClick()
    waitForIdle()
    onNodeWithText("Page: 2").assertExists()
    onNodeWithText("Page: 0").assertDoesNotExist()
  }
}
