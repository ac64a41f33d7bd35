/*
 * Builds a gallery page with two shortcut examples. The first shows the same six shortcut sources
 * in two side-by-side columns, default size on the left and SMALL on the right, so the sizes can
 * be compared row by row. The second reserves an inline placeholder by tag inside a sentence, and
 * the text component fills it with a small ShortcutView through the matching inlineContent entry.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.buildThemedAnnotatedString
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.components.inlineContentElement
import fleet.compose.theme.components.UiText
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.text.NoriaParagraphStyle
import elnovia.model.CommonTrigger
import elnovia.model.FleetActionIds
import elnovia.ui.components.ShortcutView
import elnovia.ui.components.ShortcutViewSize

/**
 * The page's source text is looked up by the literal name Shortcuts.kt.
 */
fun shortcutExamples() : Gallery = gallery("Shortcuts", ElnoviaExamples.sourceCodeForFile("Shortcuts.kt")) {
  example("Shortcut Views") {
    Row(horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
      // ShortcutView accepts a trigger constant, an action id, or a list of key strings.
      Column(verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)) {
        ShortcutView(CommonTrigger.Cancel)
        ShortcutView(CommonTrigger.CloseTab)
        ShortcutView(FleetActionIds.EditSettingsFile.id)
        ShortcutView(CommonTrigger.ReplaceOne)
        ShortcutView(CommonTrigger.ResizeWindow)
        // Passes key text directly as a list rather than naming a trigger or action.
        ShortcutView(listOf("/"))
      }
      // Mirrors the left column entry for entry at SMALL size, keeping rows aligned.
      Column(verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)) {
        ShortcutView(CommonTrigger.Cancel, size = ShortcutViewSize.SMALL)
        ShortcutView(CommonTrigger.CloseTab, size = ShortcutViewSize.SMALL)
        ShortcutView(FleetActionIds.EditSettingsFile.id, size = ShortcutViewSize.SMALL)
        ShortcutView(CommonTrigger.ReplaceOne, size = ShortcutViewSize.SMALL)
        ShortcutView(CommonTrigger.ResizeWindow, size = ShortcutViewSize.SMALL)
        ShortcutView(listOf("/"), size = ShortcutViewSize.SMALL)
      }
    }
  }
  example("Shortcuts Inside The Text") {
    // The placeholder and its content are matched by this one string, so both uses must stay
    // identical.
    val shortcutTag = "[shortcut]"
    val text = buildThemedAnnotatedString {
        text("Additionally, you can open the “Go to Action” popup by pressing ")
        builder.appendInlineContent(shortcutTag)
        text(", where you can type commands or actions to navigate through your workflow.")
    }

    // TextCenter aligns the placeholder's vertical centre with the surrounding text.
    UiText(text, 
      inlineContent = mapOf(
        inlineContentElement(shortcutTag, placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter) { alternateText -> 
          ShortcutView(FleetActionIds.ShowGotoActionPanel.id, size = ShortcutViewSize.SMALL)
          }  
      ),
      lineStyle = TextStyleKeys.defaultMultiline,
      style = NoriaParagraphStyle.multiline
    )
  }
}
