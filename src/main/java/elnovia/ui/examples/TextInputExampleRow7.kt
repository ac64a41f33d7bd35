/*
 * Lays out a row whose content is the Row7 content object, wrapped by Runtime.closure with an
 * empty capture array, inside one entered scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object TextInputExampleRow7 : (ElnoviaContext) -> Unit {
	override fun invoke(example: ElnoviaContext) {
		Runtime.enterScope(example, 1749)
		example.Row(content = Runtime.closure(arrayOf(), TextInputExampleRow7Content))
		Runtime.exitScope(example)
	}
}
