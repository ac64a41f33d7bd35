/*
 * Fills the header row of LazyConstrainExample with a 12dp spacer followed by the text TEXT.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.impl.Runtime

/**
 * The spacer comes first, so the text is placed after 12dp of empty width.
 */
val LazyConstrainSpacerRow: (RowScope) -> Unit = { row ->
    Runtime.enterScope(row, 965)
    row.Spacer(modifier = Modifier.width(12.dp))
    Runtime.exitScope(row)
    Runtime.enterScope(row, 966)
    row.UiText("TEXT")
    Runtime.exitScope(row)
  }
