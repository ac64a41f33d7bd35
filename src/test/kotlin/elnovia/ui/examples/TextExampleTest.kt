/*
 * Checks two text examples. In the first, the sample text is renamed through its field and must
 * grow to more than twice its height when the font size is set to 40. In the second, the two
 * copies of the selectable text must be stacked, the second starting at or below the bottom of the
 * first.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.height
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class TextExampleTest {
  @Test
  fun theParametersRestyleTheSampleText() = runComposeUiTest {
    setContent { ElnoviaContextImpl(currentComposer).TextExample() }
    // The parameter fields hold text too, so the sample matcher excludes nodes that accept text
    // input; otherwise Hello would also match the field it was typed into.
    val sample = hasText("Hello") and !hasSetTextAction()
    onNode(hasSetTextAction() and hasText("The quick brown fox jumps over the lazy dog")).performTextReplacement("Hello")
    val height = onNode(sample).getUnclippedBoundsInRoot().height
    // The font size field starts at the base style's 13.
    onNode(hasSetTextAction() and hasText("13.0")).performTextReplacement("40")
    // 40 over 13 is about 3.1, so a height past twice the old one shows that the new size reached
    // the sample.
    assertTrue(onNode(sample).getUnclippedBoundsInRoot().height > height * 2)
  }

  @Test
  fun bothCopiesOfTheSelectableTextShowOneUnderTheOther() = runComposeUiTest {
    setContent { ComposeTextExample19(ElnoviaContextImpl(currentComposer)) }
    // Matching by substring counts any node whose text contains the phrase; the test compares the
    // first two in node order.
    val copies = onAllNodesWithText("Lorem ipsum", substring = true)
    assertTrue(copies[1].getUnclippedBoundsInRoot().top >= copies[0].getUnclippedBoundsInRoot().bottom)
  }
}
