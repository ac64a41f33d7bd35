// Stand-in for the outside theme library's banners (fleet.compose.theme.components.banner): floating
// and inline banners with an icon, text, actions and a close button.
package fleet.compose.theme.components.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.ElnoviaRowScope
import elnovia.RowScope
import elnovia.compose
import elnovia.impl.ElnoviaState
import elnovia.model.ThemeKey
import fleet.compose.theme.components.ControlIcon
import fleet.compose.theme.components.ControlText

/** The kind of a banner, each with its tint and accent colour. */
enum class BannerStyle(internal val tint: Color, internal val accent: Color) {
  PRIMARY(Color(0xFFEDF3FF), Color(0xFF3574F0)),
  DANGEROUS(Color(0xFFFFF2F3), Color(0xFFDB3B4B)),
  WARNING(Color(0xFFFFF8E3), Color(0xFFE0A230)),
  POSITIVE(Color(0xFFF2FCF3), Color(0xFF208A3C)),
  AI(Color(0xFFF6F1FF), Color(0xFF8A5CF5)),
}

/** The outline of a floating banner. */
val bannerShape: Shape = RoundedCornerShape(8.dp)

/** A floating banner: [icon], [text], then [actions]; a [closeable] one has a close button that hides it. */
fun ElnoviaContext.Banner(
  text: AnnotatedString,
  style: BannerStyle = BannerStyle.PRIMARY,
  modifier: Modifier = Modifier,
  icon: ThemeKey<String>? = null,
  actions: (RowScope.() -> Unit)? = null,
  closeable: Boolean = false,
) = compose { BannerView(text, style, modifier.widthIn(min = 160.dp, max = 480.dp), bannerShape, icon, actions, closeable, elnoviaState) }

fun ElnoviaContext.Banner(
  text: String,
  style: BannerStyle = BannerStyle.PRIMARY,
  modifier: Modifier = Modifier,
  icon: ThemeKey<String>? = null,
  actions: (RowScope.() -> Unit)? = null,
  closeable: Boolean = false,
) = Banner(AnnotatedString(text), style, modifier, icon, actions, closeable)

/** A banner inside other content: square, taking the width it is given. */
fun ElnoviaContext.InlineBanner(
  text: String,
  style: BannerStyle = BannerStyle.PRIMARY,
  modifier: Modifier = Modifier,
  icon: ThemeKey<String>? = null,
  actions: (RowScope.() -> Unit)? = null,
) = compose { BannerView(AnnotatedString(text), style, modifier, RoundedCornerShape(4.dp), icon, actions, false, elnoviaState) }

@Composable
private fun BannerView(
  text: AnnotatedString,
  style: BannerStyle,
  modifier: Modifier,
  shape: Shape,
  icon: ThemeKey<String>?,
  actions: (RowScope.() -> Unit)?,
  closeable: Boolean,
  state: ElnoviaState?,
) {
  var closed by remember { mutableStateOf(false) }
  if (closed) return
  Row(
    modifier.background(style.tint, shape).border(1.dp, style.accent.copy(alpha = 0.5f), shape).padding(horizontal = 12.dp, vertical = 8.dp),
    Arrangement.spacedBy(8.dp),
    Alignment.CenterVertically,
  ) {
    if (icon != null) ControlIcon(icon, state)
    BasicText(text, Modifier.weight(1f, fill = false), TextStyle(color = Color(0xFF1E1F22), fontSize = 13.sp))
    if (actions != null) {
      Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        actions(ElnoviaRowScope(this, currentComposer, state))
      }
    }
    if (closeable) {
      Box(Modifier.clickable { closed = true }.padding(4.dp)) { ControlText("\u2715", Color(0xFF6C707E)) }
    }
  }
}
