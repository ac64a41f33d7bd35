// Stand-in for the outside theme library's menus (fleet.compose.theme.components): menu items, the
// popup menu, context menus opened by a right click (withMenu) and the menu button.
package fleet.compose.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose
import elnovia.impl.ElnoviaState
import elnovia.model.ActionContext
import elnovia.model.ThemeKey
import elnovia.ui.components.list.ListItemOpts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** An entry of a menu. */
sealed class MenuItem {
  /** A clickable entry that runs [action]; a disabled one is greyed and does nothing. */
  class Action(
    val title: String,
    val isEnabled: Boolean = true,
    val shortcut: String? = null,
    val icon: ThemeKey<String>? = null,
    val action: () -> Unit,
  ) : MenuItem()

  /** A title over the entries that follow it. */
  class Header(val title: String) : MenuItem()

  /** A plain line of text; a click on it closes the menu. */
  class Text(val text: String) : MenuItem()

  /** A line between groups of entries. */
  object Separator : MenuItem()
}

fun menuItem(title: String, shortcut: String? = null, icon: ThemeKey<String>? = null, isEnabled: Boolean = true, action: () -> Unit): MenuItem =
  MenuItem.Action(title, isEnabled, shortcut, icon, action)

fun separator(): MenuItem = MenuItem.Separator

/** Places a popup at [offset] inside its anchor, or below the anchor when there is none; kept inside the window. */
internal class AnchoredPosition(private val offset: IntOffset?) : PopupPositionProvider {
  override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
    val at = if (offset != null) anchorBounds.topLeft + offset else anchorBounds.bottomLeft
    return IntOffset(
      at.x.coerceAtMost(windowSize.width - popupContentSize.width).coerceAtLeast(0),
      at.y.coerceAtMost(windowSize.height - popupContentSize.height).coerceAtLeast(0),
    )
  }
}

/**
 * A popup menu of [items], at [offset] inside the place it is composed in (below it when null). Choosing an
 * enabled action closes the menu and runs the action; a click outside closes it.
 */
@Composable
fun MenuPopup(items: List<MenuItem>, offset: IntOffset? = null, onDismiss: () -> Unit) {
  Popup(AnchoredPosition(offset), onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
    Column(
      Modifier.width(IntrinsicSize.Max).widthIn(min = 120.dp)
        .background(Color.White, RoundedCornerShape(6.dp))
        .border(1.dp, Color(0xFFC9CCD6), RoundedCornerShape(6.dp))
        .padding(4.dp),
    ) {
      for (item in items) {
        when (item) {
          is MenuItem.Action -> Row(
            Modifier.fillMaxWidth().alpha(if (item.isEnabled) 1f else 0.45f)
              .clickable(enabled = item.isEnabled) { onDismiss(); item.action() }
              .padding(horizontal = 8.dp, vertical = 4.dp),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterVertically,
          ) {
            ControlText(item.title, Color(0xFF1E1F22))
            if (item.shortcut != null) ControlText(item.shortcut, Color(0xFF818594))
          }
          is MenuItem.Header -> Box(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) { ControlText(item.title, Color(0xFF818594)) }
          is MenuItem.Text -> Box(Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(horizontal = 8.dp, vertical = 4.dp)) {
            ControlText(item.text, Color(0xFF1E1F22))
          }
          MenuItem.Separator -> Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).height(1.dp).background(Color(0xFFDFE1E5)))
        }
      }
    }
  }
}

/** Wraps [content] so that a right click on it opens the menu that [items] builds, [delayMs] milliseconds later, where it was clicked. */
fun ElnoviaContext.withMenu(
  items: ElnoviaContext.(ActionContext) -> List<MenuItem>,
  delayMs: Int = 0,
  content: ElnoviaContext.() -> Unit,
) = compose { ContextMenuTarget(items, delayMs.toLong(), elnoviaState, content) }

@Composable
private fun ContextMenuTarget(
  items: ElnoviaContext.(ActionContext) -> List<MenuItem>,
  delayMs: Long,
  state: ElnoviaState?,
  content: ElnoviaContext.() -> Unit,
) {
  var menuAt by remember { mutableStateOf<IntOffset?>(null) }
  val scope = rememberCoroutineScope()
  Box(
    Modifier.pointerInput(delayMs) {
      awaitPointerEventScope {
        while (true) {
          val event = awaitPointerEvent()
          if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
            val position = event.changes.first().position
            scope.launch {
              delay(delayMs)
              menuAt = IntOffset(position.x.roundToInt(), position.y.roundToInt())
            }
          }
        }
      }
    },
  ) {
    val context = ElnoviaContextImpl(currentComposer, state)
    context.content()
    menuAt?.let { MenuPopup(context.items(ActionContext("contextMenu")), it) { menuAt = null } }
  }
}

/** A button that shows [text] and opens [menuItems] below itself when clicked. */
fun ElnoviaContext.MenuButton(
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: ButtonStyle = buttonStyle(),
  menuItems: List<MenuItem>,
) = compose { MenuButtonView(text, modifier, enabled, style, menuItems) }

@Composable
private fun MenuButtonView(text: String, modifier: Modifier, enabled: Boolean, style: ButtonStyle, menuItems: List<MenuItem>) {
  var open by remember { mutableStateOf(false) }
  Box(modifier) {
    ButtonFrame(style, Modifier, enabled, enabled, { open = !open }) { foreground ->
      ControlText(text, foreground, style.decorations.fontSize)
      ControlText("\u25BE", foreground, style.decorations.fontSize)
    }
    if (open) MenuPopup(menuItems) { open = false }
  }
}

/** The colours of an item cell in a popup list: [fill] marks the selected item. */
class PopupItemCellColors(val fill: Color)

fun popupItemCellColors(opts: ListItemOpts): PopupItemCellColors =
  PopupItemCellColors(if (opts.selected) Color(0xFFD5E1FF) else Color.Transparent)
