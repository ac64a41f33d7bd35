/*
 * Lays out three half-transparent boxes, each 40dp tall, in a row: red and green boxes fixed at
 * 120dp wide, on either side of a blue box sized by weight.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import elnovia.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha
import elnovia.impl.Runtime

/**
 * The blue box is the only weighted child, so it gets the width left after the two 120dp boxes; a
 * 400dp row gives it 160dp. Weight is only reachable through the row scope, hence with(row).
 */
val ColorBoxesRow: (RowScope) -> Unit = { row ->
    Runtime.enterScope(row, 956)
    row.Box(
      modifier = Modifier
        .size(120.dp, 40.dp)
        .background(Color.Red.applyAlpha(0.5f)),
    )
    Runtime.exitScope(row)
    Runtime.enterScope(row, 957)
    row.Box(
      modifier = with(row) { Modifier.weight(1f) }
        .height(40.dp)
        .background(Color.Blue.applyAlpha(0.5f)),
    )
    Runtime.exitScope(row)
    Runtime.enterScope(row, 958)
    row.Box(
      modifier = Modifier
        .size(120.dp, 40.dp)
        .background(Color.Green.applyAlpha(0.5f)),
    )
    Runtime.exitScope(row)
  }
