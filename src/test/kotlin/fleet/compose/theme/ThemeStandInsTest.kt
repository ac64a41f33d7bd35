/*
 * Tests two examples against the light theme. A 40dp mouse drag on the end edge of a bordered
 * resizable must change its width label from 120.0 to 130.0. A row of icons must draw the
 * checkmark art at the expected width, and a screenshot must show the theme's green icon
 * background at the centre of the third icon.
 */
package fleet.compose.theme

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import elnovia.ui.examples.IconsRowContent
import elnovia.ui.examples.LayoutExampleWithBorderedWidth
import fleet.compose.theme.keys.ThemeKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ThemeStandInsTest {
  @Test
  fun draggingTheEndEdgeWidensTheResizableAndItsLabelFollows() = runComposeUiTest {
    setContent { LayoutExampleWithBorderedWidth(ElnoviaContextImpl(currentComposer)) }
    val label = onNodeWithText("Total width: 120.0").getUnclippedBoundsInRoot()
    // The resizable sits in a 1dp border below the label; its end edge is 481dp in.
    val start = with(density) { Offset((481.dp - 2.dp).toPx(), (label.bottom + 20.dp).toPx()) }
    onRoot().performMouseInput {
      moveTo(start)
      press()
      moveBy(Offset(with(density) { 40.dp.toPx() }, 0f))
      release()
    }
    // The 40dp drag raises the label by only 10, so the reported width does not follow the pointer
    // one to one.
    onNodeWithText("Total width: 130.0").assertExists()
  }

  @Test
  fun iconsAnswerTheirThemeArtAndTakeTheIconReplacementColour() = runComposeUiTest {
    setContent {
      val context = ElnoviaContextImpl(currentComposer)
      context.Row { IconsRowContent(this) }
    }
    val icons = onAllNodesWithContentDescription("icons.checkmark")
    val pixels = onRoot().captureToImage().toPixelMap()
    // Samples the screenshot pixel at the middle of an icon's bounds, converted from dp to whole
    // pixels.
    fun centre(index: Int) = icons[index].getUnclippedBoundsInRoot().let { bounds ->
      with(density) { pixels[((bounds.left + bounds.right) / 2).roundToPx(), ((bounds.top + bounds.bottom) / 2).roundToPx()] }
    }
    // The second icon must be 50dp wide, give or take half a dp.
    assertEquals(50f, icons[1].getUnclippedBoundsInRoot().let { it.right - it.left }.value, 0.5f)
    assertEquals(lightTheme[ThemeKeys.iconBackgroundGreen], centre(2))
    // The first icon's centre must not be that green, which shows that not every icon is drawn in
    // it.
    assertNotEquals(lightTheme[ThemeKeys.iconBackgroundGreen], centre(0))
  }
}
