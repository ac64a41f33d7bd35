package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ColorSparksTest {
  @Test
  fun fpsOverlayShowsTheFrameRateOverTheContent() = runComposeUiTest {
    mainClock.autoAdvance = false
    setContent { ElnoviaContextImpl(currentComposer).withFpsOverlay { BasicText("boxes") } }
    onNodeWithText("boxes").assertExists()
    onNodeWithText("0").assertExists()
  }
}
