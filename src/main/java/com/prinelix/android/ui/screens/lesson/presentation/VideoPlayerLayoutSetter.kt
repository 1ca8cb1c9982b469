/*
 * Wraps a clone of the ConstraintLayoutScope's container object in a RawConstraintSet and hands it
 * on. The first capture is written into both states; every later one is offered to the channel for
 * a consumer to read.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class VideoPlayerLayoutSetter(
    private val layoutScope: ConstraintLayoutScope,
    private val layoutSetState: MutableState<RawConstraintSet?>,
    private val layoutCachedState: MutableState<RawConstraintSet?>,
    private val layoutChannel: Channel<RawConstraintSet>,
) {

    operator fun invoke() {
        val set = RawConstraintSet(layoutScope.containerObject.clone())

        // The first set seeds both states; later ones go through the channel.
        if (layoutSetState.value == null || layoutCachedState.value == null) {
            layoutSetState.value = set
            layoutCachedState.value = layoutSetState.value
        } else layoutChannel.trySend(set)
    }
}
