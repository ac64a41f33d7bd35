/*
 * Builds a gallery page that shows every listed Compose blend mode by painting a blue rectangle
 * over a red circle. The gallery lays out one labelled row per entry of blendModes, and each row's
 * circle gets a modifier that draws the circle first and then the rectangle with that row's mode.
 * The mode therefore decides how the rectangle's pixels combine with the circle's.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.HorizontalSeparator
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.keys.TextStyleKeys
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

fun composeBlendModesGallery(): Gallery =
  gallery(
    name = "Compose Blend Modes Gallery",
    sourceCode = ElnoviaExamples.sourceCodeForFile("ComposeBlendModesGallery.kt"),
  ) {
    example {
      // A width of 300dp, less 50dp of padding on each side, leaves 200dp for the column's
      // content.
      Column(
        Modifier
          .width(300.dp)
          .padding(vertical = 50.dp)
          .padding(start = 50.dp, end = 50.dp),
        Arrangement.Top,
        Alignment.Start,
        true,
      ) {
        UiText("Draw blue rectangle on top of red circle using different blend modes", styleKey = TextStyleKeys.header3)

        Spacer(Modifier.height(16.dp))

        // The separator goes only between rows, so index 0 has none above it; the label pairs the
        // list index with the mode's string form.
        blendModes.forEachIndexed { index, blendMode ->
          if (index != 0) {
            HorizontalSeparator(Modifier.padding(vertical = 24.dp), color = Color.White)
          }

          Spacer(Modifier.height(16.dp))

          Row(
            verticalAlignment = Alignment.CenterVertically,
          ) {
            withModifier(Modifier.weight(1f)) { // To have circles aligned in column
              Box {
                UiText("$index: $blendMode", styleKey = TextStyleKeys.header3)
              }
            }
            // Each row's circle gets its own blend mode, so rows differ only in how the rectangle
            // is composited.
            circleLayout(Modifier.greyRectangleBlending(blendMode))

            Spacer(Modifier.width(200.dp))
          }
        }
      }
    }
  }

/**
 * The order here sets the index shown in each label, and each entry adds one row to the gallery.
 */
internal val blendModes: List<BlendMode> =
  listOf(
    BlendMode.Clear,
    BlendMode.Src,
    BlendMode.Dst,
    BlendMode.SrcOver,
    BlendMode.DstOver,
    BlendMode.SrcIn,
    BlendMode.DstIn,
    BlendMode.SrcOut,
    BlendMode.DstOut,
    BlendMode.SrcAtop,
    BlendMode.DstAtop,
    BlendMode.Xor,
    BlendMode.Plus,
    BlendMode.Modulate,
    BlendMode.Screen,
    BlendMode.Overlay,
    BlendMode.Darken,
    BlendMode.Lighten,
    BlendMode.ColorDodge,
    BlendMode.ColorBurn,
    BlendMode.Hardlight,
    BlendMode.Softlight,
    BlendMode.Difference,
    BlendMode.Exclusion,
    BlendMode.Multiply,
    BlendMode.Hue,
    BlendMode.Saturation,
    BlendMode.Color,
    BlendMode.Luminosity,
  )

/**
 * The caller's modifier comes before size and background, so a drawWithContent passed in wraps the
 * red circle's drawing and can draw over it.
 */
internal fun ElnoviaContext.circleLayout(modifier: Modifier = Modifier) =
  Box(modifier.size(60.dp).background(Color.Red, CircleShape))

private fun Modifier.greyRectangleBlending(blendMode: BlendMode) =
  drawWithContent {
    // The circle is drawn first so it is the destination; the rectangle fills the whole 60dp
    // square, so its corners blend against transparent pixels.
    drawContent()
    drawRect(
      brush = SolidColor(Color.Blue),
      blendMode = blendMode,
    )
  }
