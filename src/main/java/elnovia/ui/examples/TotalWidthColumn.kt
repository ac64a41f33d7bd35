package elnovia.ui.examples

import androidx.compose.ui.unit.dp
import elnovia.ColumnScope
import elnovia.StateCell
import fleet.compose.theme.components.UiText
import fleet.compose.theme.layout.ProposedSize
import elnovia.impl.Runtime

/**
 * Like [BorderedWidthColumn] without the frame: the label shows the total width in 4.dp steps
 * above the resizable that sets it.
 */
fun TotalWidthColumn(totalSizeState: StateCell<ProposedSize>): (ColumnScope) -> Unit = { column ->
    Runtime.enterScope(column, 2910)
    column.UiText("Total width: ${column.read(totalSizeState).width!!.value / 4.dp.value}")
    Runtime.exitScope(column)
    Runtime.enterScope(column, 2911)
    BorderedWidthResizable(totalSizeState)(column)
    Runtime.exitScope(column)
  }
