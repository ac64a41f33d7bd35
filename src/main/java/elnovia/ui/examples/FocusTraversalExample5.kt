package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import elnovia.ColumnScope
import elnovia.ElnoviaContext
import elnovia.ui.components.TextInput

/**
 * Like FocusTraversalExample4, but the buttons between fields "1" and "3" are disabled instead of
 * sitting in a nonFocusable row: disabled buttons take no focus, so traversal skips them too.
 */
internal object FocusTraversalExample5 : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) {
    example.Column(Modifier.focusTraversalScope().fillMaxWidth(), focusable = true, content = FocusTraversalExample5ColumnContent)
  }
}

/**
 * Field "1", the disabled button row, then field "3", with 8dp gaps.
 */
internal object FocusTraversalExample5ColumnContent : (ColumnScope) -> Unit {
  override fun invoke(columnScope: ColumnScope) {
    with(columnScope) {
      TextInput("1")
      Spacer(modifier = Modifier.height(8.dp))
      Row(content = FocusTraversalExample5RowContent)
      Spacer(modifier = Modifier.height(8.dp))
      TextInput("3")
    }
  }
}
