/*
 * Builds a gallery page of combo boxes in two sizes, each shown in default, error and disabled
 * states. comboBoxExamples lays out one example with two labelled rows and calls a private helper
 * three times per row, varying only the flags and starting text. Each helper call builds a fresh
 * text model and a ten-item list model, then hands both to ComboBox or LargeComboBox. The two
 * helpers differ only in that final call.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.buildStringWithMatcher
import fleet.compose.theme.components.combobox.ComboBox
import fleet.compose.theme.components.combobox.LargeComboBox
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.components.popupItemCellColors
import fleet.compose.theme.keys.TextStyleKeys
import elnovia.ElnoviaContext
import elnovia.ui.components.list.ListItem
import elnovia.ui.components.list.ListViewOptions
import elnovia.ui.components.list.defaultListItemSpacing
import elnovia.ui.components.list.listModel
import elnovia.ui.components.textInputModel

/**
 * The gallery carries the text returned by ElnoviaExamples.sourceCodeForFile for ComboBox.kt
 * alongside the rendered example.
 */
fun comboBoxExamples(): Gallery = gallery(
    name = "ComboBox",
    sourceCode = ElnoviaExamples.sourceCodeForFile("ComboBox.kt")
) {
    example {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
                // Each row label is fixed at 60 dp, so the first combo box in both rows starts at
                // the same x position.
                UiText("Default", modifier = Modifier.width(60.dp))
                ComboBoxExample(modifier = Modifier.width(100.dp))
                ComboBoxExample(modifier = Modifier.width(100.dp), hasErrors = true)
                // The disabled variant is seeded with the text "Disabled", so it does not show an
                // empty field.
                ComboBoxExample(
                    modifier = Modifier.width(100.dp),
                    defaultText = "Disabled",
                    enabled = false
                )
            }

            Row(horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
                UiText("Large", modifier = Modifier.width(60.dp))
                LargeComboBoxExample(modifier = Modifier.width(160.dp))
                LargeComboBoxExample(modifier = Modifier.width(160.dp), hasErrors = true)
                LargeComboBoxExample(
                    modifier = Modifier.width(160.dp),
                    defaultText = "Disabled",
                    enabled = false
                )
            }
        }
    }
}

private fun ElnoviaContext.ComboBoxExample(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasErrors: Boolean = false,
    defaultText: String = ""
) {
    // Every call builds its own text model from defaultText, which is an empty string unless the
    // caller passes one.
    val text = textInputModel(defaultText)

    val listModel = listModel(
        (0 until 10).map { i ->
            val elementName = "example $i"
            // Key, data and search text are the same string, for example "example 3". The keys
            // stay unique because i runs from 0 to 9.
            ListItem(key = elementName, data = elementName, searchText = elementName) { listItemOpts ->
                val colors = popupItemCellColors(listItemOpts)
                // The helper's modifier, 100 or 160 dp wide here, also sizes each item cell.
                // Modifier order matters: the outer 4 dp padding insets the rounded background,
                // and the later 12 dp padding insets the text inside that background.
                Box(
                    modifier
                        .padding(horizontal = 4.dp)
                        .height(28.dp)
                        .background(colors.fill, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp),
                    Alignment.CenterStart
                ) {
                    // The item name is rendered through the current matcher from listItemOpts
                    // rather than as plain text.
                    UiText(buildStringWithMatcher(elementName, listItemOpts.matcher), style = TextStyleKeys.default)
                }
            }
        },
        viewOptions = ListViewOptions(
            true,
            defaultListItemSpacing = defaultListItemSpacing()
        )
    ) { }

    // Arguments are passed by position, in the order text, list, modifier, enabled, hasErrors.
    ComboBox(text, listModel, modifier, enabled, hasErrors)
}

/**
 * Same setup as ComboBoxExample, with the same ten items and item cells; only the final call
 * differs.
 */
private fun ElnoviaContext.LargeComboBoxExample(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasErrors: Boolean = false,
    defaultText: String = ""
) {
    val text = textInputModel(defaultText)

    val listModel = listModel(
        (0 until 10).map { i ->
            val elementName = "example $i"
            ListItem(key = elementName, data = elementName, searchText = elementName) { listItemOpts ->
                val colors = popupItemCellColors(listItemOpts)
                Box(
                    modifier
                        .padding(horizontal = 4.dp)
                        .height(28.dp)
                        .background(colors.fill, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp),
                    Alignment.CenterStart
                ) {
                    UiText(buildStringWithMatcher(elementName, listItemOpts.matcher), style = TextStyleKeys.default)
                }
            }
        },
        viewOptions = ListViewOptions(
            true,
            defaultListItemSpacing = defaultListItemSpacing()
        )
    ) { }

    // Renders the large combo box variant; the gallery gives it 160 dp of width instead of 100 dp.
    LargeComboBox(text, listModel, modifier, enabled, hasErrors)
}
