package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey

/**
 * An instance can be passed wherever a (ElnoviaContext) -> Unit lambda is expected.
 */
internal class IconColumnExample(
  private val icon: ThemeKey<String>,
) : ((ElnoviaContext) -> Unit) {
  override fun invoke(example: ElnoviaContext) {
    // Keeps a 6 dp gap between the column's children.
    with(example) {
      Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(6.dp),
        content = IconColumnContent(icon),
      )
    }
  }
}
