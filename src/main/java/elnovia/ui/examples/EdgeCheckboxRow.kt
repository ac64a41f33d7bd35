/*
 * Shows one checkbox for each of the four edges, each reflecting whether that edge is in the
 * snapshot list. Checking a box adds its edge and unchecking removes it, so the list always holds
 * the chosen edges.
 */
package elnovia.ui.examples

import elnovia.RowScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import fleet.compose.theme.Edge
import fleet.compose.theme.components.checkbox.Checkbox

internal fun RowScope.EdgeCheckboxRow(
    edges: SnapshotStateList<Edge>
) {
    // Checked state is read from the list on every recomposition, so it stays in step with any
    // change to the list.
    Checkbox(
        isChecked = edges.contains(Edge.Top),
        onCheckedChange = { if (it) edges.add(Edge.Top) else edges.remove(Edge.Top) },
        text = "Top"
    )
    Checkbox(
        isChecked = edges.contains(Edge.Bottom),
        onCheckedChange = { if (it) edges.add(Edge.Bottom) else edges.remove(Edge.Bottom) },
        text = "Bottom"
    )
    Checkbox(
        isChecked = edges.contains(Edge.Start),
        onCheckedChange = { if (it) edges.add(Edge.Start) else edges.remove(Edge.Start) },
        text = "Start"
    )
    Checkbox(
        isChecked = edges.contains(Edge.End),
        onCheckedChange = { if (it) edges.add(Edge.End) else edges.remove(Edge.End) },
        text = "End"
    )
}
