/*
 * Builds the "Dropdown" gallery page from three examples, each registered through example inside
 * the gallery builder. The first two lay out Dropdown and SimpleDropdown variants in rows. Every
 * control gets its own state { items.first() } call, so each one starts on the first item and none
 * shares a selection with another.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import elnovia.state
import elnovia.ui.components.Dropdown
import elnovia.ui.components.DropdownSize
import elnovia.ui.components.SimpleDropdown

fun dropdownExamples(): Gallery = gallery("Dropdown", ElnoviaExamples.sourceCodeForFile("Dropdown.kt")) {
  example("Default Dropdown") {
    val items = listOf("Dropdown", "text", "Long long long long long long long text")
    // Both rows repeat the same three variants (plain, useLinkedMenu = true, and third argument
    // false) and differ only in size, so the default and LARGE renderings line up column by
    // column. The fixed 60.dp label width keeps those columns aligned.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), content = {
      Row(horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp), content = {
        UiText("Default", modifier = Modifier.width(60.dp))
        Dropdown(items, state { items.first() })
        Dropdown(items, state { items.first() }, useLinkedMenu = true)
        Dropdown(items, state { items.first() }, false)
      })
      Row(horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp), content = {
        UiText("Large", modifier = Modifier.width(60.dp))
        Dropdown(items, state { items.first() }, size = DropdownSize.LARGE)
        Dropdown(items, state { items.first() }, useLinkedMenu = true, size = DropdownSize.LARGE)
        Dropdown(items, state { items.first() }, false, size = DropdownSize.LARGE)
      })
    })
  }
  example("Simple Dropdown") {
    val items = listOf("Dropdown", "text", "Long long long long long long long text")
    // The two SimpleDropdown calls differ only in their third positional argument.
    Row(horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp), content = {
      SimpleDropdown(items, state { items.first() })
      SimpleDropdown(items, state { items.first() }, false)
    })
  }
  example("Dropdown Link") {
    DropdownLink()
  }
}
