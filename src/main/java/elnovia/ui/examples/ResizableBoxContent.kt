/*
 * Places ColorBoxesRow inside a row that forms the content of the Resizable in
 * BorderedWidthResizable.
 */
package elnovia.ui.examples

import elnovia.BoxScope
import androidx.compose.foundation.layout.Row
import elnovia.impl.Runtime

val ResizableBoxContent: (BoxScope) -> Unit = { resizable ->
    Runtime.enterScope(resizable, 959)
    resizable.Row(content = Runtime.closure(arrayOf<Any?>(), ColorBoxesRow))
    Runtime.exitScope(resizable)
  }
