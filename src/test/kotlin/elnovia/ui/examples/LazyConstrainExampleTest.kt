/*
 * Composes the lazy constrain example inside a tagged Box, which wraps its content, so the box's
 * height is the example's own. The test expects that height to settle at 32dp.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContextImpl
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class LazyConstrainExampleTest {
  @Test
  fun rowTakesTheHeaderHeightThatTheSideEffectSets() = runComposeUiTest {
    setContent { Box(Modifier.testTag("example")) { LazyConstrainExample(ElnoviaContextImpl(currentComposer)) } }
    onNodeWithTag("example").assertHeightIsEqualTo(32.dp)
  }
}
