/*
 * Checks the state and scope primitives of ElnoviaContextImpl by composing it over the live
 * composer of a Compose UI test and then clicking. One test has a state cell recompose its reader
 * while remember keeps its instance. One has loadAny return what storeAny wrote in the previous
 * composition. One has keyed scopes keep each item's state when the list reorders. Each click
 * triggers a recomposition, and the next text lookup finds the result of that recomposition.
 */
package elnovia

import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import elnovia.impl.Runtime
import elnovia.impl.enterScope
import elnovia.impl.exitScope
import elnovia.impl.loadAny
import elnovia.impl.storeAny
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ElnoviaContextTest {
  private fun show(body: ElnoviaContext.() -> Unit) = runComposeUiTest {
    setContent { body(ElnoviaContextImpl(currentComposer)) }
  }

  @Test
  fun stateCellRecomposesWhatReadsItAndRememberKeepsValues() = runComposeUiTest {
    setContent {
      with(ElnoviaContextImpl(currentComposer)) {
        val clicks = state { 0 }
        // The array remembered next holds this instance, so first[0] is the same object only while
        // neither remember runs its block again; otherwise the second text would read new.
        val made = remember { Any() }
        val first = remember { arrayOf(made) }
        Column {
          BasicText("clicks ${read(clicks)}", Modifier.clickable { clicks.update { it + 1 } })
          BasicText(if (first[0] === made) "same" else "new")
        }
      }
    }
    // performClick fails on a node that is not there, so each click also checks the count that the
    // click before it produced.
    onNodeWithText("clicks 0").performClick()
    onNodeWithText("clicks 1").performClick()
    onNodeWithText("clicks 2")
    onNodeWithText("same")
  }

  @Test
  fun loadAnyReadsWhatStoreAnyWroteInThePreviousComposition() = runComposeUiTest {
    setContent {
      with(ElnoviaContextImpl(currentComposer)) {
        val clicks = state { 0 }
        // Reading clicks makes this body recompose on every click, so the load and store below run
        // once per composition.
        read(clicks)
        // Inside scope 1, stored is what the previous composition wrote, and null on the first, so
        // the label counts the compositions before it: the first pass loads null, shows 0 and
        // stores 1; after a click it loads 1, shows 1 and stores 2.
        Runtime.enterScope(this, 1)
        val stored = elnoviaState!!.loadAny() as Int?
        elnoviaState!!.storeAny((stored ?: 0) + 1)
        Runtime.exitScope(this)
        BasicText("compositions ${stored ?: 0}", Modifier.clickable { clicks.update { it + 1 } })
      }
    }
    onNodeWithText("compositions 0").performClick()
    onNodeWithText("compositions 1").performClick()
    onNodeWithText("compositions 2")
  }

  @Test
  fun keyedScopesKeepEachItemsStateWhenItemsMove() = runComposeUiTest {
    setContent {
      with(ElnoviaContextImpl(currentComposer)) {
        val order = state { listOf("a", "b") }
        Column {
          for (item in read(order)) {
            // The scope keyed by the item name ties the state cell below to that item rather than
            // to its position, so after the swap b keeps its 1 and a keeps its 0.
            elnoviaState?.enterScope(item)
            val count = state { 0 }
            BasicText("$item ${read(count)}", Modifier.clickable { count.update { it + 1 } })
            elnoviaState?.exitScope()
          }
          BasicText("swap", Modifier.clickable { order.update { it.reversed() } })
        }
      }
    }
    onNodeWithText("b 0").performClick()
    onNodeWithText("swap").performClick()
    onNodeWithText("b 1")
    onNodeWithText("a 0")
    // No node reads b 0, which shows the count did not stay at the first position.
    onAllNodesWithText("b 0").assertCountEquals(0)
  }
}
