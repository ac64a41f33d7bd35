/*
 * Stacks three BasicText lines in a Column placed inside NoriaSelectionContainer, all within a
 * Row.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText

import fleet.compose.foundation.text.selection.NoriaSelectionContainer

import elnovia.ElnoviaContext

fun ElnoviaContext.ComposeTextExample14() {
    Row {
        NoriaSelectionContainer {
            Column {
                BasicText(text = "Text 1")
                BasicText(text = "Text 2")
                // This right-to-left string sits beside the two left-to-right lines inside the
                // same container.
                BasicText(text = "טקסט 3")
            }
        }
    }
}
