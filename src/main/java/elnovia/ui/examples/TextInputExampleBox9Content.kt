/*
 * Builds a one-line text input inside a box, creating its model in a nested scope before rendering
 * it in the outer one.
 */
package elnovia.ui.examples

import elnovia.BoxScope
import elnovia.impl.Runtime
import elnovia.ui.components.TextInput
import elnovia.ui.components.TextInputMode
import elnovia.ui.components.textInputModel

internal object TextInputExampleBox9Content : (BoxScope) -> Unit {
	override fun invoke(box: BoxScope) {
		Runtime.enterScope(box, 1757)
		Runtime.enterScope(box, 1756)
		val model = box.textInputModel(
			"Type here…",
			mode = TextInputMode.OneLine,
		)
		// Closes the inner scope so that TextInput runs only in the outer one.
		Runtime.exitScope(box)
		box.TextInput(model)
		Runtime.exitScope(box)
	}
}
