package elnovia.ui.examples

import elnovia.ElnoviaContext
import elnovia.ui.components.list.ListItemOpts

/**
 * Item renderer for listModel: each item is a ListItemRowContent row labelled with its index.
 */
val ListItemsContent = { listItem: ElnoviaContext, opts: ListItemOpts ->
  ListItemRowContent(opts.index)(listItem, opts)
}
