/*
 * Builds a column's content: a label showing the width of a shared size cell, and below it a
 * popup-coloured, bordered area. That area's content comes from BorderedWidthResizable, which is
 * driven by the same cell.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import elnovia.ColumnScope
import androidx.compose.ui.Modifier
import fleet.compose.theme.theme
import fleet.compose.theme.components.Thickness
import fleet.compose.theme.components.UiText
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.layout.ProposedSize
import androidx.compose.ui.unit.dp
import elnovia.StateCell
import elnovia.ui.withModifier
import elnovia.impl.Runtime

/**
 * The label divides the width by 4.dp's value, so a width of 200dp reads 50.0. The !! throws if
 * the proposed width is null.
 */
fun BorderedWidthColumn(totalSizeState: StateCell<ProposedSize>): (ColumnScope) -> Unit = { column ->
    Runtime.enterScope(column, 955)
    column.UiText("Total width: ${column.read(totalSizeState).width!!.value / 4.dp.value}")
    Runtime.exitScope(column)
    Runtime.enterScope(column, 961)
    column.withModifier(
      Modifier
        .background(column.theme[ThemeKeys.popupBackground])
        .border(Thickness.regular, column.theme[ThemeKeys.border]),
      Runtime.closure(arrayOf<Any?>(totalSizeState), BorderedWidthResizable(totalSizeState)),
    )
    Runtime.exitScope(column)
  }
