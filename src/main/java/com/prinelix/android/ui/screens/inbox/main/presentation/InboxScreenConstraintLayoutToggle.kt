/*
 * Invalidation callback: flipping dirtyState, which the measure policy reads, triggers a
 * remeasure, and the constraint set is flagged knownDirty at the same time.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class InboxScreenConstraintLayoutToggle(
    val dirtyState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) :
    Function0<Unit> {
    override fun invoke() {
        dirtyState.value = !dirtyState.value
        constraintSet.knownDirty = true
    }

}
