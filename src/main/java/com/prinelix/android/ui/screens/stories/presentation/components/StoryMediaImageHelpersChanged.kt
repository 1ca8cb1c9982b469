/*
 * Runs as a side effect when content changed the scope's helpers. It flips the Boolean, so its
 * reader in measure re-runs, and sets knownDirty on the constraint set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class StoryMediaImageHelpersChanged(
    val state: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        state.value = state.value.not()
        constraintSet.knownDirty = true
    }
}
