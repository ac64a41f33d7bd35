/*
 * Shows 10000 items, each drawn by ListItemsContent, in a 600 dp tall list view with a scrollbar.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ui.components.list.listModel
import elnovia.ui.components.list.listView

/**
 * The model is built first and then passed to listView to render.
 */
val ListExample = { example: ElnoviaContext ->
  val model = example.listModel(
    itemsCount = 10000,
    items = ListItemsContent,
  )
  example.listView(
    model = model,
    modifier = Modifier.height(600.dp),
    showScrollbar = true,
  )
}
