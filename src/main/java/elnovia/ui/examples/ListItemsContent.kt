package elnovia.ui.examples

import elnovia.ElnoviaContext
import elnovia.ui.components.list.ListItemOpts

/**
 * Item renderer for listModel. It emits no content for any item.
 */
val ListItemsContent = { listItem: ElnoviaContext, opts: ListItemOpts ->
}
