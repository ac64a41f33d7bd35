/*
 * Checks the two text alignment examples by finding where the given baseline of each named text
 * lies in root coordinates and requiring every one to match the first.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getAlignmentLinePosition
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.layout.HorizontalAlignmentLine
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class AlignmentLinesTest {
  /**
   * A baseline's root position is the node's top plus the line's offset inside the node, and each
   * must lie within 0.5 of the first. Texts are matched exactly, so the two-line text is named
   * with its newline.
   */
  private fun baselines(line: HorizontalAlignmentLine, vararg texts: String, content: ElnoviaContextImpl.() -> Unit) =
    runComposeUiTest {
      setContent { ElnoviaContextImpl(currentComposer).content() }
      val positions = texts.map {
        val node = onNodeWithText(it)
        (node.getUnclippedBoundsInRoot().top + node.getAlignmentLinePosition(line)).value
      }
      positions.forEach { assertEquals(positions[0], it, 0.5f) }
    }

  @Test
  fun textsOfDifferentSizesShareTheBaselineTheyAreAlignedBy() {
    baselines(LastBaseline, "Last", "Two\nlines", "baseline") { simpleTextAlignmentLastBaseline() }
    baselines(FirstBaseline, "First", "Two\nlines", "baseline") { simpleTextAlignmentFirstBaseline() }
  }
}
