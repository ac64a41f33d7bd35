// Stand-in for the outside theme library's checkbox (fleet.compose.theme.components.checkbox).
package fleet.compose.theme.components.checkbox

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.compose
import fleet.compose.theme.components.ControlText

/** A box with a check mark while [isChecked], and [text] beside it; a click reports the other value to [onCheckedChange]. */
fun ElnoviaContext.Checkbox(
  isChecked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  text: String? = null,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) = compose { CheckboxView(isChecked, onCheckedChange, text, modifier, enabled) }

/** A checkbox without text. */
fun ElnoviaContext.Checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
  Checkbox(isChecked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)

@Composable
private fun CheckboxView(checked: Boolean, onCheckedChange: (Boolean) -> Unit, text: String?, modifier: Modifier, enabled: Boolean) {
  val accent = Color(0xFF3574F0)
  Row(
    modifier.alpha(if (enabled) 1f else 0.45f).toggleable(checked, enabled = enabled, role = Role.Checkbox, onValueChange = onCheckedChange),
    Arrangement.spacedBy(6.dp),
    Alignment.CenterVertically,
  ) {
    val shape = RoundedCornerShape(3.dp)
    Canvas(
      Modifier.size(14.dp).background(if (checked) accent else Color.White, shape)
        .border(1.dp, if (checked) accent else Color(0xFF818594), shape),
    ) {
      if (checked) {
        val mark = Path().apply {
          moveTo(size.width * 0.25f, size.height * 0.5f)
          lineTo(size.width * 0.43f, size.height * 0.68f)
          lineTo(size.width * 0.75f, size.height * 0.32f)
        }
        drawPath(mark, Color.White, style = Stroke(size.width / 8, cap = StrokeCap.Round))
      }
    }
    if (text != null) ControlText(text, Color(0xFF1E1F22))
  }
}
