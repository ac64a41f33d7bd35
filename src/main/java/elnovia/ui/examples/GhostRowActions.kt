/*
 * Twenty-four singleton handlers, six for each of four button sizes, each an ExampleAction built
 * from a message that names the size, what the button shows, and whether it is the disabled one.
 */
package elnovia.ui.examples

// Click handlers of the ghost button rows: the icon-only, icon-with-label and label-only button
// of each size, each followed by the handler of its disabled twin, which a click never reaches.

internal object GhostRowAction1 : ExampleAction("Ghost button clicked: icon")
/**
 * Each even-numbered object is the disabled twin of the odd-numbered one just before it; its
 * message repeats the enabled one's and adds "(disabled)".
 */
internal object GhostRowAction2 : ExampleAction("Ghost button clicked: icon (disabled)")
internal object GhostRowAction3 : ExampleAction("Ghost button clicked: icon and label")
internal object GhostRowAction4 : ExampleAction("Ghost button clicked: icon and label (disabled)")
/**
 * Numbers 1 to 6 run icon, icon and label, then label, each enabled before disabled, so a number
 * alone picks the button: 3 is the enabled icon-and-label button.
 */
internal object GhostRowAction5 : ExampleAction("Ghost button clicked: label")
internal object GhostRowAction6 : ExampleAction("Ghost button clicked: label (disabled)")

/**
 * The Large group keeps the default group's order and numbering; only the object's prefix and the
 * message's first word change, and the Small and Tiny groups below do the same.
 */
internal object LargeGhostRowAction1 : ExampleAction("Large ghost button clicked: icon")
internal object LargeGhostRowAction2 : ExampleAction("Large ghost button clicked: icon (disabled)")
internal object LargeGhostRowAction3 : ExampleAction("Large ghost button clicked: icon and label")
internal object LargeGhostRowAction4 : ExampleAction("Large ghost button clicked: icon and label (disabled)")
internal object LargeGhostRowAction5 : ExampleAction("Large ghost button clicked: label")
internal object LargeGhostRowAction6 : ExampleAction("Large ghost button clicked: label (disabled)")

internal object SmallGhostRowAction1 : ExampleAction("Small ghost button clicked: icon")
internal object SmallGhostRowAction2 : ExampleAction("Small ghost button clicked: icon (disabled)")
internal object SmallGhostRowAction3 : ExampleAction("Small ghost button clicked: icon and label")
internal object SmallGhostRowAction4 : ExampleAction("Small ghost button clicked: icon and label (disabled)")
internal object SmallGhostRowAction5 : ExampleAction("Small ghost button clicked: label")
internal object SmallGhostRowAction6 : ExampleAction("Small ghost button clicked: label (disabled)")

/**
 * Names must differ across groups because all twenty-four objects share one package namespace.
 */
internal object TinyGhostRowAction1 : ExampleAction("Tiny ghost button clicked: icon")
internal object TinyGhostRowAction2 : ExampleAction("Tiny ghost button clicked: icon (disabled)")
internal object TinyGhostRowAction3 : ExampleAction("Tiny ghost button clicked: icon and label")
internal object TinyGhostRowAction4 : ExampleAction("Tiny ghost button clicked: icon and label (disabled)")
internal object TinyGhostRowAction5 : ExampleAction("Tiny ghost button clicked: label")
internal object TinyGhostRowAction6 : ExampleAction("Tiny ghost button clicked: label (disabled)")
