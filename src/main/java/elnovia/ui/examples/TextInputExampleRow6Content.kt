/*
 * Fills a row with two multi-line inputs, each showing at least three visible lines with no
 * lineWrap argument, separated by a 16 dp gap. The first model starts from a long leading string,
 * and the second takes the model defaults and gets a two-line placeholder instead. Each model
 * creation and each rendered element sits in its own enter/exit scope pair, and each model is
 * built before the TextInput that reads it.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.impl.Runtime
import elnovia.ui.components.TextInput
import elnovia.ui.components.TextInputMode
import elnovia.ui.components.textInputModel

internal object TextInputExampleRow6Content : (RowScope) -> Unit {
	override fun invoke(row: RowScope) {
		Runtime.enterScope(row, 1738)
		val model = row.textInputModel(
			"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do " +
					"eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
					"Ut enim ad minim veniam, quis nostrud exercitation ullamco " +
					"laboris nisi ut aliquip ex ea commodo consequat. Duis aute " +
					"irure dolor in reprehenderit in voluptate velit esse cillum " +
					"dolore eu fugiat nulla pariatur. Excepteur sint occaecat " +
					"cupidatat non proident, sunt in culpa qui officia deserunt " +
					"mollit anim id est laborum.",
			mode = TextInputMode.MultiLine(minVisibleLines = 3),
		)
		Runtime.exitScope(row)
		Runtime.enterScope(row, 1739)
		row.TextInput(
			model,
			Modifier.width(exampleInputDefaultWidth),
		)
		Runtime.exitScope(row)
		Runtime.enterScope(row, 1740)
		row.Spacer(Modifier.width(16.dp))
		Runtime.exitScope(row)
		Runtime.enterScope(row, 1741)
		val model2 = row.textInputModel(
			mode = TextInputMode.MultiLine(minVisibleLines = 3),
		)
		Runtime.exitScope(row)
		Runtime.enterScope(row, 1742)
		// The placeholder string contains one newline, which splits it into two lines of text.
		row.TextInput(
			model2,
			Modifier.width(exampleInputDefaultWidth),
			placeholder = "MultiLine\n"
					+ "Placeholder",
		)
		Runtime.exitScope(row)
	}
}
