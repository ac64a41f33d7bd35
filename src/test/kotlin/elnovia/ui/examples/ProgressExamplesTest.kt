/*
 * Runs the determinate progress example on a hand-driven clock and reads the indicator through its
 * progress range semantics. It checks that Restart sends the value back to 0 and that the value
 * climbs again afterwards.
 */
package elnovia.ui.examples

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ProgressExamplesTest {
  @Test
  fun restartStepsTheIndicatorBoxFromNoPercentAgain() = runComposeUiTest {
    val example = progressExamples().examples.first { it.name == "Determinate with ProgressIndicator API" }
    // The example steps its script once a second, for ever.
    mainClock.autoAdvance = false
    setContent { example.content(ElnoviaContextImpl(currentComposer)) }
    // Matches only a node whose range info equals the fraction exactly, with range 0..1, so each
    // checked value must be one the example sets.
    fun bar(fraction: Float) =
      onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(fraction, 0f..1f)))
    mainClock.advanceTimeBy(3500)
    bar(0.4f).assertExists()
    onNodeWithText("Restart").performClick()
    // With autoAdvance off nothing recomposes until the clock moves, so one frame is needed before
    // the state changed by the click shows.
    mainClock.advanceTimeByFrame()
    bar(0f).assertExists()
    // One second after the restart the script has taken one step, so the value reads 0.1.
    mainClock.advanceTimeBy(1000)
    bar(0.1f).assertExists()
  }
}
