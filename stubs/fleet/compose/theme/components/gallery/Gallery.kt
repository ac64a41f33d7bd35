// Stand-in for the theme library's example gallery: a named list of examples with the source they
// come from. The gallery window (elnovia.ui.examples.ElnoviaExamples) draws them.
package fleet.compose.theme.components.gallery

import elnovia.ElnoviaContext

/** One example: an optional name and the code that draws it. */
class Example(val name: String?, val content: ElnoviaContext.() -> Unit)

class Gallery(val name: String, val sourceCode: String) {
  private val added = mutableListOf<Example>()
  val examples: List<Example> get() = added

  /** Adds an example, drawn by [content] in the order examples are added. */
  fun example(name: String? = null, content: ElnoviaContext.() -> Unit) {
    added += Example(name, content)
  }
}

/** A gallery named [name] that shows [sourceCode], with the examples that [build] adds. */
fun gallery(name: String, sourceCode: String, build: Gallery.() -> Unit): Gallery = Gallery(name, sourceCode).apply(build)
