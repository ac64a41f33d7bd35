package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.impl.enterScope
import elnovia.impl.exitScope

internal object IconHintRowContent : (RowScope) -> Unit {

    override operator fun invoke(scope: RowScope) = scope.run {

        // Icons form the outer loop, so the row lists every hint for one icon before moving to the
        // next.
        for (icon in iconOptions) {
            for (hintText in hintTextOptions) {
                // Keyed scope so each icon/hint pair keeps its own state
                elnoviaState?.enterScope(icon to hintText)
                Column(
                    Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally,
                    content = IconHintButtonColumn(icon, hintText)
                )
                // Closes the scope opened above for this pair; when elnoviaState is null, both this
                // call and enterScope are skipped.
                elnoviaState?.exitScope()
            }
        }
    }
}
