/*
 * Places the alignment samples in a Column that fills the available width and takes
 * AlignmentColumn as its content, all inside a single enterScope and exitScope pair.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import elnovia.ElnoviaContext
import elnovia.impl.Runtime

// Lays the alignment samples out in a full-width column.
private fun alignmentExample(context: ElnoviaContext) {
  Runtime.enterScope(context, 934)
  context.Column(
    modifier = Modifier.fillMaxWidth(),
    propagateMinConstraints = true,
    content = Runtime.closure(
      arrayOf(),
      AlignmentColumn
    )
  )
  Runtime.exitScope(context)
}

/**
 * Object wrapper so the example can be passed wherever an (ElnoviaContext) -> Unit is expected.
 */
internal object AlignmentExample : (ElnoviaContext) -> Unit by ::alignmentExample
