/*
 * Lays out a header above a row that holds a parameters pane and a content pane.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import elnovia.ElnoviaContext

val TextExample: ElnoviaContext.() -> Unit = {
    Column {
        TextExamplesHeader()
        Row {
            TextExampleParameters(Modifier.weight(1f))
            // Weights 1 and 1e6 split the row's width between the two panes in that ratio.
            TextExampleContent(Modifier.fillMaxHeight().weight(1e6f))
        }
    }
}
