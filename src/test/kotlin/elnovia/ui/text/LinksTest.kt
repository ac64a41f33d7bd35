/*
 * Clicks an enabled Link that adds 1 to a counter and a disabled AiLink that would add 10. A total
 * of exactly 1 shows that the first handler ran and the second did not.
 */
package elnovia.ui.text

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class LinksTest {
  @Test
  fun anEnabledLinkRunsItsHandlerAndADisabledOneDoesNot() = runComposeUiTest {
    var clicks = 0
    setContent {
      ElnoviaContextImpl(currentComposer).Column {
        Link("enabled") { clicks++ }
        AiLink("disabled", enabled = false) { clicks += 10 }
      }
    }
    onNodeWithText("enabled").performClick()
    onNodeWithText("disabled").performClick()
    assertEquals(1, clicks)
  }
}
