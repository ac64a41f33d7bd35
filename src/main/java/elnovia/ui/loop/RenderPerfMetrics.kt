package elnovia.ui.loop

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Counts the frames drawn; [fps] is the number of frames of the last whole second. */
class RenderPerfMetrics {
  private var secondStartNanos = 0L
  private var framesThisSecond = 0

  var fps: Int = 0
    private set

  fun frame(frameTimeNanos: Long) {
    if (secondStartNanos == 0L) secondStartNanos = frameTimeNanos
    if (frameTimeNanos - secondStartNanos >= 1_000_000_000L) {
      fps = framesThisSecond
      secondStartNanos = frameTimeNanos
      framesThisSecond = 0
    }
    framesThisSecond++
  }
}

val LocalRenderPerfMetrics: ProvidableCompositionLocal<RenderPerfMetrics> = staticCompositionLocalOf { RenderPerfMetrics() }
