/*
 * Renders one split-button row per style (primary, secondary, dangerous, warning, positive and AI)
 * by calling SplitButtonsExample's splitButtonExample once for each.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import fleet.compose.theme.ai.AiSplitButtonStyle
import fleet.compose.theme.components.DangerousSplitButtonStyle
import fleet.compose.theme.components.PositiveSplitButtonStyle
import fleet.compose.theme.components.PrimarySplitButtonStyle
import fleet.compose.theme.components.SecondarySplitButtonStyle
import fleet.compose.theme.components.WarningSplitButtonStyle

internal object SplitButtonStylesContent : (ColumnScope) -> Unit {

    override operator fun invoke(scope: ColumnScope) = scope.run {

        // splitButtonExample is a member extension on ElnoviaContext, so with() brings it into
        // scope, and the ColumnScope receiver must itself be an ElnoviaContext for these calls to
        // compile.
        with(SplitButtonsExample) {
            splitButtonExample(PrimarySplitButtonStyle())
            splitButtonExample(SecondarySplitButtonStyle())
            splitButtonExample(DangerousSplitButtonStyle())
            splitButtonExample(WarningSplitButtonStyle())
            splitButtonExample(PositiveSplitButtonStyle())
            splitButtonExample(AiSplitButtonStyle())
            // Repeats the primary style with a longer label, leading space included, to exercise
            // wider text.
            splitButtonExample(PrimarySplitButtonStyle(), " Long long long button text")
        }
    }
}
