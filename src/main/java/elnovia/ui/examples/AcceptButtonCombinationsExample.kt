package elnovia.ui.examples

import elnovia.ElnoviaContext

/**
 * The accept variants come in two sizes, large and regular.
 */
internal val AcceptButtonCombinationsExample: ElnoviaContext.() -> Unit = {
  ButtonCombinations(
    LargeAcceptButtonCombination,
    AcceptButtonCombination,
  )
}
