/*
 * Builds a set of Compose animation demos. The AnimationExamples object is a function over
 * Gallery, and invoking it calls example once per demo with a title and a composable body. Each
 * body keeps its own remembered state, either mutableStateOf, Animatable, or the project's state
 * holder read through read and changed through update. Button clicks become new targets for an
 * animation API: Crossfade, Crossscale, AnimatedVisibility, Animatable with tween, a
 * LaunchedEffect sequence, or the animate*AsState family. The Animatable demos launch their
 * suspending animations from a remembered coroutine scope, and each run ends with snapTo(0f) so
 * the next click starts again from zero.
 */
package elnovia.ui.examples

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInBack
import androidx.compose.animation.core.EaseInBounce
import androidx.compose.animation.core.EaseInCirc
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.EaseInElastic
import androidx.compose.animation.core.EaseInExpo
import androidx.compose.animation.core.EaseInOutBack
import androidx.compose.animation.core.EaseInOutBounce
import androidx.compose.animation.core.EaseInOutCirc
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.EaseInOutElastic
import androidx.compose.animation.core.EaseInOutExpo
import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.core.EaseInOutQuart
import androidx.compose.animation.core.EaseInOutQuint
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.EaseInQuad
import androidx.compose.animation.core.EaseInQuart
import androidx.compose.animation.core.EaseInQuint
import androidx.compose.animation.core.EaseInSine
import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.core.EaseOutBounce
import androidx.compose.animation.core.EaseOutCirc
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.EaseOutElastic
import androidx.compose.animation.core.EaseOutExpo
import androidx.compose.animation.core.EaseOutQuad
import androidx.compose.animation.core.EaseOutQuart
import androidx.compose.animation.core.EaseOutQuint
import androidx.compose.animation.core.EaseOutSine
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.buttonStyle
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.graphics.applyAlpha
import kotlinx.coroutines.launch
import elnovia.state
import elnovia.ui.components.Dropdown

/**
 * Being a (Gallery) -> Unit, the object can be passed wherever such a function is expected; invoke
 * runs with(gallery), so every example call below resolves against that Gallery.
 */
internal object AnimationExamples : (Gallery) -> Unit {
    override fun invoke(gallery: Gallery): Unit = with(gallery) {
        example("Crossfade Animation") {
            // page is remembered per example body, so the chosen page survives recomposition; the
            // three buttons only ever set it to 0, 1 or 2.
            var page by remember { mutableStateOf(0) }
            Column {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Button(text = "Page 0") { page = 0 }
                    Button(text = "Page 1") { page = 1 }
                    Button(text = "Page 2") { page = 2 }
                }
                Spacer(Modifier.height(8.dp))
                // Crossfade keys on page and composes the lambda for both the outgoing and the
                // incoming value while fading, so the text must use currentPage; reading page here
                // would show the new number on both layers.
                Crossfade(page) { currentPage ->
                    Box(
                        Modifier.fillMaxSize().padding(50.dp),
                        contentAlignment = Alignment.Center
                    ) { UiText("Page: $currentPage") }
                }
            }
        }
        example("Crossscale Animation") {
            var page by remember { mutableStateOf(0) }
            Column {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Button(text = "Page 0") { page = 0 }
                    Button(text = "Page 1") { page = 1 }
                    Button(text = "Page 2") { page = 2 }
                }
                Spacer(Modifier.height(8.dp))
                // Same page switching as the Crossfade demo, handing page and the same content
                // lambda to Crossscale, so the two examples differ only in the transition
                // composable.
                Crossscale(page) { currentPage ->
                    Box(
                        Modifier.fillMaxSize().padding(50.dp),
                        contentAlignment = Alignment.Center
                    ) { UiText("Page: $currentPage") }
                }
            }
        }
        example("Animate Visibility. Default Transitions") {
            Box(Modifier.fillMaxSize()) {
                var visible by remember { mutableStateOf(true) }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    Button(text = "Toggle Visibility") { visible = visible.not() }
                    // No enter or exit is passed, so the library's default transitions apply; the
                    // next example passes fadeIn and fadeOut to show the difference.
                    AnimatedVisibility(visible) { UiText("Hello!") }
                }
            }
        }
        example("Animate Visibility. Fade In - Fade Out") {
            Box(Modifier.fillMaxSize()) {
                var visible by remember { mutableStateOf(true) }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    Button(text = "Toggle Visibility") { visible = visible.not() }
                    // Passing fadeIn and fadeOut limits the transition to opacity alone.
                    AnimatedVisibility(
                        visible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) { UiText("Hello!") }
                }
            }
        }
        example("Explore Animation Easing") {
            Box(Modifier.fillMaxSize()) {
                // Animatable holds a Float from 0 to 1 that scales the square below; remember
                // keeps the same instance across recompositions, so a running animation is not
                // lost.
                val animationState = remember { Animatable(0f) }
                val scope = rememberCoroutineScope()
                Column(Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
                    Button(text = "Start Animation") {
                        // animateTo suspends, so it needs a coroutine, which the click handler is
                        // not; hence the remembered scope. A second click while running starts a
                        // new animateTo that cancels the first, so the first coroutine never
                        // reaches its snapTo.
                        scope.launch {
                            animationState.animateTo(
                                1f, animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
                            )
                            // Resetting right after reaching 1 makes the square jump back to zero
                            // size, so every click replays the full 0 to 1 run.
                            animationState.snapTo(0f)
                        }
                    }
                }
                // Side length is 100dp times the animated value, e.g. value 0.25 gives 25dp; at
                // rest the value is 0, so the box has no size until a click.
                Box(
                    Modifier.align(Alignment.CenterStart)
                        .size((100 * animationState.value).dp)
                        .background(Color.Blue)
                )
            }
        }
        example("Explore Easing Curves") {
            Box(Modifier.fillMaxSize()) {
                // Thirty name and easing pairs; the name is what the dropdown shows, and the
                // easing drives both the plotted curve and the square's animation.
                val cubicEasings = listOf(
                    "EaseInQuad" to EaseInQuad,
                    "EaseOutQuad" to EaseOutQuad,
                    "EaseInOutQuad" to EaseInOutQuad,
                    "EaseInCubic" to EaseInCubic,
                    "EaseOutCubic" to EaseOutCubic,
                    "EaseInOutCubic" to EaseInOutCubic,
                    "EaseInQuart" to EaseInQuart,
                    "EaseOutQuart" to EaseOutQuart,
                    "EaseInOutQuart" to EaseInOutQuart,
                    "EaseInQuint" to EaseInQuint,
                    "EaseOutQuint" to EaseOutQuint,
                    "EaseInOutQuint" to EaseInOutQuint,
                    "EaseInSine" to EaseInSine,
                    "EaseOutSine" to EaseOutSine,
                    "EaseInOutSine" to EaseInOutSine,
                    "EaseInExpo" to EaseInExpo,
                    "EaseOutExpo" to EaseOutExpo,
                    "EaseInOutExpo" to EaseInOutExpo,
                    "EaseInCirc" to EaseInCirc,
                    "EaseOutCirc" to EaseOutCirc,
                    "EaseInOutCirc" to EaseInOutCirc,
                    "EaseInElastic" to EaseInElastic,
                    "EaseOutElastic" to EaseOutElastic,
                    "EaseInOutElastic" to EaseInOutElastic,
                    "EaseInBounce" to EaseInBounce,
                    "EaseOutBounce" to EaseOutBounce,
                    "EaseInOutBounce" to EaseInOutBounce,
                    "EaseInBack" to EaseInBack,
                    "EaseOutBack" to EaseOutBack,
                    "EaseInOutBack" to EaseInOutBack,
                )
                // Index 10 picks the EaseOutQuint pair as the initial choice; any index used here
                // must be below the list size of 30.
                val easingState = state { cubicEasings[10] }
                val animationState = remember { Animatable(0f) }
                val scope = rememberCoroutineScope()
                Column(Modifier.align(Alignment.TopCenter)) {

                    Dropdown(
                        items = cubicEasings,
                        selectedItem = easingState,
                        itemText = { it.first },
                    )
                    // The easing is read during composition and captured by the click lambda
                    // below, so a click animates with the easing selected at the last
                    // recomposition.
                    val easing = read(easingState).second
                    Button(text = "Start Animation") {
                        scope.launch {
                            animationState.animateTo(
                                1f,
                                animationSpec = tween(
                                    durationMillis = 500,
                                    easing = easing
                                )
                            )
                            animationState.snapTo(0f)
                        }
                    }
                    Spacer(Modifier.height(20.dp))
                    // Plots the selected easing in a 100dp square, with the input fraction along x
                    // and the eased output along y.
                    Canvas(Modifier.size(100.dp, 100.dp), contentDescription = "Easing Curve") {
                        val path = Path().apply {
                            moveTo(0f, size.height)
                            // i steps by 0.01 from 0, giving about a hundred line segments across
                            // the width; for example, i = 0.5 lands at half the width with a
                            // height set by transform(0.5).
                            var i = 0f
                            while (i <= 1f) {
                                // Canvas y grows downward, so y = size.height * (1 -
                                // easing.transform(i)) puts i = 0 at the bottom edge (transform(0)
                                // is 0, matching moveTo) and i = 1 at the top edge (transform(1) is
                                // 1).
                                lineTo(i * size.width, size.height * (1 - easing.transform(i)))
                                i += 0.01f
                            }
                        }
                        drawPath(path, Color.Blue, style = Stroke(width = 0.dp.value))
                    }
                    Spacer(Modifier.height(20.dp))
                    // This square grows with the same 0 to 1 value as in the earlier demo, but
                    // with the chosen easing, so its motion can be compared against the curve
                    // above.
                    Canvas(
                        Modifier
                            .size((100 * animationState.value).dp)
                            .background(Color.Blue),
                        contentDescription = "Animation",
                    ) {}
                }
            }
        }
        example("Sequential Animations") {
            // Three independent Animatables for opacity, x offset and y offset, all starting at 0.
            val alphaAnimation = remember { Animatable(0f) }
            val xAnimation = remember { Animatable(0f) }
            val yAnimation = remember { Animatable(0f) }

            var clicked by remember { mutableStateOf(false) }

            // The effect restarts whenever clicked changes, cancelling the previous run at
            // whatever step it had reached; the constant string key never changes. On first
            // composition clicked is false, so the else sequence plays straight away.
            LaunchedEffect("animationKey", clicked) {
                if (clicked) {
                    // Sequential animation
                    alphaAnimation.animateTo(0f, animationSpec = tween(durationMillis = 1_000))
                    xAnimation.animateTo(0f)
                    yAnimation.animateTo(0f)
                } else {
                    // Fade in over 1000ms, move x to 100 on the default spring, then y to 50 in
                    // 500ms, then x on to 500 in 100ms.
                    alphaAnimation.animateTo(1f, animationSpec = tween(durationMillis = 1_000))
                    xAnimation.animateTo(100f)
                    yAnimation.animateTo(50f, animationSpec = tween(durationMillis = 500))
                    xAnimation.animateTo(500f, animationSpec = tween(durationMillis = 100))
                    yAnimation.animateTo(50f, animationSpec = tween(durationMillis = 500))
                }
            }

            // Alpha feeds the background color and the two offsets are read as dp, so every frame
            // of the three animations moves or fades the whole 150dp box along with its button.
            Box(
                modifier = Modifier
                    .background(Color.Blue.applyAlpha(alphaAnimation.value))
                    .offset(xAnimation.value.dp, yAnimation.value.dp)
                    .size(150.dp)
            ) {
                // Flipping clicked retargets the LaunchedEffect above; a click in the middle of a
                // sequence interrupts it and starts the other branch from the current values.
                Button(text = "Click Me") { clicked = clicked.not() }
            }
        }
        example("Basic Animation As State") {
            // flag true means the box sits left, with width targeting 20dp and color black; false
            // targets 100dp and red.
            val flag = state { true }

            /*
            * In this animation, animateDpAsState creates an animation from 20.dp to 100.dp and back again.
            * Whenever the target of the animation changes (in this case, between 20.dp and 100.dp),
            * the animation will start from the current value and play the animation towards the
            * new target value.
            * The spring's dampingRatio is provided explicitly in the example.
            */
            val width = animateDpAsState(
                targetValue = if (read(flag)) 20.dp else 100.dp,
                animationSpec = spring(dampingRatio = 0.5f),
            )

            /*
            * In this animateColorAsState example, the animation is kicked off in a similar way to the
            * animateDpAsState example above, but with a tween animation lasting for 1000 ms
            * instead of a spring.
            */
            val color = animateColorAsState(
                targetValue = if (read(flag)) Color.Black else Color.Red,
                animationSpec = tween(durationMillis = 1_000),
            )

            Column {

                /*
                * The animated width value is used as the spacer's width before the box,
                * and the animated color value as the box's background.
                */
                UiText("Box is on the " + if (read(flag)) "left" else "right")
                Spacer(Modifier.height(8.dp))
                // update flips the flag, which changes both targets at once; width and color then
                // run on their own specs, spring and 1000ms tween, so they need not finish
                // together.
                Button(text = "Move to " + if (read(flag)) "right" else "left") { flag.update { !it } }
                Spacer(Modifier.height(20.dp))
                // With the flag false the spacer settles at 100dp, so the box starts 100dp from
                // the row start; a damping ratio of 0.5 is below 1, so the spring overshoots past
                // the target before settling.
                Row {Spacer(Modifier.width(width.value))
                Box(
                    Modifier
                        .background(color.value.applyAlpha(.5f))
                        .size(40.dp)
                )}
            }
        }
        example("Complex Animation") {
            // isPressed only flips on click; all four animated values below take their targets
            // from it.
            val isPressed = state { false }
            // Define color animation
            /*
            * The tween spec here sets the duration and the easing.
            */
            val background by animateColorAsState(
                targetValue = if (read(isPressed)) Color.Red else Color.White,
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = FastOutSlowInEasing
                )
            )
            // Define corner radius animation
            /*
            * A delay of 300ms is specified this time. By doing that, the button press won't give
            * instant feedback, but rather wait for 300ms before the animation that changes the
            * radius of the shape kicks in.
            */
            val radius by animateDpAsState(
                targetValue = if (read(isPressed)) 40.dp else 8.dp,
                animationSpec = tween(
                    durationMillis = 700,
                    delayMillis = 300
                )
            )

            // Alpha goes from 1 to 0 while pressed and back when released; it is applied only to
            // the button's foreground colors.
            val alpha by animateFloatAsState(
                targetValue = if (read(isPressed)) 0f else 1f,
                animationSpec = tween(durationMillis = 1000)
            )

            // Read twice, in the style and in the spacer below; it goes from 120dp to 40dp when
            // pressed.
            val horizontalPadding = animateDpAsState(targetValue = if (read(isPressed)) 40.dp else 120.dp,
                animationSpec = tween(1_000))



            // A new style is built on each recomposition from the theme default, swapping in the
            // current animated background, foreground alpha, corner shape and padding, so every
            // animation frame yields a fresh style.
            val newStyle = buttonStyle().run {
                copy(
                    colors = colors.copy(
                        background,
                        background,
                        foreground        =colors.foreground.copy(alpha = alpha),
                        foregroundHovered =colors.foregroundHovered.copy(alpha = alpha)),
                    decorations = decorations.copy(
                        shape = RoundedCornerShape(radius),
                        horizontalPadding = horizontalPadding.value,
                        minHeight = 40.dp
                    )
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The spacer shrinks as padding grows: 200dp minus 120dp gives 80dp at rest, and
                // 200dp minus 40dp gives 160dp when pressed. Spacer plus one side of padding
                // therefore stays 200dp, so the button's content start stays put while the button
                // narrows.
                Spacer(Modifier.width(200.dp - horizontalPadding.value))
                Button(
                    style = newStyle,
                    onClick = { isPressed.update { !it } }
                )
            }
        }
    }

}
