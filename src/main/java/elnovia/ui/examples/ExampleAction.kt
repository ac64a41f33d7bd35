package elnovia.ui.examples

/**
 * A click handler of an example: it logs [message] to the output, so a click shows what it
 * reached.
 */
internal abstract class ExampleAction(private val message: String) : () -> Unit {
  override fun invoke() = println(message)
}
