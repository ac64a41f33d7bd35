package elnovia.ui.examples

import elnovia.BoxScope
import androidx.compose.foundation.layout.Row

/**
 * The content captures no values, so its key array is empty.
 */
val ResizableBoxContent: (BoxScope) -> Unit = { resizable ->
    elnovia.impl.Runtime.enterScope(resizable, 959)
    resizable.Row(content = elnovia.impl.Runtime.closure(arrayOf<Any?>(), ColorBoxesRow))
    elnovia.impl.Runtime.exitScope(resizable)
  }
