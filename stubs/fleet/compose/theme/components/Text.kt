// Stand-in for the theme library's text: UiText drawn in a theme text style, themed annotated strings, inline content.
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package fleet.compose.theme.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.runtime.currentComposer
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.compose
import elnovia.model.ThemeKey
import elnovia.ui.components.list.TextMatcher
import fleet.compose.theme.LocalFontRasterizationSettings
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.text.NoriaParagraphStyle
import fleet.compose.theme.text.TextSpec
import fleet.compose.theme.theme

/**
 * Draws [text] in the theme style [textStyle] (or in [textSpec] when given), coloured [color] (the theme's primary text
 * colour by default), with the font rasterization settings in effect here.
 */
fun ElnoviaContext.UiText(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  color: Color? = null,
  textStyle: ThemeKey<TextSpec> = TextStyleKeys.default,
  paragraphStyle: NoriaParagraphStyle? = null,
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
  textSpec: TextSpec? = null,
) {
  val spec = textSpec ?: theme[textStyle]
  val rasterization = getCurrent(LocalFontRasterizationSettings)
  val style = spec.toTextStyle(color ?: theme[ThemeKeys.textPrimary])
    .copy(platformStyle = PlatformTextStyle(null, PlatformParagraphStyle(rasterization)))
  // Word spacing widens each space by the extra amount.
  val spaced = if (spec.wordSpacing.value == 0f) text else AnnotatedString.Builder(text).apply {
    val spaceStyle = SpanStyle(letterSpacing = TextUnit(spec.letterSpacing.value + spec.wordSpacing.value, spec.wordSpacing.type))
    text.text.forEachIndexed { index, char -> if (char == ' ') addStyle(spaceStyle, index, index + 1) }
  }.toAnnotatedString()
  compose {
    androidx.compose.foundation.text.BasicText(
      spaced, modifier, style, softWrap = paragraphStyle?.softWrap ?: true, inlineContent = inlineContent,
    )
  }
}

fun ElnoviaContext.UiText(
  text: String,
  modifier: Modifier = Modifier,
  color: Color? = null,
  styleKey: ThemeKey<TextSpec> = TextStyleKeys.default,
  textSpec: TextSpec? = null,
) = UiText(AnnotatedString(text), modifier, color, styleKey, textSpec = textSpec)

fun ElnoviaContext.UiText(text: String, style: ThemeKey<TextSpec>, modifier: Modifier = Modifier, color: Color? = null) =
  UiText(AnnotatedString(text), modifier, color, style)

fun ElnoviaContext.UiText(text: String, color: Color? = null, style: TextSpec, modifier: Modifier = Modifier) =
  UiText(AnnotatedString(text), modifier, color, textSpec = style)

fun ElnoviaContext.UiText(text: AnnotatedString, style: ThemeKey<TextSpec>, modifier: Modifier = Modifier) =
  UiText(text, modifier, textStyle = style)

fun ElnoviaContext.UiText(
  text: AnnotatedString,
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
  lineStyle: ThemeKey<TextSpec>,
  style: NoriaParagraphStyle,
  modifier: Modifier = Modifier,
) = UiText(text, modifier, textStyle = lineStyle, paragraphStyle = style, inlineContent = inlineContent)

/** Builds an annotated string whose links take the theme's link colour. */
class ThemedAnnotatedStringBuilder(val builder: AnnotatedString.Builder, private val linkColor: Color) {
  fun text(text: String) = builder.append(text)

  fun link(text: String, annotation: LinkAnnotation) {
    builder.withLink(annotation) {
      withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(text) }
    }
  }
}

fun ElnoviaContext.buildThemedAnnotatedString(build: ThemedAnnotatedStringBuilder.() -> Unit): AnnotatedString {
  val linkColor = theme[ThemeKeys.textLink]
  return buildAnnotatedString { ThemedAnnotatedStringBuilder(this, linkColor).build() }
}

/**
 * An entry of a text's inline content: [content] is drawn in place of the text appended with
 * `appendInlineContent(id)`, in a [width] x [height] slot.
 */
fun inlineContentElement(
  id: String,
  width: TextUnit = 6.em,
  height: TextUnit = 1.6.em,
  placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
  content: ElnoviaContext.(alternateText: String) -> Unit,
): Pair<String, InlineTextContent> = id to InlineTextContent(Placeholder(width, height, placeholderVerticalAlign)) {
  content(ElnoviaContextImpl(currentComposer), it)
}

/** [text] with the part that [matcher] matches in bold and highlighted. */
fun buildStringWithMatcher(text: String, matcher: TextMatcher?): AnnotatedString = buildAnnotatedString {
  append(text)
  matcher?.match(text)?.let {
    addStyle(SpanStyle(fontWeight = FontWeight.Bold, background = Color(0x4DFFD54F)), it.first, it.last + 1)
  }
}
