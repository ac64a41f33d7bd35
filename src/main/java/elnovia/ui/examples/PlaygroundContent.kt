package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import elnovia.ElnoviaContext
import elnovia.RowScope

/**
 * The shadows playground: it remembers the eleven settings, then shows the counter rows that edit
 * them beside the box that casts their shadows, and below them the same settings grouped by shadow.
 */
internal object PlaygroundContent : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) = example.run {
    val borderRadius = remember { ShadowSetting(4.dp) { ShadowsDpRow("Border-radius (dp)", it) } }
    val primaryColor = remember { ShadowSetting("#66000000", ::ShadowsPrimaryColorRow) }
    val primaryBlurRadius = remember { ShadowSetting(16.dp, ::ShadowsPrimaryBlurRadiusRow) }
    val primarySpreadRadius = remember { ShadowSetting(0.dp, ::ShadowsPrimarySpreadRadiusRow) }
    val primaryOffsetX = remember { ShadowSetting(0.dp, ::ShadowsPrimaryOffsetXRow) }
    val primaryOffsetY = remember { ShadowSetting(8.dp, ::ShadowsPrimaryOffsetYRow) }
    val borderColor = remember { ShadowSetting("#33000000", ::ShadowsBorderColorRow) }
    val borderBlurRadius = remember {
      ShadowSetting(2.dp) { ShadowsDpRow("Blur radius (dp)", it, ShadowsBorderBlurRadiusInput(it)) }
    }
    val borderSpreadRadius = remember { ShadowSetting(1.dp) { ShadowsDpRow("Spread radius (dp)", it) } }
    val borderOffsetX = remember { ShadowSetting(0.dp) { ShadowsDpRow("Offset x (dp)", it) } }
    val borderOffsetY = remember { ShadowSetting(0.dp, ::ShadowsBorderOffsetYRow) }
    Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
      Row(
        content = PlaygroundRowContent(
          borderRadius, primaryColor, primaryBlurRadius, primarySpreadRadius, primaryOffsetX, primaryOffsetY,
          borderColor, borderBlurRadius, borderSpreadRadius, borderOffsetX, borderOffsetY,
        ),
      )
      Column(
        content = ShadowsColumnContent(
          borderRadius, primaryColor, primaryBlurRadius, primarySpreadRadius, primaryOffsetX, primaryOffsetY,
          borderColor, borderBlurRadius, borderSpreadRadius, borderOffsetX, borderOffsetY,
        ),
      )
    }
  }
}

/**
 * A playground setting: its value, and the row that edits it ([editor], made from the setting).
 * A Dp that is no number ([Dp.Unspecified], what toDp gives for such text) is not taken, so the
 * setting keeps its last number.
 */
internal class ShadowSetting<T>(initial: T, editor: (MutableState<T>) -> (RowScope) -> Unit) :
  MutableState<T> by mutableStateOf(initial, KeepLastNumber()) {
  val editor: (RowScope) -> Unit = editor(this)
}

private class KeepLastNumber<T> : SnapshotMutationPolicy<T> {
  override fun equivalent(a: T, b: T) = a == b || b is Dp && b.isUnspecified
}
