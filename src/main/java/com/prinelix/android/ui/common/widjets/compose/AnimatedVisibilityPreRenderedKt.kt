/*
 * Shows content through AnimatedVisibility, but when it becomes visible it first composes the
 * content once at zero alpha, before the enter animation starts. An integer phase drives this. A
 * LaunchedEffect keyed on visible advances the phase, the transition target follows it, and a
 * remember observer inside the animated content resets it once the exit animation removes that
 * content.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.delay

@Composable
fun AnimatedVisibilityPreRendered(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition,
    exit: ExitTransition = fadeOut() + shrinkOut(),
    label: String = "AnimatedVisibility",
    onHidden: () -> Unit = {},
    onVisible: () -> Unit = {},
    scopeContent: @Composable AnimatedVisibilityScope.() -> Modifier = {
        Modifier
    },
    content: @Composable (mod: Modifier) -> Unit,
) {

    // Phases: 3 means nothing is composed, 0 is the invisible pre-render with the target hidden, 1
    // is shown or entering, and 2 is exiting. It starts at 3, so nothing is composed until visible
    // is true.
    val preRenderState = remember {
        mutableStateOf(3)
    }

    val transitionState = remember {
        MutableTransitionState(false)
    }.apply {
        // This is reassigned on every composition, so the transition always tracks the phase, and
        // only phase 1 targets visible.
        targetState = preRenderState.value == 1
    }

    // Notify once the transition has settled in the hidden or the visible state.
    when {
        // These callbacks run on every composition in which the condition holds, including the
        // initial hidden phase 3.
        !transitionState.currentState && !transitionState.targetState && !visible -> {
            onHidden()
        }
        transitionState.currentState && transitionState.targetState && visible -> {
            onVisible()
        }
    }

    LaunchedEffect(key1 = visible) {
        if (!visible) {
            when (preRenderState.value) {
                0 -> {
                    preRenderState.value = 3
                }
                1 -> {
                    preRenderState.value = 2
                }
            }
        } else {
            when (preRenderState.value) {
                2 -> {
                    preRenderState.value = 1
                }
                3 -> {
                    preRenderState.value = 0
                    // The 10 ms pause lets the alpha-0 copy compose before phase 1 starts the
                    // enter animation. If visible flips back meanwhile, the effect is cancelled
                    // and phase 0 then drops to 3.
                    delay(10)
                    preRenderState.value = 1
                }
            }
        }
    }

    if (preRenderState.value != 3) {
        //先透明预渲染内容
        if (preRenderState.value == 0) {
            content(Modifier.alpha(0f))
        }

        AnimatedVisibility(
            visibleState = transitionState,
            modifier = modifier,
            enter = enter,
            exit = exit,
            label = label,
        ) {

            remember {
                object : RememberObserver {
                    override fun onRemembered() {
                    }

                    override fun onForgotten() {
                        // The content leaves composition once the exit animation finishes, so
                        // phase 2 returns to 3 and the whole block is removed.
                        preRenderState.value = 3
                    }

                    override fun onAbandoned() {
                        preRenderState.value = 3
                    }
                }
            }

            content(scopeContent())
        }
    }
}
