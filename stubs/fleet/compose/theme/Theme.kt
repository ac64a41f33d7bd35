// Stand-in for the theme library's theme access: the light theme, the locals that carry it, and effects tied to a context.
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package fleet.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.FontRasterizationSettings
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.model.Theme
import elnovia.model.ThemeKey
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.text.FontSpec
import fleet.compose.theme.text.TextSpec
import kotlinx.coroutines.CoroutineScope

/** Icons that have art under resources/icons; the key "icons.<name>" answers the path "icons/<name>.svg". */
val iconNames = listOf("checkmark", "github", "link", "debugger-nodes.variable")

/** The light theme: dark text on light backgrounds. */
val lightTheme = Theme(
  mapOf(
    ThemeKeys.textPrimary to Color(0xFF1F2328),
    ThemeKeys.textSecondary to Color(0xFF5E6571),
    ThemeKeys.textDisabled to Color(0xFFA0A6AE),
    ThemeKeys.textLink to Color(0xFF2F6FEB),
    ThemeKeys.textOnFill to Color.White,
    ThemeKeys.backgroundPrimary to Color.White,
    ThemeKeys.popupBackground to Color(0xFFF7F8FA),
    ThemeKeys.border to Color(0xFFD3D5DB),
    ThemeKeys.borderFocused to Color(0xFF3574F0),
    ThemeKeys.iconBackgroundGreen to Color(0xFF5FB865),
    ThemeKeys.SecondaryButtonBackgroundDefault to Color.White,
    ThemeKeys.SecondaryButtonBackgroundHovered to Color(0xFFEDEFF2),
    ThemeKeys.SecondaryButtonBorderDefault to Color(0xFFC9CCD6),
    ThemeKeys.PrimaryButtonBackgroundDefault to Color(0xFF3574F0),
    ThemeKeys.PrimaryButtonBackgroundHovered to Color(0xFF2E63CC),
    ThemeKeys.PositiveButtonBackgroundDefault to Color(0xFF3B9A4B),
    ThemeKeys.DangerousButtonBackgroundDefault to Color(0xFFD9453E),
    ThemeKeys.WarningButtonBackgroundDefault to Color(0xFFC77800),
    ThemeKeys.AiButtonBackgroundDefault to Color(0xFF8A55E6),
    TextStyleKeys.default to TextSpec(FontSpec("SansSerif", 13.sp)),
    TextStyleKeys.defaultMultiline to TextSpec(FontSpec("SansSerif", 13.sp), lineHeight = 1.5f),
    TextStyleKeys.header2SemiBold to TextSpec(FontSpec("SansSerif", 18.sp, weight = 600)),
    TextStyleKeys.header3 to TextSpec(FontSpec("SansSerif", 15.sp, weight = 600)),
  ) + iconNames.associate { ThemeKey<String>("icons.$it") to "icons/$it.svg" },
)

val LocalTheme: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf { lightTheme }

val LocalFontRasterizationSettings: ProvidableCompositionLocal<FontRasterizationSettings> =
  staticCompositionLocalOf { FontRasterizationSettings.PlatformDefault }

/** The theme in effect here. */
val ElnoviaContext.theme: Theme get() = getCurrent(LocalTheme)

fun ElnoviaContext.getDensity(): Density = getCurrent(LocalDensity)

/** Runs [block] once, when this place enters the composition; it is cancelled when the place leaves. */
fun ElnoviaContext.launchOnce(block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(Unit, block = block)

/** Runs [block], cancelling and restarting it whenever one of [keys] changes. */
fun ElnoviaContext.launchRestart(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
  LaunchedEffect(*keys, block = block)
