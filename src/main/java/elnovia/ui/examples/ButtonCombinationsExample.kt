/*
 * Passes the large, primary and small button lambdas to ButtonCombinations, in that order.
 */
package elnovia.ui.examples

import elnovia.ElnoviaContext

internal val ButtonCombinationsExample: ElnoviaContext.() -> Unit = {
  ButtonCombinations(
    LargeButtonCombination,
    PrimaryButtonCombination,
    SmallButtonCombination,
  )
}
