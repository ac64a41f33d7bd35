/*
 * Renders one list item as a Row, 10 dp spacing, filled by GithubIconRowContent for this item's
 * index.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ui.components.list.ListItemOpts

internal class ListItemRowContent(private val idx: Int) : (ElnoviaContext, ListItemOpts) -> Unit {

  override operator fun invoke(listItem: ElnoviaContext, opts: ListItemOpts) {
    // A fresh GithubIconRowContent is built on each call, so its label shows this item's idx.
    listItem.Row(horizontalArrangement = Arrangement.spacedBy(10.dp), content = GithubIconRowContent(idx))
  }
}
