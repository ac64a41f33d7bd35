/*
 * Shows one sample sentence twice inside a single selection container: first plain, then
 * underlined. Font rasterization settings and theme are read from the context before the scope
 * opens. They travel with the text in the closure's capture array. The whole container call sits
 * between a matching enterScope/exitScope pair on the same context.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
package elnovia.ui.examples

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.FontRasterizationSettings
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import fleet.compose.theme.LocalFontRasterizationSettings
import fleet.compose.theme.LocalTheme
import elnovia.ElnoviaContext
import elnovia.model.Theme
import elnovia.impl.Runtime

internal object ComposeTextExample19 {
    operator fun invoke(example: ElnoviaContext) {
        val text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus gravida massa laoreet ultrices porttitor."
        val fontRasterizationSettings: FontRasterizationSettings = example.getCurrent(LocalFontRasterizationSettings)
        val theme: Theme = example.getCurrent(LocalTheme)
        // This scope must be closed by the exitScope call at the end of invoke; everything built
        // in between belongs to this scope.
        Runtime.enterScope(example, 734)
        // The array passes the captured values alongside the lambda.
        example.NoriaSelectionContainer(
            content = Runtime.closure(
                arrayOf(
                    text,
                    theme,
                    fontRasterizationSettings,
                ),
                { selection: ElnoviaContext ->
                    selection.BasicText(
                        text = text,
                        modifier = Modifier,
                    )
                    // This second text matches the first except for TextStyle, which adds an
                    // underline.
                    selection.BasicText(
                        text = text,
                        style = TextStyle(
                            textDecoration = TextDecoration.Underline,
                        ),
                        modifier = Modifier,
                    )
                },
            ),
        )
        // Closes the scope opened before the container, keeping the enter/exit calls balanced.
        Runtime.exitScope(example)
    }
}
