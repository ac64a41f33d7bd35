package elnovia.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.compose
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.MenuPopup

private val LinkColor = Color(0xFF2F6FDB)
private val AiLinkColor = Color(0xFF8A4FD8)
private val DisabledLinkColor = Color(0xFF9DA1A8)

/** The glyph that an external link shows after its text by default. */
private const val ExternalLinkIcon = "\u2197"

/**
 * A link: its [text], underlined, runs [onClick] when clicked. An [external] link shows [icon] after the
 * text. A disabled link is grey and does nothing.
 */
fun ElnoviaContext.Link(
  text: String,
  icon: String? = ExternalLinkIcon,
  external: Boolean = false,
  enabled: Boolean = true,
  onClick: () -> Unit,
): Unit = LinkText(text, LinkColor, null, icon.takeIf { external }, enabled, onClick)

/** A link in the colour of AI features, marked by a sparkle before its text; otherwise as [Link]. */
fun ElnoviaContext.AiLink(
  text: String,
  icon: String? = ExternalLinkIcon,
  external: Boolean = false,
  enabled: Boolean = true,
  onClick: () -> Unit,
): Unit = LinkText(text, AiLinkColor, AI_MARK, icon.takeIf { external }, enabled, onClick)

/** A link that opens a menu of [items] below itself when clicked. */
fun ElnoviaContext.DropdownLink(
  text: String,
  items: List<MenuItem>,
  external: Boolean = true,
): Unit = LinkWithMenu(text, items, LinkColor, null, external)

/** A dropdown link in the colour of AI features, marked by a sparkle before its text. */
fun ElnoviaContext.AiDropdownLink(
  text: String,
  items: List<MenuItem>,
  external: Boolean = true,
): Unit = LinkWithMenu(text, items, AiLinkColor, AI_MARK, external)

private const val AI_MARK = "\u2726"

private fun ElnoviaContext.LinkWithMenu(
  text: String,
  items: List<MenuItem>,
  color: Color,
  prefix: String?,
  external: Boolean,
): Unit = compose {
  var open by androidx.compose.runtime.remember { mutableStateOf(false) }
  androidx.compose.foundation.layout.Box {
    LinkText(text, color, prefix, (if (external) "$ExternalLinkIcon " else "") + "\u25BE", true) { open = true }
    if (open) MenuPopup(items) { open = false }
  }
}

private fun ElnoviaContext.LinkText(
  text: String,
  color: Color,
  prefix: String?,
  suffix: String?,
  enabled: Boolean,
  onClick: () -> Unit,
): Unit = compose {
  val style = TextStyle(fontSize = 13.sp, color = if (enabled) color else DisabledLinkColor)
  androidx.compose.foundation.layout.Row(Modifier.clickable(enabled, onClick = onClick)) {
    if (prefix != null) androidx.compose.foundation.text.BasicText(prefix, Modifier.padding(end = 2.dp), style)
    androidx.compose.foundation.text.BasicText(text, style = style.copy(textDecoration = if (enabled) TextDecoration.Underline else null))
    if (suffix != null) androidx.compose.foundation.text.BasicText(suffix, Modifier.padding(start = 2.dp), style)
  }
}
