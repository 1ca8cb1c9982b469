/*
 * Click action that flips a boolean state and marks the constraint set as dirty, so a toggle and
 * the dirty mark always happen together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class CardToggleAction(
    private val mutableState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        mutableState.value = !mutableState.value
        constraintSet.knownDirty = true
    }
}
