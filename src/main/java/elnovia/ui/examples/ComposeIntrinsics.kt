/*
 * Builds a gallery of two examples that each place a pair of short texts side by side with a 1dp
 * black divider between them. The first example uses BasicText through TwoTexts and the second
 * uses UiText through TwoUITexts. Both helpers use the same row, weight and divider setup.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import elnovia.ElnoviaContext

/**
 * Passes this file's name as a string literal, which does not change if the file is renamed.
 */
fun composeIntrinsicsExamples(): Gallery = gallery(
  "Compose Intrinsics",
  ElnoviaExamples.sourceCodeForFile("ComposeIntrinsics.kt"),
) {
  example {
    Column(Modifier.heightIn(max = 500.dp)) {
      Row {
        TwoTexts(text1 = "Hi", text2 = "there")
      }
    }
  }
  example {
    Column(Modifier.heightIn(max = 500.dp)) {
      Row {
        TwoUITexts(text1 = "Hi", text2 = "there")
      }
    }
  }
}

fun ElnoviaContext.TwoTexts(modifier: Modifier = Modifier, text1: String, text2: String) {
  // The row takes the minimum intrinsic height of its children, so the divider spans the height of the texts.
  Row(modifier.height(IntrinsicSize.Min)) {
    // weight(1f) on both texts splits the width left after the 1dp divider equally. In a 201dp
    // row, for example, each slot is 100dp. wrapContentWidth then pins each text to its outer
    // edge: Start for the first, End for the second.
    BasicText(
      text1,
      Modifier.weight(1f).padding(start = 4.dp).wrapContentWidth(Alignment.Start),
    )
    // fillMaxHeight takes the row's fixed intrinsic height, so the divider matches the taller text
    // rather than growing toward the column's 500dp cap.
    Spacer(Modifier.fillMaxHeight().width(1.dp).background(Color.Black))
    BasicText(
      text2,
      Modifier.weight(1f).padding(end = 4.dp).wrapContentWidth(Alignment.End),
    )
  }
}

/**
 * Same arrangement as TwoTexts, but each side is a UiText that takes its content through named
 * arguments.
 */
fun ElnoviaContext.TwoUITexts(modifier: Modifier = Modifier, text1: String, text2: String) {
  // The row takes the minimum intrinsic height of its children, so the divider spans the height of the texts.
  Row(modifier.height(IntrinsicSize.Min)) {
    UiText(
      text = text1,
      modifier = Modifier.weight(1f).padding(start = 4.dp).wrapContentWidth(Alignment.Start),
    )
    Spacer(Modifier.fillMaxHeight().width(1.dp).background(Color.Black))
    UiText(
      text = text2,
      modifier = Modifier.weight(1f).padding(end = 4.dp).wrapContentWidth(Alignment.End),
    )
  }
}
