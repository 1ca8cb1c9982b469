/*
 * Flips the boolean full-screen state and, in the same call, sets knownDirty on the inline
 * constraint set, so both change together.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleShowFullScreen(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = state.value.not()
        dsl.knownDirty = true
    }
}
