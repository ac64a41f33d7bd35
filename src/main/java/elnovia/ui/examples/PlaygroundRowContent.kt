/*
 * Lays out a shadow playground as two columns in the given row scope: labelled controls bound to
 * caller-owned MutableState values, then a preview box. The preview box draws a primary shadow and
 * a border shadow, both built from those same states. The states are read while composing, so a
 * write to any of them recomposes the preview with the new values. Dp values become pixels through
 * the density from getDensity. Colour text goes through stringToColor, with red used when that
 * yields null.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fleet.compose.theme.getDensity
import fleet.compose.theme.ui.testShadow

/**
 * Holds no state of its own, so the caller decides the initial values and their lifetime.
 * Implementing (RowScope) -> Unit lets an instance be passed wherever row content is expected.
 */
class PlaygroundRowContent(
    private val borderRadius: MutableState<Dp>,
    private val primaryColor: MutableState<String>,
    private val primaryBlurRadius: MutableState<Dp>,
    private val primarySpreadRadius: MutableState<Dp>,
    private val primaryOffsetX: MutableState<Dp>,
    private val primaryOffsetY: MutableState<Dp>,
    private val borderColor: MutableState<String>,
    private val borderBlurRadius: MutableState<Dp>,
    private val borderSpreadRadius: MutableState<Dp>,
    private val borderOffsetX: MutableState<Dp>,
    private val borderOffsetY: MutableState<Dp>
) : (RowScope) -> Unit {

    /**
     * Emits the controls column, a 32dp spacer and the preview column in that order, so the
     * controls come first in the row.
     */
    override fun invoke(scope: RowScope) {
        scope.Column(
            modifier = Modifier.width(320.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            CounterRowContent(
                label = "Border radius",
                value = borderRadius
            )
            // Colour entries are bound to String states and stay text until the preview parses
            // them.
            CounterRowContent(
                label = "Primary color",
                value = primaryColor
            )
            CounterRowContent(
                label = "Primary Blur radius",
                value = primaryBlurRadius
            )
            CounterRowContent(
                label = "Primary Spread radius",
                value = primarySpreadRadius
            )
            CounterRowContent(
                label = "Primary Offset X",
                value = primaryOffsetX,
            )
            CounterRowContent(
                label = "Primary Offset Y",
                value = primaryOffsetY,
            )
            CounterRowContent(
                label = "Border color",
                value = borderColor
            )
            CounterRowContent(
                label = "Border Blur radius",
                value = borderBlurRadius
            )
            CounterRowContent(
                label = "Border Spread radius",
                value = borderSpreadRadius
            )
            CounterRowContent(
                label = "Border Offset X",
                value = borderOffsetX
            )
            CounterRowContent(
                label = "Border Offset Y",
                value = borderOffsetY
            )
        }
        // Separates the 320dp controls column from the preview.
        scope.Spacer(Modifier.width(32.dp))
        scope.Column {
            // Shadow, Offset and the spread arguments take pixels while the states hold Dp. At a
            // density of 2, for example, a 4.dp offset becomes 8f.
            val density = getDensity()
            // Text that stringToColor cannot turn into a colour falls back to Color.Red, so the
            // shadow is still drawn.
            val primaryShadowSpec = Shadow(
                color = stringToColor(primaryColor.value) ?: Color.Red,
                offset = density.run {
                    Offset(
                        x = primaryOffsetX.value.toPx(),
                        y = primaryOffsetY.value.toPx()
                    )
                },
                blurRadius = density.run { primaryBlurRadius.value.toPx() },

                )
            // Built the same way as the primary spec, with red again as the fallback colour.
            val borderShadowSpec = Shadow(
                color = stringToColor(borderColor.value) ?: Color.Red,
                offset = density.run {
                    Offset(
                        x = borderOffsetX.value.toPx(),
                        y = borderOffsetY.value.toPx()
                    )
                },
                blurRadius = density.run { borderBlurRadius.value.toPx() }
            )
            // Spread radii go to testShadow as separate pixel values next to the Shadow specs.
            // RoundedCornerShape(Float) reads its argument as pixels, so the corner radius is
            // converted first.
            Box(
                modifier = Modifier.size(240.dp).testShadow(
                    primaryShadowSpec = primaryShadowSpec,
                    borderShadowSpec = borderShadowSpec,
                    primarySpreadRadius = density.run { primarySpreadRadius.value.toPx() },
                    borderSpreadRadius = density.run { borderSpreadRadius.value.toPx() },
                    shape = RoundedCornerShape(density.run { borderRadius.value.toPx() })
                )
            )
            // Adds 32dp of empty space below the preview box.
            Spacer(Modifier.height(32.dp))
        }
    }

}
