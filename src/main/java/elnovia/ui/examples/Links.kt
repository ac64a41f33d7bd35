/*
 * Builds the "Links" gallery page, with one example for each kind of link. The Link and Ai Link
 * examples each render two columns, the first with external false and the second with true. Each
 * column sits between an enterScope and exitScope call on elnoviaState, so the two calls must stay
 * paired. The two dropdown examples call the ElnoviaContext extension functions declared at the
 * end of the file.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import elnovia.ElnoviaContext
import elnovia.impl.enterScope
import elnovia.impl.exitScope
import elnovia.ui.text.AiDropdownLink
import elnovia.ui.text.AiLink
import elnovia.ui.text.DropdownLink
import elnovia.ui.text.Link

/**
 * The gallery shows the source code of Links.kt next to the examples, and each example block adds
 * one titled entry.
 */
fun linksExamples(): Gallery = gallery("Links", ElnoviaExamples.sourceCodeForFile("Links.kt")) {
    example("Link") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // There are two passes, false and then true, so both link styles appear side by side
            // in one row.
            listOf(false, true).forEach { external ->
                // keyed scope so each variant keeps its own state
                elnoviaState?.enterScope(external)
                Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Row {
                        // The text ends with a non-breaking space, so a space stays between the
                        // text and the link.
                        UiText("Some text with a\u00A0")
                        Link("link", external = external) {
                        }
                        UiText("\u00A0included in it")
                    }
                    Spacer(Modifier.height(4.dp))
                    Row {
                        Spacer(Modifier.height(4.dp))
                        UiText("Some text with a\u00A0")
                        // The second row shows the disabled state, with icon = null.
                        Link("link", icon = null, external = external, enabled = false) {
                        }
                        UiText("\u00A0included in it")
                    }
                }
                // Closes the scope opened before this column, so the next pass starts a fresh one.
                // When elnoviaState is null, both calls are skipped.
                elnoviaState?.exitScope()
            }
        }
    }
    example("Dropdown Link") {
        DropdownLink()
    }
    example("Ai Link") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            listOf(false, true).forEach { external ->
                // keyed scope so each variant keeps its own state
                elnoviaState?.enterScope(external)
                Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Row {
                        UiText("Some text with a\u00A0")
                        AiLink("ai link", external = external) {
                        }
                        UiText("\u00A0included in it")
                    }
                    Spacer(Modifier.height(4.dp))
                    Row {
                        Spacer(Modifier.height(4.dp))
                        UiText("Some text with a\u00A0")
                        // The disabled AiLink passes no icon argument, unlike the disabled Link
                        // above.
                        AiLink("ai link", external = external, enabled = false) {
                        }
                        UiText("\u00A0included in it")
                    }
                }
                elnoviaState?.exitScope()
            }
        }
    }
    example("Ai Dropdown Link") {
        AiDropdownLink()
    }
}

/**
 * Shows two dropdown links with two text menu items each, 8 dp apart. The first uses the default
 * for external and the second sets external = false.
 */
fun ElnoviaContext.DropdownLink() {
    Row {
        DropdownLink("Link with menu", listOf(MenuItem.Text("Text"), MenuItem.Text("Text")))
        Spacer(Modifier.width(8.dp))
        DropdownLink("Link with menu", listOf(MenuItem.Text("Text"), MenuItem.Text("Text")), external = false)
    }
}

/**
 * Does the same as DropdownLink, but with AI-styled dropdown links.
 */
fun ElnoviaContext.AiDropdownLink() {
    Row {
        AiDropdownLink("Ai Link with menu", listOf(MenuItem.Text("Text"), MenuItem.Text("Text")))
        Spacer(Modifier.width(8.dp))
        AiDropdownLink("Ai Link with menu", listOf(MenuItem.Text("Text"), MenuItem.Text("Text")), external = false)
    }
}
