/*
 * Takes the single example of the Pointer input gallery and composes it. It checks that the box
 * labelled Hover Me starts with the crosshair hover icon and carries the hand icon after the hand
 * entry is picked from the dropdown.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class PointerInputExampleTest {
  @Test
  fun choosingAnotherIconInTheDropdownGivesItToTheBox() = runComposeUiTest {
    // single throws unless the gallery holds exactly one example.
    val example = exampleGalleries().first { it.name == "Pointer input" }.examples.single()
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // The check passes only if a newly built pointerHoverIcon modifier for the icon equals one
    // among the modifiers on the box's layout node.
    fun boxHovers(icon: PointerIcon) = onNodeWithText("Hover Me").fetchSemanticsNode().layoutInfo.getModifierInfo()
      .any { it.modifier == Modifier.pointerHoverIcon(icon) }
    assertTrue(boxHovers(PointerIcon.Crosshair))
    // The dropdown's label is the current icon's text followed by two spaces and a marker, and its
    // entries are the icons' texts.
    onNodeWithText("${PointerIcon.Crosshair}  \u25BE").performClick()
    onNodeWithText("${PointerIcon.Hand}").performClick()
    assertTrue(boxHovers(PointerIcon.Hand))
  }
}
