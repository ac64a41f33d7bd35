package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import elnovia.ElnoviaContext

fun ElnoviaContext.ComposeTextExample13() {
    Row {
        Column {
            Row(modifier = Modifier.background(Color.Red)) {
                BasicText("Line 1\nLine 2", style = TextStyle(fontSize = 20.sp), modifier = Modifier.alignByBaseline())
                BasicText("Two", style = TextStyle(fontSize = 12.sp), modifier = Modifier.alignByBaseline())
            }
            // Identical content to the red row; only the background differs.
            Row(modifier = Modifier.background(Color.Green)) {
                BasicText("Line 1\nLine 2", style = TextStyle(fontSize = 20.sp), modifier = Modifier.alignByBaseline())
                BasicText("Two", style = TextStyle(fontSize = 12.sp), modifier = Modifier.alignByBaseline())
            }
            Row(modifier = Modifier.background(Color.Magenta)) {
                BasicText("Line 1\nLine 2", style = TextStyle(fontSize = 20.sp), modifier = Modifier.alignBy(LastBaseline))
                BasicText("Two", style = TextStyle(fontSize = 12.sp), modifier = Modifier.alignBy(LastBaseline))
            }
        }
    }
}
