/*
 * Lays out a row whose content is the Row8 content object, wrapped by Runtime.closure with an
 * empty capture array, inside one entered scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object TextInputExampleRow8 : (ElnoviaContext) -> Unit {
	override fun invoke(example: ElnoviaContext) {
		Runtime.enterScope(example, 1755)
		example.Row(content = Runtime.closure(arrayOf(), TextInputExampleRow8Content))
		Runtime.exitScope(example)
	}
}
