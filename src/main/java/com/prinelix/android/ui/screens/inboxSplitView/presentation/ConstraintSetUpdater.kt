/*
 * Builds a fresh raw constraint set from the layout scope each time it is invoked.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val constraintSet: MutableState<RawConstraintSet?>,
    private val lastConstraintSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.a.G_2())
        // Once both states hold a set, new sets go through the channel without suspending. trySend
        // fails instead of waiting if the channel cannot accept one.
        if (constraintSet.value != null && lastConstraintSet.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            // The first set is stored in both states, so they start out equal.
            constraintSet.value = newConstraintSet
            lastConstraintSet.value = constraintSet.value
        }
    }

}
