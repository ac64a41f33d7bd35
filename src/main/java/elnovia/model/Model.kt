package elnovia.model

/** Names a value of the theme: a colour, a text style, an icon. */
data class ThemeKey<T>(val id: String)

/** Answers the value that the theme holds for each key. */
class Theme(private val values: Map<ThemeKey<*>, Any>) {
  @Suppress("UNCHECKED_CAST")
  operator fun <T> get(key: ThemeKey<T>): T =
    values[key] as T? ?: error("The theme has no value for ${key.id}")
}

/** What an action runs on: the place it was started from. */
class ActionContext(val place: String)

/** Triggers that many actions share, each with its default shortcut. */
enum class CommonTrigger(val shortcut: List<String>) {
  Cancel(listOf("Esc")),
  CloseTab(listOf("Ctrl", "W")),
  ReplaceOne(listOf("Alt", "R")),
  ResizeWindow(listOf("Ctrl", "Alt", "R")),
}

/** Actions of the program, each with its id and default shortcut. */
enum class FleetActionIds(val shortcut: List<String>) {
  EditSettingsFile(listOf("Ctrl", ",")),
  ShowGotoActionPanel(listOf("Ctrl", "Shift", "A"));

  val id: String get() = "action.$name"

  companion object {
    /** The shortcut of the action with [id]; empty when no action has it. */
    fun shortcutOf(id: String): List<String> = entries.firstOrNull { it.id == id }?.shortcut.orEmpty()
  }
}
