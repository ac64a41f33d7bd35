package elnovia.ui.examples

import androidx.compose.ui.unit.TextUnit

/** A font size as the theme's font specs hold it, e.g. `13.sp`. */
typealias Subpx = TextUnit
