/*
 * Builds the body of the alignment demo column as a fixed sequence of captions, spacers and
 * 80dp-high demo slots, with each demo drawn by one of AlignmentItem1 through AlignmentItem6
 * through withModifier. Each child call sits in its own Runtime.enterScope and exitScope pair on
 * the same context, and every pair closes before the next one opens, so scopes never nest in this
 * function. The private function is exposed through an object so AlignmentExample can hand it to
 * Runtime.closure as a (ColumnScope) -> Unit.
 */
package elnovia.ui.examples

import elnovia.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.impl.Runtime
import elnovia.ui.withModifier

// Each sample is a caption, a small gap, an 80dp high demo and a larger gap.
private fun alignmentColumn(context: ColumnScope) {
  // Each enterScope here takes a different id, and the ids rise through the function; the matching
  // exitScope closes the scope right after the one child call.
  Runtime.enterScope(context, 894)
  context.UiText(
    text = "align"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 895)
  context.Spacer(
    modifier = Modifier.height(4.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 898)
  // The 80dp height goes on the slot that withModifier wraps around AlignmentItem1's output, so
  // every demo slot in this column gets the same height.
  context.withModifier(
    modifier = Modifier.height(80.dp),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem1
    )
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 899)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 900)
  context.UiText(
    text = "alignToTheRight"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 901)
  context.Spacer(
    modifier = Modifier.height(4.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 904)
  context.withModifier(
    modifier = Modifier.height(80.dp),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem2
    )
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 905)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 906)
  context.UiText(
    text = "alignToTheBottom"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 907)
  context.Spacer(
    modifier = Modifier.height(4.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 910)
  context.withModifier(
    modifier = Modifier.height(80.dp),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem3
    )
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 911)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 912)
  context.UiText(
    text = "centerHorizontally"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 913)
  context.Spacer(
    modifier = Modifier.height(4.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 916)
  context.withModifier(
    modifier = Modifier.height(80.dp),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem4
    )
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 917)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  // This second 8dp spacer directly follows another one, so the gap before this caption is 16dp
  // instead of the usual 8dp.
  Runtime.enterScope(context, 918)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 919)
  context.UiText(
    text = "centerVertically"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 920)
  context.Spacer(
    modifier = Modifier.height(4.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 923)
  context.withModifier(
    modifier = Modifier.height(80.dp),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem5
    )
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 924)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 925)
  // As before the centerVertically caption, two 8dp spacers stack here into a 16dp gap.
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 926)
  context.UiText(
    text = "center"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 927)
  context.Spacer(
    modifier = Modifier.height(4.dp)
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 930)
  context.withModifier(
    modifier = Modifier.height(80.dp),
    handler = Runtime.closure(
      arrayOf(),
      AlignmentItem6
    )
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 931)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
  // Only one 8dp spacer follows this caption, and the function ends with no demo slot after it.
  Runtime.enterScope(context, 932)
  context.UiText(
    text = "align with custom arguments"
  )
  Runtime.exitScope(context)
  Runtime.enterScope(context, 933)
  context.Spacer(
    modifier = Modifier.height(8.dp)
  )
  Runtime.exitScope(context)
}

/**
 * Delegating to ::alignmentColumn makes invoking this object call the private function, so one
 * shared instance can be passed wherever a (ColumnScope) -> Unit is needed.
 */
internal object AlignmentColumn : (ColumnScope) -> Unit by ::alignmentColumn
