package elnovia.ui.events

/** The scope an event handler runs in. */
interface HandlerScope
