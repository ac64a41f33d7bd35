/*
 * Starts a desktop window whose content is split into three panes: a gallery list, the chosen
 * gallery's examples and that gallery's source text. Clicking the list sets one remembered
 * gallery, and the middle and right panes are keyed on it. Each example runs through an
 * ElnoviaContextImpl over the current composer, inside a box whose height ExampleHeight bounds. A
 * frame loop feeds a RenderPerfMetrics, which is passed down through a composition local.
 */
package elnovia.ui.examples

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import elnovia.ElnoviaContextImpl
import elnovia.ui.loop.LocalRenderPerfMetrics
import elnovia.ui.loop.RenderPerfMetrics
import fleet.compose.theme.components.gallery.Gallery

/** The program's start: one window with the galleries, the chosen gallery's examples and its source. */
object ElnoviaExamples {
  /** The source of the example file [fileName], which ships on the classpath beside the classes. */
  fun sourceCodeForFile(fileName: String): String =
    ElnoviaExamples::class.java.getResource("/$fileName")?.readText()
      ?: error("No example source $fileName on the classpath")

  /** The sources of several example files, one after another, each under its name. */
  fun sourceCodeForFiles(vararg fileNames: String): String =
    fileNames.joinToString("\n") { "// $it\n\n${sourceCodeForFile(it)}" }

  /**
   * JvmStatic gives the object a static main, so the JVM can start the program from this class.
   */
  @JvmStatic
  fun main(args: Array<String>) = application {
    // Closing the window exits the whole application; the window opens at 1400 by 900 dp.
    Window(::exitApplication, rememberWindowState(width = 1400.dp, height = 900.dp), title = "Elnovia examples") {
      ExamplesContent(exampleGalleries())
    }
  }
}

/** The gallery list on the left, the chosen gallery's examples in the middle, its source on the right. */
@Composable
fun ExamplesContent(galleries: List<Gallery>) {
  // Starts on the first gallery, so an empty list throws NoSuchElementException here. The state is
  // remembered without a key, so a new galleries list keeps the old choice.
  var chosen by remember { mutableStateOf(galleries.first()) }
  val metrics = remember { RenderPerfMetrics() }
  // Keyed on the remembered metrics, so the loop starts once and runs for as long as this content
  // stays composed, handing each frame's time in nanoseconds to metrics.frame.
  LaunchedEffect(metrics) {
    while (true) withInfiniteAnimationFrameNanos { metrics.frame(it) }
  }
  CompositionLocalProvider(LocalRenderPerfMetrics provides metrics) {
    Row(Modifier.fillMaxSize().background(Color.White)) {
      Column(Modifier.width(220.dp).fillMaxHeight().background(Color(0xFFEDEFF2)).verticalScroll(rememberScrollState())) {
        for (gallery in galleries) {
          // The highlight compares by identity (===), so only the very gallery object that was
          // clicked is tinted.
          BasicText(
            gallery.name,
            Modifier.fillMaxWidth()
              .background(if (gallery === chosen) Color(0xFFC5D8F7) else Color.Transparent)
              .clickable { chosen = gallery }
              .padding(horizontal = 12.dp, vertical = 6.dp),
          )
        }
      }
      // Keying on the chosen gallery throws away the panes' remembered state, scroll positions
      // included, whenever another gallery is picked.
      key(chosen) {
        Column(
          Modifier.weight(3f).fillMaxHeight().verticalScroll(rememberScrollState()).padding(16.dp),
          verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
          BasicText(chosen.name, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
          for (example in chosen.examples) {
            example.name?.let { BasicText(it, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)) }
            Box(Modifier.fillMaxWidth().then(ExampleHeight)) {
              // A new context over the current composer is built on each composition, so the
              // example's calls compose into this box.
              example.content(ElnoviaContextImpl(currentComposer))
            }
          }
        }
        // Weighted 1 against the examples' 3, the source pane gets a quarter of the width left
        // after the 220dp list; its text can be selected.
        SelectionContainer(Modifier.weight(1f).fillMaxHeight().background(Color(0xFFF7F8FA))) {
          BasicText(
            chosen.sourceCode,
            Modifier.verticalScroll(rememberScrollState()).horizontalScroll(rememberScrollState()).padding(12.dp),
            style = TextStyle(fontFamily = FontFamily.Monospace, fontSize = 12.sp),
          )
        }
      }
    }
  }
}

/**
 * An example taller than 720dp is laid out at its full height; the others get at most 720dp, so examples that
 * fill the height or scroll get a bounded size of their own.
 */
private val ExampleHeight = Modifier.layout { measurable, constraints ->
  val bound = 720.dp.roundToPx()
  // The content's max intrinsic height is asked for at the available width before measuring.
  // Content 900dp tall is measured with the incoming constraints; 300dp content is measured with
  // maxHeight 720dp, so inside the vertical scroll a fill-height example becomes 720dp tall and
  // not unbounded.
  val tall = measurable.maxIntrinsicHeight(constraints.maxWidth) > bound
  val placeable = measurable.measure(if (tall) constraints else constraints.copy(maxHeight = bound))
  // The layout takes the placeable's own size and puts it at the top-left corner.
  layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}
