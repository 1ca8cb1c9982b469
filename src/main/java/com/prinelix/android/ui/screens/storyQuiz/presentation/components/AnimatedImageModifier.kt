/*
 * Builds a rotation modifier for content inside AnimatedVisibility, so an entering image springs
 * from a 20-degree tilt to upright.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

internal class AnimatedImageModifier(
    private val visible: Boolean,
    private val mirrored: Boolean,
) {

    @Composable
    fun AnimatedVisibilityScope.modifier(): Modifier {
        // When not visible, no animation is set up and a plain Modifier is returned.
        if (!visible) {
            return Modifier
        }
        val rotation by transition.animateFloat(
            transitionSpec = { AnimatedImageRotationSpec.spec() }
        ) { state ->
            if (state == EnterExitState.PreEnter) {
                // Only PreEnter is tilted; Visible and PostExit map to 0, so the image does not
                // rotate on exit. Mirrored flips the direction: +20 instead of -20 degrees.
                if (mirrored) 20f else -20f
            } else {
                0f
            }
        }
        return Modifier.rotate(rotation)
    }
}
