// Stand-in for the outside theme library's buttons (fleet.compose.theme.components): the plain,
// primary, accept, dangerous, warning and ghost buttons in their sizes, and their ButtonStyle.
package fleet.compose.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose
import elnovia.impl.ElnoviaState
import elnovia.model.ThemeKey
import fleet.compose.theme.LocalTheme
import fleet.compose.theme.components.progressIndicators.Spinner
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.theme

/** Which side of the text a button's icon sits on. */
enum class IconSide { LEFT, RIGHT }

/** A button's colours; the hovered ones show while the pointer is over it. */
data class ButtonColors(
  val background: Color,
  val backgroundHovered: Color,
  val foreground: Color,
  val foregroundHovered: Color,
  val border: Color,
)

/** A button's outline and size. */
data class ButtonDecorations(
  val shape: Shape = RoundedCornerShape(4.dp),
  val horizontalPadding: Dp = 12.dp,
  val minHeight: Dp = 28.dp,
  val fontSize: TextUnit = 13.sp,
)

/** How a button looks; a [filled] button draws its icon in its text colour. */
data class ButtonStyle(val colors: ButtonColors, val decorations: ButtonDecorations = ButtonDecorations(), val filled: Boolean = false)

/** A style filled with the theme's colour of [key], a little lighter under the pointer. */
internal fun ElnoviaContext.filledButtonStyle(key: ThemeKey<Color>): ButtonStyle {
  val background = theme[key]
  return ButtonStyle(ButtonColors(background, lerp(background, Color.White, 0.15f), Color.White, Color.White, background), filled = true)
}

/** The plain (secondary) button style. */
fun ElnoviaContext.buttonStyle(): ButtonStyle = ButtonStyle(
  ButtonColors(
    theme[ThemeKeys.SecondaryButtonBackgroundDefault], theme[ThemeKeys.SecondaryButtonBackgroundHovered],
    theme[ThemeKeys.textPrimary], theme[ThemeKeys.textPrimary], theme[ThemeKeys.SecondaryButtonBorderDefault],
  ),
)

internal fun ElnoviaContext.primaryButtonStyle() = filledButtonStyle(ThemeKeys.PrimaryButtonBackgroundDefault)
internal fun ElnoviaContext.acceptButtonStyle() = filledButtonStyle(ThemeKeys.PositiveButtonBackgroundDefault)
internal fun ElnoviaContext.dangerousButtonStyle() = filledButtonStyle(ThemeKeys.DangerousButtonBackgroundDefault)
internal fun ElnoviaContext.warningButtonStyle() = filledButtonStyle(ThemeKeys.WarningButtonBackgroundDefault)
internal fun ElnoviaContext.ghostButtonStyle() =
  ButtonStyle(ButtonColors(Color.Transparent, Color(0x1F000000), theme[ThemeKeys.textPrimary], theme[ThemeKeys.textPrimary], Color.Transparent))

private fun ButtonStyle.small() = copy(decorations = decorations.copy(horizontalPadding = 8.dp, minHeight = 24.dp, fontSize = 12.sp))
private fun ButtonStyle.large() = copy(decorations = decorations.copy(horizontalPadding = 16.dp, minHeight = 36.dp, fontSize = 14.sp))
private fun ButtonStyle.tiny() =
  copy(decorations = decorations.copy(horizontalPadding = 4.dp, minHeight = 18.dp, fontSize = 11.sp))

/**
 * A clickable box of [style]: a click runs [onClick] only while [clickable]; a disabled one is dimmed, and a focused
 * one shows a ring in the focus colour just outside its edge.
 */
@Composable
internal fun ButtonFrame(
  style: ButtonStyle,
  modifier: Modifier,
  enabled: Boolean,
  clickable: Boolean,
  onClick: () -> Unit,
  content: @Composable RowScope.(foreground: Color) -> Unit,
) {
  val interaction = remember { MutableInteractionSource() }
  val hovered by interaction.collectIsHoveredAsState()
  val focused by interaction.collectIsFocusedAsState()
  val focusColor = LocalTheme.current[ThemeKeys.borderFocused]
  val colors = style.colors
  val shape = style.decorations.shape
  Row(
    modifier
      .alpha(if (enabled) 1f else 0.45f)
      .defaultMinSize(minHeight = style.decorations.minHeight)
      .drawBehind {
        val ring = 2.dp.toPx()
        if (focused) drawRoundRect(
          focusColor, Offset(-ring, -ring), Size(size.width + 2 * ring, size.height + 2 * ring), CornerRadius(3 * ring), Stroke(ring),
        )
      }
      .clip(shape)
      .background(if (hovered && clickable) colors.backgroundHovered else colors.background, shape)
      .border(1.dp, colors.border, shape)
      .hoverable(interaction, enabled = clickable)
      .clickable(interaction, indication = null, enabled = clickable, role = Role.Button, onClick = onClick)
      .padding(horizontal = style.decorations.horizontalPadding),
    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) { content(if (hovered && clickable) colors.foregroundHovered else colors.foreground) }
}

/** The text of a control in [color]. */
@Composable
internal fun ControlText(text: String, color: Color, fontSize: TextUnit = 13.sp) =
  BasicText(text, style = TextStyle(color = color, fontSize = fontSize), maxLines = 1)

/** The icon of [key], drawn by the theme's icons in their own colours, or in [tint]. */
@Composable
internal fun ControlIcon(key: ThemeKey<String>, state: ElnoviaState?, tint: Color? = null) {
  Box(Modifier.size(16.dp), Alignment.Center) {
    ElnoviaContextImpl(currentComposer, state).Icon(key, replacements = tint?.let { mapOf("icon" to it) } ?: emptyMap())
  }
}

@Composable
private fun ButtonView(
  text: String,
  modifier: Modifier,
  iconKey: ThemeKey<String>?,
  iconSide: IconSide,
  hintText: String?,
  enabled: Boolean,
  isLoading: Boolean,
  style: ButtonStyle,
  state: ElnoviaState?,
  onClick: () -> Unit,
) = ButtonFrame(style, modifier, enabled, enabled && !isLoading, onClick) { foreground ->
  val fontSize = style.decorations.fontSize
  val iconTint = if (style.filled) foreground else null
  if (isLoading) Spinner(foreground, 12.dp)
  else if (iconKey != null && iconSide == IconSide.LEFT) ControlIcon(iconKey, state, iconTint)
  if (text.isNotEmpty()) ControlText(text, foreground, fontSize)
  if (hintText != null) ControlText(hintText, foreground.copy(alpha = 0.6f), fontSize)
  if (!isLoading && iconKey != null && iconSide == IconSide.RIGHT) ControlIcon(iconKey, state, iconTint)
}

private fun ElnoviaContext.styledButton(
  style: ButtonStyle, text: String, modifier: Modifier, iconKey: ThemeKey<String>?, iconSide: IconSide,
  hintText: String?, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit,
) = compose { ButtonView(text, modifier, iconKey, iconSide, hintText, enabled, isLoading, style, elnoviaState, onClick) }

/** A button that shows [text] (with an optional icon, hint text or loading spinner) and runs [onClick] when clicked. */
fun ElnoviaContext.Button(
  text: String = "",
  modifier: Modifier = Modifier,
  iconKey: ThemeKey<String>? = null,
  iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null,
  enabled: Boolean = true,
  isLoading: Boolean = false,
  style: ButtonStyle = buttonStyle(),
  onClick: () -> Unit,
) = styledButton(style, text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

/** A button whose text is given as its content. */
fun ElnoviaContext.Button(modifier: Modifier, content: String, enabled: Boolean = true, onClick: () -> Unit) =
  Button(text = content, modifier = modifier, enabled = enabled, onClick = onClick)

fun ElnoviaContext.PrimaryButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(primaryButtonStyle(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.SmallButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(buttonStyle().small(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.SmallPrimaryButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(primaryButtonStyle().small(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.LargeButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(buttonStyle().large(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.AcceptButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(acceptButtonStyle(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.LargeAcceptButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(acceptButtonStyle().large(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.DangerousButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(dangerousButtonStyle(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.SmallDangerousButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(dangerousButtonStyle().small(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.LargeDangerousButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(dangerousButtonStyle().large(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

fun ElnoviaContext.WarningButton(
  text: String = "", modifier: Modifier = Modifier, iconKey: ThemeKey<String>? = null, iconSide: IconSide = IconSide.LEFT,
  hintText: String? = null, enabled: Boolean = true, isLoading: Boolean = false, onClick: () -> Unit,
) = styledButton(warningButtonStyle(), text, modifier, iconKey, iconSide, hintText, enabled, isLoading, onClick)

private fun ElnoviaContext.ghostButton(
  style: ButtonStyle, iconKey: ThemeKey<String>?, label: String?, modifier: Modifier, enabled: Boolean, onClick: () -> Unit,
) = styledButton(style, label.orEmpty(), modifier, iconKey, IconSide.LEFT, null, enabled, false, onClick)

/** A borderless button with an icon, a label or both. */
fun ElnoviaContext.GhostButton(
  iconKey: ThemeKey<String>? = null, label: String? = null, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit,
) = ghostButton(ghostButtonStyle(), iconKey, label, modifier, enabled, onClick)

fun ElnoviaContext.LargeGhostButton(
  iconKey: ThemeKey<String>? = null, label: String? = null, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit,
) = ghostButton(ghostButtonStyle().large(), iconKey, label, modifier, enabled, onClick)

fun ElnoviaContext.TinyGhostButton(
  iconKey: ThemeKey<String>? = null, label: String? = null, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit,
) = ghostButton(ghostButtonStyle().tiny(), iconKey, label, modifier, enabled, onClick)

/** The small ghost button takes its label first. */
fun ElnoviaContext.SmallGhostButton(
  label: String? = null, iconKey: ThemeKey<String>? = null, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit,
) = ghostButton(ghostButtonStyle().small(), iconKey, label, modifier, enabled, onClick)
