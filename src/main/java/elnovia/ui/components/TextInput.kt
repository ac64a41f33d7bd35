package elnovia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.StateCell
import elnovia.compose
import elnovia.ui.events.HandlerScope

/** How many lines a text input shows. */
sealed class TextInputMode {
  /** One line; long text scrolls sideways. */
  data object OneLine : TextInputMode()

  /** Several lines: at least [minVisibleLines] tall, at most [maxVisibleLines], scrolling past them. */
  data class MultiLine(val minVisibleLines: Int = 1, val maxVisibleLines: Int = Int.MAX_VALUE) : TextInputMode()
}

/** What a text input holds: its text, the [content]. */
data class TextInputState(val content: String)

/** A text input's model: the text in [state], the lines shown, and whether long lines wrap ([lineWrap]). */
class TextInputModel(text: String, val mode: TextInputMode, val lineWrap: Boolean) {
  val state: StateCell<TextInputState> = StateCell(TextInputState(text))
}

/** A model remembered here, holding [text] at first. */
fun ElnoviaContext.textInputModel(
  text: String = "",
  mode: TextInputMode = TextInputMode.OneLine,
  lineWrap: Boolean = false,
): TextInputModel = remember { TextInputModel(text, mode, lineWrap) }

/**
 * An input that edits [model]'s text. [placeholder] shows while it is empty; [inline] is drawn right
 * after the text, [trailingContent] at the input's end.
 */
fun ElnoviaContext.TextInput(
  model: TextInputModel,
  modifier: Modifier = Modifier,
  placeholder: String? = null,
  enabled: Boolean = true,
  inline: (ElnoviaContext.() -> Unit)? = null,
  trailingContent: (ElnoviaContext.() -> Unit)? = null,
): Unit = compose {
  InputField(
    model.state.read().content, { model.state.set(TextInputState(it)) }, modifier, model.mode, model.lineWrap,
    placeholder, enabled, inline, trailingContent,
  )
}

/**
 * An input showing [value]; typing changes its text and calls [onChange] with it. When [value] changes from
 * elsewhere, the input shows the new value; the value that follows its own edit leaves the typed text as it is.
 */
fun ElnoviaContext.TextInput(
  value: String,
  modifier: Modifier = Modifier,
  onChange: HandlerScope.(String) -> Unit = {},
): Unit = compose {
  val input = androidx.compose.runtime.remember { ValueInput(value) }
  if (value != input.value && !input.edited) input.text = value
  input.value = value
  input.edited = false
  InputField(input.text, {
    input.text = it
    input.edited = true
    TextInputHandlerScope.onChange(it)
  }, modifier, TextInputMode.OneLine, false, null, true, null, null)
}

/** The text of a value input, the [value] it last showed, and whether the user [edited] it since. */
private class ValueInput(var value: String) {
  var text by mutableStateOf(value)
  var edited = false
}

private object TextInputHandlerScope : HandlerScope

internal val InputBorderColor = Color(0xFF9AA0A8)
internal val PlaceholderColor = Color(0xFF8C9199)
internal val InputTextStyle = TextStyle(fontSize = 13.sp, color = Color(0xFF1F2328))

@Composable
private fun ElnoviaContext.InputField(
  text: String,
  onText: (String) -> Unit,
  modifier: Modifier,
  mode: TextInputMode,
  lineWrap: Boolean,
  placeholder: String?,
  enabled: Boolean,
  inline: (ElnoviaContext.() -> Unit)?,
  trailingContent: (ElnoviaContext.() -> Unit)?,
) {
  val multiLine = mode as? TextInputMode.MultiLine
  BasicTextField(
    text, onText,
    modifier.defaultMinSize(minWidth = 80.dp),
    enabled = enabled,
    textStyle = if (enabled) InputTextStyle else InputTextStyle.copy(color = PlaceholderColor),
    singleLine = multiLine == null,
    minLines = multiLine?.minVisibleLines ?: 1,
    maxLines = multiLine?.maxVisibleLines ?: 1,
    decorationBox = { innerTextField ->
      androidx.compose.foundation.layout.Row(
        Modifier
          .background(if (enabled) Color.White else Color(0xFFF2F3F5), RoundedCornerShape(4.dp))
          .border(1.dp, InputBorderColor, RoundedCornerShape(4.dp))
          .padding(horizontal = 6.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = if (multiLine == null) Alignment.CenterVertically else Alignment.Top,
      ) {
        // The text and what is inline after it take the room that the trailing content leaves.
        androidx.compose.foundation.layout.Row(Modifier.weight(1f, fill = false), Arrangement.spacedBy(4.dp)) {
          androidx.compose.foundation.layout.Box(Modifier.weight(1f, fill = false)) {
            if (text.isEmpty() && placeholder != null) {
              androidx.compose.foundation.text.BasicText(
                placeholder, style = InputTextStyle.copy(color = PlaceholderColor), maxLines = multiLine?.maxVisibleLines ?: 1,
              )
            }
            // Long lines that do not wrap scroll sideways.
            val unwrapped = multiLine != null && !lineWrap
            androidx.compose.foundation.layout.Box(if (unwrapped) Modifier.horizontalScroll(rememberScrollState()) else Modifier) {
              innerTextField()
            }
          }
          inline?.invoke(ElnoviaContextImpl(currentComposer, elnoviaState))
        }
        if (trailingContent != null) {
          androidx.compose.foundation.layout.Box(Modifier.padding(start = 4.dp)) {
            trailingContent(ElnoviaContextImpl(currentComposer, elnoviaState))
          }
        }
      }
    },
  )
}
