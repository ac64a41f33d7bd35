/*
 * Builds a demo screen of seven right-click targets that share one context menu and differ only in
 * the delay passed to withMenu. A header and an 8 dp gap sit above a single row of labels, ordered
 * from 250 ms down to 0 ms except for the first, marked current. Every target gets the same
 * itemsBuilder, so only the delay varies between them. Each label has the same secondary-button
 * background and border.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.theme
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.Thickness
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.*
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys
import elnovia.ElnoviaContext
import elnovia.model.ActionContext

/**
 * Runs with an ElnoviaContext receiver, the same receiver type the items builder declares.
 */
internal val ContextMenuTestExample: ElnoviaContext.() -> Unit = {
  val itemsBuilder: ElnoviaContext.(ActionContext) -> List<MenuItem> = {
    listOf(
      menuItem(title = "Menu item #0", shortcut = null, icon = null, isEnabled = true) {},
      menuItem(title = "Menu item #1", shortcut = null, icon = null, isEnabled = true) {},
      menuItem(title = "Menu item #2", shortcut = null, icon = null, isEnabled = true) {},
      separator(),
      menuItem(title = "Menu item #3 (disabled)", shortcut = null, icon = null, isEnabled = false) {},
      menuItem(title = "Menu item #4", shortcut = null, icon = null, isEnabled = true) {},
      separator(),
    )
  }
  
  Column {
    
    // Tells the user the menus below open on a right click.
    UiText("Right click:", style = TextStyleKeys.header3)
    Spacer(modifier = Modifier.height(height = 8.dp))
    
    // Lays the seven targets out left to right, each followed by a 16 dp spacer.
    Row {
      
      // The second argument is the delay, in milliseconds, that the label describes
      withMenu(itemsBuilder, 133) {
        // Background and border use the theme's secondary-button keys, which marks the clickable
        // area. Every later label repeats this modifier chain unchanged.
        UiText(
          text = "133 ms (current)",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      Spacer(modifier = Modifier.width(width = 16.dp))
      
      withMenu(itemsBuilder, 250) {
        UiText(
          text = "250 ms",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      Spacer(modifier = Modifier.width(width = 16.dp))
      
      withMenu(itemsBuilder, 60) {
        UiText(
          text = "60 ms",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      Spacer(modifier = Modifier.width(width = 16.dp))
      
      // At a 60 Hz refresh one frame lasts about 16.7 ms, so 33 ms is close to two frames (2 ×
      // 16.7 ≈ 33).
      withMenu(itemsBuilder, 33) {
        UiText(
          text = "30 ms (~2 frames)",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      Spacer(modifier = Modifier.width(width = 16.dp))
      
      // 17 ms is close to one 16.7 ms frame at 60 Hz.
      withMenu(itemsBuilder, 17) {
        UiText(
          text = "17 ms (~1 frame)",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      Spacer(modifier = Modifier.width(width = 16.dp))
      
      // 6 ms is well under one 60 Hz frame.
      withMenu(itemsBuilder, 6) {
        UiText(
          text = "6 ms",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      Spacer(modifier = Modifier.width(width = 16.dp))
      
      // Zero is the smallest delay in the row.
      withMenu(itemsBuilder, 0) {
        UiText(
          text = "0 ms",
          modifier = Modifier
            .background(color = theme[ThemeKeys.SecondaryButtonBackgroundDefault])
            .border(
              width = Thickness.regular,
              color = theme[ThemeKeys.SecondaryButtonBorderDefault],
            ),
        )
      }
      
      // The last target also gets a trailing 16 dp spacer, so the row ends with the same gap that
      // separates the labels.
      Spacer(modifier = Modifier.width(width = 16.dp))
      
    }
    
  }
}
