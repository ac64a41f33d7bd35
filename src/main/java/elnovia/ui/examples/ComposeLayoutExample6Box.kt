/*
 * Same layered content as ComposeLayoutExample6, but written as a (BoxScope) -> Unit that draws
 * into a box supplied by the caller instead of creating one.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import elnovia.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.UiText
import elnovia.ui.withModifier

object ComposeLayoutExample6Box : (BoxScope) -> Unit {
  override fun invoke(box: BoxScope) {
    // with(box) makes box the implicit receiver, so the unqualified align and Button calls can
    // resolve against it; the box. prefixes name the same object.
    with(box) {
      box.UiText("This text is drawn first", modifier = Modifier.align(Alignment.TopCenter))
      box.Box(modifier = Modifier.align(Alignment.TopCenter).background(Color.Blue).padding(40.dp))
      box.UiText("This text is drawn last", modifier = Modifier.align(Alignment.Center))
      box.withModifier(
        Modifier.align(Alignment.BottomEnd).padding(12.dp)
      ) {
        Button(text = "Button!"){}
      }
    }
  }
}
