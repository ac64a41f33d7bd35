package elnovia.ui.examples

// Actions of the enabled menu button's menu.

internal fun MenuAction2() = println("Menu button: Action 2")

internal fun MenuAction3() = println("Menu button: Action 3")

internal fun MenuAction4() = println("Menu button: Action 4")
