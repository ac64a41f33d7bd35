/*
 * Emits selectable text lines into an elnovia ColumnScope, with two lines in between wrapped in
 * DisableSelection.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.DisableSelection

fun ColumnScope.SelectableTextColumn() {
    BasicText("This text is selectable")
    BasicText("This one too")
    BasicText("This one as well")

    // The texts inside this block are excluded from selection, while the lines before and after it
    // remain selectable.
    DisableSelection {
        BasicText("But not this one")
        BasicText("Neither this one" + "Basic")
    }

    BasicText("But again, you can select this one")
    BasicText("And this one too")
}
