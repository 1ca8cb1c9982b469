/*
 * Each call inverts toggleState, so false becomes true and true becomes false, and then sets
 * constraintSet.E to true.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class CardWithoutStatsToggle(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.E = true
    }
}
