/*
 * Builds a gallery of progress indicator demos, each registered as a titled example inside the
 * gallery builder. The demos show spinners, determinate bars fed by an endlessly looping
 * animation, indeterminate bars, a scripted determinate indicator and inline indicators at two
 * widths. The scripted demo keeps a counter in state and runs a coroutine that bumps it every
 * second. Each pass through that block runs the action at the counter's clamped index, and a
 * button sets the counter back to zero.
 */
package elnovia.ui.examples

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.noriaAnimateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.components.progressIndicators.ProgressBarDeterminate
import fleet.compose.theme.components.progressIndicators.ProgressBarIndeterminate
import fleet.compose.theme.components.progressIndicators.ProgressBarSize
import fleet.compose.theme.components.progressIndicators.ProgressIndicatorBox
import fleet.compose.theme.components.progressIndicators.ProgressInline
import fleet.compose.theme.components.progressIndicators.ProgressSpinner
import fleet.compose.theme.components.progressIndicators.ProgressSpinnerType
import fleet.compose.theme.components.progressIndicators.ProgressState
import fleet.compose.theme.components.progressIndicators.setCompletedPercent
import fleet.compose.theme.components.progressIndicators.setState
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.launchOnce
import fleet.compose.theme.theme
import kotlinx.coroutines.delay
import elnovia.state

/**
 * The file name is passed as a string literal next to the title, so it does not change if this
 * file is renamed.
 */
fun progressExamples(): Gallery = gallery("Progress indicators", ElnoviaExamples.sourceCodeForFile("ProgressIndicators.kt")) {
    example("Progress Spinner") {
        Row {
            // The accented spinner comes first and the default type second, 8dp apart, so the two
            // styles can be compared side by side.
            ProgressSpinner(type = ProgressSpinnerType.ACCENTED)
            Spacer(Modifier.width(8.dp))
            ProgressSpinner()
        }
    }

    example("Progress Bar Determinate") {
        val transition = rememberInfiniteTransition()
        // The value runs linearly from 0 to 100 over 5000 ms, then jumps back to 0 and repeats; at
        // 2500 ms it reads 50.
        val completedPercent = transition.noriaAnimateFloat(
            0f,
            100f,
            infiniteRepeatable(tween(5000, easing = LinearEasing), RepeatMode.Restart)
        )
        // Both rows read the same animated value, so the default and compact bars always show the
        // same percentage.
        Column(verticalArrangement = Arrangement.Absolute.spacedBy(4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A fixed 100dp label width starts both bars at the same horizontal offset.
                UiText("Default", modifier = Modifier.width(100.dp))
                ProgressBarDeterminate(Modifier.width(300.dp), completedPercent.value)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                UiText("Compact", modifier = Modifier.width(100.dp))
                ProgressBarDeterminate(Modifier.width(300.dp), completedPercent.value, ProgressBarSize.COMPACT)
            }
        }
    }

    example("Indeterminate") {
        Column(verticalArrangement = Arrangement.Absolute.spacedBy(4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                UiText("Default", modifier = Modifier.width(100.dp))
                // The size is passed explicitly here, while the determinate default bar above
                // relies on the parameter's default.
                ProgressBarIndeterminate(Modifier.width(300.dp), ProgressBarSize.DEFAULT)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                UiText("Compact", modifier = Modifier.width(100.dp))
                ProgressBarIndeterminate(Modifier.width(300.dp), ProgressBarSize.COMPACT)
            }
        }
    }

    example("Determinate with ProgressIndicator API") {
        ProgressIndicatorBox(determinate = true) { progressIndicator ->
            val actions = listOf<() -> Unit>(
                {
                    // This first action puts the indicator back at RUNNING with 0% complete, so
                    // the script can replay from the start.
                    progressIndicator.apply {
                        setState(ProgressState.RUNNING)
                        setCompletedPercent(0f)
                    }
                },
                { progressIndicator.setCompletedPercent(10f) },
                { progressIndicator.setCompletedPercent(20f) },
                { progressIndicator.setCompletedPercent(40f) },
                { progressIndicator.setCompletedPercent(80f) },
                { progressIndicator.setState(ProgressState.FINISHED) },
                { progressIndicator.setState(ProgressState.NOT_STARTED) },
            )
            // The counter is an index into actions.
            val actionNumber = state { 0 }
            // Step to the next scripted action every second; the last action stays once reached
            launchOnce {
                // The loop never stops, so the counter keeps growing past the last index; the
                // clamp below absorbs that.
                while (true) {
                    delay(1000)
                    actionNumber.update { it + 1 }
                }
            }
            // Example: counter 3 runs the 40% action, and counter 9 is clamped to 6 and runs the
            // NOT_STARTED action. The call happens each time this block runs, not only when the
            // index changes.
            actions[read(actionNumber).coerceAtMost(actions.size - 1)]()
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                UiText("Computing\u2026")
                Spacer(Modifier.height(8.dp))
                Button(text = "Restart") {
                    // Setting zero replays the script from the first action; the loop keeps
                    // ticking, so one second later the bar moves to 10%.
                    actionNumber.update { 0 }
                }
            }
        }
    }

    example("Progress Inline") {
        Column {
            // Both boxes are 60dp tall with the primary background and 4dp rounded corners. Only
            // the width differs: 160dp here and 700dp below.
            Box(
                Modifier.width(160.dp).height(60.dp)
                    .background(theme[ThemeKeys.backgroundPrimary], RoundedCornerShape(4.dp))
            ) {
                // The compact size goes in the narrow box and the default size in the wide one.
                ProgressInline(size = ProgressBarSize.COMPACT)
            }
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier.width(700.dp).height(60.dp)
                    .background(theme[ThemeKeys.backgroundPrimary], RoundedCornerShape(4.dp))
            ) {
                ProgressInline(size = ProgressBarSize.DEFAULT)
            }
        }
    }
}
