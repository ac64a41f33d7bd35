/*
 * Builds an editable form for shadow settings: one row for corner radius, then a "Primary shadow"
 * and a "Border shadow" group of five rows each. Every row pairs a caption with a text field bound
 * to one MutableState passed in by the caller, which owns all the state. Each field shows the
 * current state value as text and writes every edit straight back into that same state. Dp fields
 * go out as the raw float and come back through toDp; color fields keep the typed string as it is.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import elnovia.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ui.components.TextInput
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Implementing (ColumnScope) -> Unit lets an instance be passed wherever column content is
 * expected; it keeps no state of its own, only references to the caller's states.
 */
internal class ShadowsColumnContent(
    val borderRadius: MutableState<Dp>,
    val primaryColor: MutableState<String>,
    val primaryBlurRadius: MutableState<Dp>,
    val primarySpreadRadius: MutableState<Dp>,
    val primaryOffsetX: MutableState<Dp>,
    val primaryOffsetY: MutableState<Dp>,
    val borderColor: MutableState<String>,
    val borderBlurRadius: MutableState<Dp>,
    val borderSpreadRadius: MutableState<Dp>,
    val borderOffsetX: MutableState<Dp>,
    val borderOffsetY: MutableState<Dp>
) : (ColumnScope) -> Unit {
    /**
     * run makes the column the receiver so Row and Spacer are called on it; the order of calls
     * here is the top-to-bottom order of the form.
     */
    override fun invoke(column: ColumnScope) = column.run {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Border-radius (dp)")
            // borderRadius.value is a Dp and its .value is the Float, so 12.dp is shown as "12.0";
            // the edited text is turned back into a Dp by toDp.
            TextInput(value = borderRadius.value.value.toString(), onChange = { str: String ->
                borderRadius.value = toDp(str)
            })
        }
        // A 32.dp gap separates the groups, and a 4.dp gap sits under each group heading.
        Spacer(Modifier.height(32.dp))
        UiText(text = "Primary shadow")
        Spacer(Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Color (HEX)")
            // The color is stored exactly as typed, with no hex parsing here, so any text reaches
            // whatever reads primaryColor.
            TextInput(value = primaryColor.value, onChange = { str: String ->
                primaryColor.value = str
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Blur radius (dp)")
            TextInput(value = primaryBlurRadius.value.value.toString(), onChange = { str: String ->
                primaryBlurRadius.value = toDp(str)
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Spread radius (dp)")
            TextInput(value = primarySpreadRadius.value.value.toString(), onChange = { str: String ->
                primarySpreadRadius.value = toDp(str)
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Offset x (dp)")
            TextInput(value = primaryOffsetX.value.value.toString(), onChange = { str: String ->
                primaryOffsetX.value = toDp(str)
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Offset y (dp)")
            TextInput(value = primaryOffsetY.value.value.toString(), onChange = { str: String ->
                primaryOffsetY.value = toDp(str)
            })
        }
        Spacer(Modifier.height(32.dp))
        UiText(text = "Border shadow")
        Spacer(Modifier.height(4.dp))
        // These rows mirror the primary group field for field; when copying a row, both the state
        // shown in value and the state assigned in onChange must be changed together.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Color (HEX)")
            TextInput(value = borderColor.value, onChange = { str: String ->
                borderColor.value = str
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Blur radius (dp)")
            TextInput(value = borderBlurRadius.value.value.toString(), onChange = { str: String ->
                borderBlurRadius.value = toDp(str)
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Spread radius (dp)")
            TextInput(value = borderSpreadRadius.value.value.toString(), onChange = { str: String ->
                borderSpreadRadius.value = toDp(str)
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Offset x (dp)")
            TextInput(value = borderOffsetX.value.value.toString(), onChange = { str: String ->
                borderOffsetX.value = toDp(str)
            })
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            UiText(text = "Offset y (dp)")
            // Same read-and-write pattern as every other Dp row, here for the last field of the
            // border group.
            TextInput(value = borderOffsetY.value.value.toString(), onChange = { str: String ->
                borderOffsetY.value = toDp(str)
            })
        }
    }
}
