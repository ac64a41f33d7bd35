package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ui.components.TextInput

internal fun RowScope.BottomCornerRadiusInput(
    bottomCornerRadius: MutableState<Dp>
) {
    // Text that does not parse as a float, such as "" or "12dp", is ignored, so the radius keeps
    // its last valid value.
    TextInput(
        // Plain number (no "dp" suffix), so the text parses back as a float
        value = bottomCornerRadius.value.value.toString(),
        onChange = { text ->
            text.toFloatOrNull()?.let { bottomCornerRadius.value = it.dp }
        }
    )
    BasicText("Bottom Corner Radius")
}
