/*
 * Lays out a row whose content is the Row6 content object, wrapped by Runtime.closure with an
 * empty capture array, inside one entered scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object TextInputExampleRow6 : (ElnoviaContext) -> Unit {
	override fun invoke(example: ElnoviaContext) {
		Runtime.enterScope(example, 1743)
		example.Row(content = Runtime.closure(arrayOf(), TextInputExampleRow6Content))
		Runtime.exitScope(example)
	}
}
