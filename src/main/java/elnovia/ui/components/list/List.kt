package elnovia.ui.components.list

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ElnoviaContextImpl
import elnovia.StateCell
import elnovia.compose

/** Matches the text typed to filter a list, ignoring case. */
class TextMatcher(val pattern: String) {
  /** The range of [text] that the pattern matches; null when it does not. */
  fun match(text: String): IntRange? = text.indexOf(pattern, ignoreCase = true).takeIf { it >= 0 }?.let { it until it + pattern.length }
}

/** How an item is drawn: its [index] among the shown items, whether it is [selected], the list's [matcher] (null when unfiltered). */
class ListItemOpts(val index: Int, val selected: Boolean, val matcher: TextMatcher?)

/** An item of a list: a [key] unique in it, its [data], the text a filter matches ([searchText]) and how it is drawn. */
class ListItem<T>(
  val key: Any,
  val data: T,
  val searchText: String? = null,
  val content: ElnoviaContext.(ListItemOpts) -> Unit,
)

/** How a list shows its items: whether the model's filter text hides the items that do not match, and the space between items. */
class ListViewOptions(
  val filterBySearchText: Boolean = false,
  val defaultListItemSpacing: Dp = defaultListItemSpacing(),
)

/** The space between two items of a list. */
fun defaultListItemSpacing(): Dp = 2.dp

/** A list's items with its filter text and selection; [onAction] runs for the item chosen. */
class ListModel<T>(items: List<ListItem<T>>, val viewOptions: ListViewOptions, onAction: (T) -> Unit) {
  var items: List<ListItem<T>> = items
    internal set
  var onAction: (T) -> Unit = onAction
    internal set

  /** The text that the items are matched against. */
  val filter: StateCell<String> = StateCell("")

  /** The key of the selected item; null for none. */
  val selectedKey: StateCell<Any?> = StateCell(null)

  /** The matcher of the filter text; null while it is empty. */
  fun matcher(): TextMatcher? = filter.read().takeIf { it.isNotEmpty() }?.let(::TextMatcher)

  /** The items shown: those the filter matches when the options filter, all of them otherwise. */
  fun visibleItems(): List<ListItem<T>> {
    val matcher = matcher()
    if (matcher == null || !viewOptions.filterBySearchText) return items
    return items.filter { matcher.match(it.searchText ?: it.data.toString()) != null }
  }
}

/** A list model remembered here; its items and action follow the latest call. */
fun <T> ElnoviaContext.listModel(
  items: List<ListItem<T>>,
  viewOptions: ListViewOptions = ListViewOptions(),
  onAction: (T) -> Unit = {},
): ListModel<T> = remember { ListModel(items, viewOptions, onAction) }.also {
  it.items = items
  it.onAction = onAction
}

/** A list model of [itemsCount] items, numbered from 0, each drawn by [items]. */
fun ElnoviaContext.listModel(itemsCount: Int, items: ElnoviaContext.(ListItemOpts) -> Unit): ListModel<Int> =
  remember(itemsCount, items) { ListModel(List(itemsCount) { ListItem(it, it, content = items) }, ListViewOptions()) { } }

/**
 * A scrolling list of [model]'s visible items, which draws only the items in view. Pointing at an item
 * selects it; a click chooses it: [onChoose], by default the model's action.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun <T> ElnoviaContext.listView(
  model: ListModel<T>,
  modifier: Modifier = Modifier,
  showScrollbar: Boolean = false,
  onChoose: (ListItem<T>) -> Unit = { model.onAction(it.data) },
): Unit = compose {
  val visible = model.visibleItems()
  val matcher = model.matcher()
  val listState = rememberLazyListState()
  androidx.compose.foundation.layout.Box(modifier) {
    // Each item takes its own width; the list scrolls sideways where items are wider than it.
    LazyColumn(
      Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
      listState,
      verticalArrangement = Arrangement.spacedBy(model.viewOptions.defaultListItemSpacing),
    ) {
      itemsIndexed(visible, key = { _, item -> item.key }) { index, item ->
        androidx.compose.foundation.layout.Box(
          Modifier
            .onPointerEvent(PointerEventType.Enter) { model.selectedKey.set(item.key) }
            .clickable {
              model.selectedKey.set(item.key)
              onChoose(item)
            },
        ) {
          item.content(ElnoviaContextImpl(currentComposer), ListItemOpts(index, model.selectedKey.read() == item.key, matcher))
        }
      }
    }
    if (showScrollbar) {
      VerticalScrollbar(rememberScrollbarAdapter(listState), Modifier.align(Alignment.CenterEnd).fillMaxHeight())
    }
  }
}
