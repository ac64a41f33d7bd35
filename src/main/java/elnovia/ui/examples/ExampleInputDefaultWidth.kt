package elnovia.ui.examples

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The width of each input in the text input example rows, two of which stand side by side. */
internal val exampleInputDefaultWidth: Dp = 300.dp
