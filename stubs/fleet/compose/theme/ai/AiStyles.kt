// Stand-in for the outside theme library's AI button styles (fleet.compose.theme.ai).
package fleet.compose.theme.ai

import elnovia.ElnoviaContext
import fleet.compose.theme.components.ButtonStyle
import fleet.compose.theme.components.filledButtonStyle
import fleet.compose.theme.keys.ThemeKeys

/** The style of buttons that start an AI action, in the theme's AI colour. */
fun ElnoviaContext.aiButtonStyle(): ButtonStyle = filledButtonStyle(ThemeKeys.AiButtonBackgroundDefault)

fun ElnoviaContext.AiSplitButtonStyle(): ButtonStyle = aiButtonStyle()
