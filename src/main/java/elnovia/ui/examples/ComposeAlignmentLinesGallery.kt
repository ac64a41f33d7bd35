/*
 * Registers named layout examples with a gallery, each one a composable block about alignment
 * lines such as text baselines. The object is itself a function of the gallery: the caller passes
 * the gallery in, and invoke adds every example in the order the example calls appear.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.text.TextSpec

/**
 * Implementing the function type lets this object be passed wherever a callback taking a gallery
 * is expected.
 */
internal object ComposeAlignmentLinesGallery : (Gallery) -> Unit {
  override fun invoke(gallery: Gallery) {
    // Copies the spec, replacing only the font size.
    fun TextSpec.withFontSize(fontSize: TextUnit): TextSpec {
      return copy(
        fontSpec = fontSpec.copy(
          fontSize = fontSize,
        ),
      )
    }

    // with makes the gallery the receiver, so each example call below is made on it.
    with(gallery) {
      example(name = "Simple Text Alignment Last Baseline") {
        simpleTextAlignmentLastBaseline()
      }

      example(name = "Simple Text Alignment First Baseline") {
        simpleTextAlignmentFirstBaseline()
      }

      example(name = "Mixed Text Align") {
        mixedTextAlign()
      }

      // Places a single Text in a Column inside a selection container, so the container sits
      // between the text and its parent layout.
      example(name = "Alignment Lines With SelectionContainer FL-27290") {
        NoriaSelectionContainer {
          Column {
            Text("TEST")
          }
        }
      }

      example(name = "Simple Relative To Siblings With Offset") {
        // The two demos sit side by side, 4 dp apart, on different grey backgrounds, so the bounds
        // of each stay visible.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          TestAlignmentWithOffset(modifier = Modifier.background(Color.LightGray))
          SimpleRelativeToSiblingsInColumn(modifier = Modifier.background(Color.Gray))
        }
      }

      example(name = "Simple Relative To Siblings") {
        Column {
          SimpleRelativeToSiblings()
        }
      }

      example(name = "Simple Relative To Siblings In Column") {
        Column {
          SimpleRelativeToSiblingsInColumn()
        }
      }

      example(name = "Padding From Alignment Line To The Container") {
        Column {
          TestPaddingFromAlignmentLine()
        }
      }

    }
  }
}
