/*
 * Snapshots the layout scope's current constraints and routes the snapshot either into two shared
 * states or into a channel. The file-level suppression lets it use RawConstraintSet and
 * containerObject, which are not otherwise visible outside their library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures a copy of the scope's constraints as a [RawConstraintSet]. Until both
 * states hold a set, the copy is stored in them; afterwards it is sent to [sink].
 */
internal class RawConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val previousSetState: MutableState<RawConstraintSet?>,
    private val inputSetState: MutableState<RawConstraintSet?>,
    private val sink: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps later edits to the scope's container from changing this snapshot.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        val previousSet = previousSetState.value
        val inputSet = inputSetState.value
        if (previousSet == null || inputSet == null) {
            previousSetState.value = constraintSet
            // Both states now hold the same instance, so the next call takes the else branch.
            inputSetState.value = previousSetState.value
        } else {
            // trySend never suspends; if the channel cannot take the set at once, it is not
            // delivered.
            sink.trySend(constraintSet)
        }
    }
}
