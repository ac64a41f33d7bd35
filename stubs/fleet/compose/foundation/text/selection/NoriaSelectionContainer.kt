// Stand-in for the theme library's selection container.
package fleet.compose.foundation.text.selection

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose

/** Lets the user select the text inside [content], across all of its texts at once; they are laid out one under another. */
fun ElnoviaContext.NoriaSelectionContainer(modifier: Modifier = Modifier, content: (ElnoviaContext) -> Unit) = compose {
  SelectionContainer(modifier) {
    androidx.compose.foundation.layout.Column { content(ElnoviaContextImpl(currentComposer, elnoviaState)) }
  }
}
