package elnovia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.compose
import elnovia.model.CommonTrigger
import elnovia.model.FleetActionIds

/** The text size and key padding of a shortcut view. */
enum class ShortcutViewSize(val fontSize: TextUnit, val keyPadding: Dp) {
  DEFAULT(12.sp, 5.dp),
  SMALL(10.sp, 3.dp),
}

/** Draws the shortcut of [trigger]. */
fun ElnoviaContext.ShortcutView(trigger: CommonTrigger, size: ShortcutViewSize = ShortcutViewSize.DEFAULT): Unit =
  ShortcutView(trigger.shortcut, size)

/** Draws the shortcut of the action with [actionId]; nothing when it has none. */
fun ElnoviaContext.ShortcutView(actionId: String, size: ShortcutViewSize = ShortcutViewSize.DEFAULT): Unit =
  ShortcutView(FleetActionIds.shortcutOf(actionId), size)

/** Draws [keys], each on a key cap of its own. */
fun ElnoviaContext.ShortcutView(keys: List<String>, size: ShortcutViewSize = ShortcutViewSize.DEFAULT): Unit = compose {
  androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
    for (key in keys) {
      androidx.compose.foundation.text.BasicText(
        key,
        Modifier
          .background(Color(0xFFF0F1F3), RoundedCornerShape(3.dp))
          .border(1.dp, Color(0xFFC4C8CE), RoundedCornerShape(3.dp))
          .padding(horizontal = size.keyPadding, vertical = 1.dp),
        style = InputTextStyle.copy(fontSize = size.fontSize),
        maxLines = 1,
      )
    }
  }
}
