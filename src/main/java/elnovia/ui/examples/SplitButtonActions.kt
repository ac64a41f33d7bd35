package elnovia.ui.examples

// Handlers of the split buttons: the main part of each button, and the actions of their menus.

/** Main action of the split button with a plain action menu. */
internal object SplitButtonContent : ExampleAction("Split button clicked")

/** Main action of the split button whose menu has a header and a separator. */
internal object SplitItemContent : ExampleAction("Split button with header clicked")

internal fun SplitMenuAction2() = println("Split button menu: Action 2")

internal fun SplitMenuAction3() = println("Split button menu: Action 3")

internal fun SplitMenuAction4() = println("Split button menu: Action 4")

internal fun SplitItemAction2() = println("Split button menu with header: Action 2")

internal fun SplitItemAction3() = println("Split button menu with header: Action 3")

internal fun SplitItemAction4() = println("Split button menu with header: Action 4")
