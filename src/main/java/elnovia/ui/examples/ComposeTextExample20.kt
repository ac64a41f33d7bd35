/*
 * Builds a themed annotated header and draws it as a multiline second-level semibold heading.
 * Scope 736 wraps the whole method, and scope 735 nests inside it around the string build only.
 */
package elnovia.ui.examples

import elnovia.BoxScope
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.buildThemedAnnotatedString
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.text.NoriaParagraphStyle
import elnovia.impl.Runtime

internal object ComposeTextExample20 {
    operator fun invoke(box: BoxScope) {
        Runtime.enterScope(box, 736)
        Runtime.enterScope(box, 735)
        // The builder block appends nothing, so the header carries no text of its own.
        val header = box.buildThemedAnnotatedString {
        }
        // The inner scope closes here, so the UiText call falls only inside the outer scope.
        Runtime.exitScope(box)
        box.UiText(header, textStyle = TextStyleKeys.header2SemiBold, paragraphStyle = NoriaParagraphStyle.multiline)
        Runtime.exitScope(box)
    }
}
