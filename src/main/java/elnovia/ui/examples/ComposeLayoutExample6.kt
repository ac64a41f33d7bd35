/*
 * Stacks two texts, an empty blue box and a button in one Box inside withModifier with a 160 by
 * 160 dp size; later children draw over earlier ones.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

object ComposeLayoutExample6 : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) {
    example.withModifier(
      Modifier
        .size(160.dp, 160.dp)
    ) {
      Box {
        UiText("This text is drawn first", modifier = Modifier.align(Alignment.TopCenter))
        // With no content, 40 dp of padding on every side makes this box 80 by 80 dp; at TopCenter
        // it covers the first text, which was drawn earlier.
        Box(modifier = Modifier.align(Alignment.TopCenter).background(Color.Blue).padding(40.dp))
        UiText("This text is drawn last", modifier = Modifier.align(Alignment.Center))
        withModifier(
          Modifier.align(Alignment.BottomEnd).padding(12.dp)
        ) {
          Button(text = "Button!"){}
        }
      }
    }
  }
}
