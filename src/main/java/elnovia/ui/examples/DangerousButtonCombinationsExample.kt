/*
 * Passes the large, regular and small dangerous-button lambdas to ButtonCombinations, in that
 * order.
 */
package elnovia.ui.examples

import elnovia.ElnoviaContext

internal val DangerousButtonCombinationsExample: ElnoviaContext.() -> Unit = {
  ButtonCombinations(
    LargeDangerousButtonCombination,
    DangerousButtonCombination,
    SmallDangerousButtonCombination,
  )
}
