/*
 * Builds a fresh RawConstraintSet from the shared scope each time it is invoked and delivers it to
 * the motion layout state shared with TopLevelViews. The state holders start null and are filled
 * together on the first call; after that the set is only sent through the conflated channel.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class TopLevelViewsConstraintSetUpdate(
  private val createRefs: ConstraintLayoutScope,
  private val constraintSetState: MutableState<RawConstraintSet?>,
  private val mirrorState: MutableState<RawConstraintSet?>,
  private val updateToConstraintSetChannel: Channel<RawConstraintSet>
) : () -> Unit {
  override fun invoke() {
    val newConstraintSet = RawConstraintSet(createRefs.a.G_2())
    // Once both sets exist, later updates go through the channel; otherwise both are seeded directly.
    if (constraintSetState.value != null && mirrorState.value != null) {
      // On a conflated channel trySend succeeds unless the channel is closed, and it replaces any
      // set not yet received; the result is ignored.
      updateToConstraintSetChannel.trySend(newConstraintSet)
    } else {
      constraintSetState.value = newConstraintSet
      // The mirror receives the same instance, so both holders begin equal and non-null, which
      // moves every later call to the channel branch.
      mirrorState.value = constraintSetState.value
    }
  }
}
