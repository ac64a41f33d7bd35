package elnovia.ui.examples

import elnovia.BoxScope
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.buildThemedAnnotatedString
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.text.NoriaParagraphStyle
import elnovia.ElnoviaContext

internal object ComposeTextExample20 {
    operator fun invoke(box: BoxScope) {
        elnovia.impl.Runtime.enterScope(box as elnovia.ElnoviaContext, 736)
        // This inner scope covers only building the header. It is nested inside 736, which also
        // covers the UiText call.
        elnovia.impl.Runtime.enterScope(box as elnovia.ElnoviaContext, 735)
        val header = (box as ElnoviaContext).buildThemedAnnotatedString {
        }
        elnovia.impl.Runtime.exitScope(box as elnovia.ElnoviaContext)
        val h2Semi = TextStyleKeys.header2SemiBold
        val multiline = NoriaParagraphStyle.multiline
        (box as ElnoviaContext).UiText(header, textStyle = h2Semi, paragraphStyle = multiline)
        elnovia.impl.Runtime.exitScope(box as elnovia.ElnoviaContext)
    }
}
