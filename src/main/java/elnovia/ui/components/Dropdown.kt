/*
 * Dropdowns drawn directly with Compose. The two public Dropdown overloads and SimpleDropdown all
 * lead to DropdownBox. DropdownBox draws the closed row and keeps two pieces of remembered state:
 * whether the list is open, and the row's measured size. While open, it composes ChoicePopup with
 * the item texts, the selected index, a vertical offset and a minimum width. A choice closes the
 * popup, then passes the item at the chosen index to onSelect. The StateCell variants read the
 * cell, so a change to it recomposes the row, and write the choice back with set.
 */
package elnovia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.compose

/** The height and text size of a dropdown. */
enum class DropdownSize(val height: Dp, val fontSize: TextUnit) {
  /**
   * Height of the closed row and size of its text; the popup list uses the plain input text size.
   */
  DEFAULT(24.dp, 13.sp),
  LARGE(32.dp, 15.sp),
}

/** A dropdown showing the item in [selectedItem]; choosing an item in its list sets the cell. */
fun <T> ElnoviaContext.Dropdown(
  items: List<T>,
  selectedItem: StateCell<T>,
  enabled: Boolean = true,
  itemText: (T) -> String = { it.toString() },
  useLinkedMenu: Boolean = false,
  size: DropdownSize = DropdownSize.DEFAULT,
): Unit = Dropdown(items, read(selectedItem), itemText, enabled, useLinkedMenu, size) { selectedItem.set(it) }

/**
 * A dropdown showing [selectedItem]: a click opens the list of [items] (right below it when
 * [useLinkedMenu], over it otherwise); choosing one calls [onSelect] with it and closes the list.
 */
fun <T> ElnoviaContext.Dropdown(
  items: List<T>,
  selectedItem: T,
  itemText: (T) -> String = { it.toString() },
  enabled: Boolean = true,
  useLinkedMenu: Boolean = false,
  size: DropdownSize = DropdownSize.DEFAULT,
  onSelect: ElnoviaContext.(T) -> Unit,
): Unit = DropdownBox(items, selectedItem, itemText, enabled, useLinkedMenu, size, bordered = true, onSelect)

/** A dropdown drawn as its text and arrow only, with no frame. */
fun <T> ElnoviaContext.SimpleDropdown(items: List<T>, selectedItem: StateCell<T>, enabled: Boolean = true): Unit =
  DropdownBox(items, read(selectedItem), { it.toString() }, enabled, false, DropdownSize.DEFAULT, bordered = false) {
    // Writing the cell recomposes the dropdown, which reads the new item through read.
    selectedItem.set(it)
  }

/**
 * bordered picks the framed look or the bare look. onSelect runs from a click handler, with this
 * dropdown's context as its receiver.
 */
private fun <T> ElnoviaContext.DropdownBox(
  items: List<T>,
  selectedItem: T,
  itemText: (T) -> String,
  enabled: Boolean,
  useLinkedMenu: Boolean,
  size: DropdownSize,
  bordered: Boolean,
  onSelect: ElnoviaContext.(T) -> Unit,
): Unit = compose {
  // Remembered at this call's position; false at first, set true by a click on the row, and set
  // false when the popup dismisses.
  var open by androidx.compose.runtime.remember { mutableStateOf(false) }
  // Pixel size of the row, written by onSizeChanged. The row can only be clicked once shown, so it
  // has been measured before the popup reads this.
  var anchorSize by androidx.compose.runtime.remember { mutableStateOf(IntSize.Zero) }
  // When disabled, the text takes the placeholder colour, and clickable(enabled) ignores clicks.
  val textColor = if (enabled) InputTextStyle.color else PlaceholderColor
  // The popup is composed inside this Box, so its offset counts from the Box's top-left, which is
  // also the row's top-left.
  androidx.compose.foundation.layout.Box {
    // onSizeChanged comes first, so it measures the whole row, frame and padding included. Padding
    // comes last, so the clickable area covers it. A bordered DEFAULT row is 24dp tall with 8dp on
    // each side.
    androidx.compose.foundation.layout.Row(
      Modifier
        .onSizeChanged { anchorSize = it }
        .height(size.height)
        .then(if (bordered) Modifier.background(Color.White, RoundedCornerShape(4.dp)).border(1.dp, InputBorderColor, RoundedCornerShape(4.dp)) else Modifier)
        .clickable(enabled) { open = true }
        .padding(horizontal = if (bordered) 8.dp else 2.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The item's text is followed by the arrow character and kept to one line.
      androidx.compose.foundation.text.BasicText(
        itemText(selectedItem) + "  \u25BE", style = InputTextStyle.copy(color = textColor, fontSize = size.fontSize), maxLines = 1,
      )
    }
    // The popup exists only while open; closing drops it along with its scroll position.
    if (open) {
      // indexOf gives -1 for an item not in the list, so no row is highlighted. With
      // useLinkedMenu, a 24dp row at density 2 gives an offset of 48px, placing the list just
      // below the row; otherwise it covers the row. Passing the index back rather than the text
      // keeps duplicate texts apart.
      ChoicePopup(
        items.map(itemText), items.indexOf(selectedItem), if (useLinkedMenu) anchorSize.height else 0, anchorSize.width,
        { onSelect(items[it]) }, { open = false },
      )
    }
  }
}

/** A list of [texts] in a popup [offsetY] pixels below its anchor, at least [minWidth] pixels wide, scrolling when long; choosing one closes it. */
@Composable
private fun ChoicePopup(texts: List<String>, selectedIndex: Int, offsetY: Int, minWidth: Int, onChoose: (Int) -> Unit, onDismiss: () -> Unit) {
  // Converts the anchor's pixel width to dp; for example, 200px at density 2 is 100dp.
  val minWidthDp = with(LocalDensity.current) { minWidth.toDp() }
  // A focusable popup takes key focus. An outside click or back press calls onDismissRequest,
  // which closes the dropdown.
  Popup(offset = IntOffset(0, offsetY), onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
    // width(IntrinsicSize.Max) makes the column as wide as its widest text, but never narrower
    // than the anchor. Each row's fillMaxWidth then spans that width, so highlights line up.
    // Scrolling comes before padding, so the padding scrolls with the items.
    androidx.compose.foundation.layout.Column(
      Modifier
        .widthIn(min = minWidthDp)
        .width(IntrinsicSize.Max)
        .background(Color.White, RoundedCornerShape(6.dp))
        .border(1.dp, InputBorderColor, RoundedCornerShape(6.dp))
        .verticalScroll(rememberScrollState())
        .padding(4.dp),
    ) {
      // onDismiss runs before onChoose, so the dropdown is already closed when onSelect receives
      // the item.
      texts.forEachIndexed { index, text ->
        androidx.compose.foundation.text.BasicText(
          text,
          Modifier
            .fillMaxWidth()
            .background(if (index == selectedIndex) Color(0xFFD5E1F7) else Color.Transparent, RoundedCornerShape(4.dp))
            .clickable { onDismiss(); onChoose(index) }
            .padding(horizontal = 8.dp, vertical = 4.dp),
          style = InputTextStyle,
          maxLines = 1,
        )
      }
    }
  }
}
