/*
 * Builds a column of labeled controls that tune a text sample, then previews the sample with those
 * values at the column's end. Each control starts from the chosen base text style or from the
 * current font rasterization settings, so picking another base style changes the starting values.
 * Text inputs are parsed, and an entry that cannot be parsed falls back to a default instead of
 * failing. Controls are read in order within one composition lambda, so the preview at the end
 * sees every value above it. The rebuilt rasterization settings reach only the preview, through a
 * composition local provided around it.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import elnovia.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.FontHinting
import androidx.compose.ui.text.FontRasterizationSettings
import androidx.compose.ui.text.FontSmoothing
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import fleet.compose.theme.LocalFontRasterizationSettings
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.checkbox.Checkbox
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.text.FontSpec
import fleet.compose.theme.text.textSpec
import elnovia.state

/**
 * Returns a ColumnScope lambda, and labelWidth is passed to every row so the labels line up.
 * Parsing fallbacks, traced: a font size of "abc" gives 13.sp, a weight of "1500" is clamped to
 * 1000 and "x" gives 400, an unparsable optical size keeps the initial value, letter and word
 * spacing keep the base spacing, baseline shift becomes 0, and line height becomes null.
 */
internal fun TextParametersColumn(labelWidth: Dp): ColumnScope.() -> Unit = {
    val sample = ParameterInput(labelWidth, "Sample", "The quick brown fox jumps over the lazy dog")
    val baseTextStyleKey = ParameterDropDown(labelWidth, "Base Text Style", TextStyleKeys.allKeys.toList(), TextStyleKeys.default) { it.id }
    val baseTextSpec = textSpec(baseTextStyleKey)
    val fontFamily = ParameterInput(labelWidth, "Font Family", baseTextSpec.fontSpec.family)
    val fontSize = ParameterInput(labelWidth, "Font Size", baseTextSpec.fontSpec.size.value).toFloatOrNull()?.sp ?: 13.sp
    val weight = ParameterInput(labelWidth, "Weight", baseTextSpec.fontSpec.weight).toIntOrNull()?.coerceIn(1, 1000) ?: 400
    // Optical size axis of the base font, 14 when the font sets none
    val initialOpticalSize = baseTextSpec.fontSpec.fontVariations?.settings?.firstOrNull { it.axisName == "opsz" }?.toVariationValue(null) ?: 14f
    val opticalSize = ParameterInput(labelWidth, "Optical Size", initialOpticalSize).toFloatOrNull() ?: initialOpticalSize
    val italicState = state { false }
    Row {
        // The label gets the same fixed width as the other parameter rows, so the checkbox lines
        // up with their inputs.
        UiText("Italic", modifier = Modifier.width(labelWidth))
        // Italic lives in local state, and the preview reads it again, so toggling the box
        // recomposes the sample.
        Checkbox(checked = read(italicState), onCheckedChange = { italicState.set(it) })
    }
    val lineHeight = ParameterInput(labelWidth, "Line Height", baseTextSpec.lineHeight).toFloatOrNull()
    val letterSpacing = ParameterInput(labelWidth, "Letter Spacing", baseTextSpec.letterSpacing.value).toFloatOrNull()?.sp ?: baseTextSpec.letterSpacing
    val wordSpacing = ParameterInput(labelWidth, "Word Spacing", baseTextSpec.wordSpacing.value).toFloatOrNull()?.sp ?: baseTextSpec.wordSpacing
    val baselineShift = ParameterInput(labelWidth, "Baseline Shift", baseTextSpec.baselineShift).toFloatOrNull() ?: 0f

    val baseFontRasterizationSettings = getCurrent(LocalFontRasterizationSettings)
    val fontHinting = ParameterDropDown(labelWidth, "Hinting", FontHinting.entries.toList(), baseFontRasterizationSettings.hinting) { it.name }
    val fontSmoothing = ParameterDropDown(labelWidth, "Smoothing", FontSmoothing.entries.toList(), baseFontRasterizationSettings.smoothing) { it.name }
    val autoHintingForced = ParameterCheckbox(labelWidth, "Auto-Hinting Forced", baseFontRasterizationSettings.autoHintingForced)
    val subpixelPositioning = ParameterCheckbox(labelWidth, "Subpixel Positioning", baseFontRasterizationSettings.subpixelPositioning)
    val rasterizationSettings = FontRasterizationSettings(
        hinting = fontHinting,
        smoothing = fontSmoothing,
        autoHintingForced = autoHintingForced,
        subpixelPositioning = subpixelPositioning
    )
    val showBounds = ParameterCheckbox(labelWidth, "Show Bounding Box", false)

    CompositionLocalProvider(
        LocalFontRasterizationSettings provides rasterizationSettings
    ) {
        // A hairline black border outlines the text box only when the bounding-box option is
        // checked.
        val modifier = if (showBounds) Modifier.border(Dp.Hairline, Color.Black) else Modifier
        Box(
            modifier = modifier
        ) {
            // Copies the base spec but builds a new font spec whose variations hold only the
            // optical size axis, so any other axes of the base font are not carried over.
            UiText(
                text = sample,
                textSpec = baseTextSpec.copy(
                    fontSpec = FontSpec(
                        family = fontFamily,
                        size = fontSize,
                        weight = weight,
                        italic = read(italicState),
                        fontVariations = FontVariation.Settings(
                            FontVariation.Setting(name = "opsz", opticalSize),
                        ),
                    ),
                    lineHeight = lineHeight,
                    letterSpacing = letterSpacing,
                    wordSpacing = wordSpacing,
                    baselineShift = BaselineShift(baselineShift),
                )
            )
        }
    }
}
