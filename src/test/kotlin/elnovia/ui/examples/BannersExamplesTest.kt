/*
 * Checks that the close button of a floating banner removes that banner, counting the banners by
 * the message they share.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class BannersExamplesTest {
  @Test
  fun aCloseableBannersCloseButtonHidesIt() = runComposeUiTest {
    val example = bannersExamples().examples.first { it.name == "Floating Banners" }
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The gallery shows five banners; clicking the first close glyph must leave four.
    onAllNodesWithText("File has been changed on disk").assertCountEquals(5)
    onAllNodesWithText("\u2715")[0].performClick()
    onAllNodesWithText("File has been changed on disk").assertCountEquals(4)
  }
}
