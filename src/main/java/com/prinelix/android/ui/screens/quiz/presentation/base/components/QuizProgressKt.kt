/*
 * Shows the mistakes pill by animating an offset and an alpha together. launchMistakesPill returns
 * early unless the nonce is positive, then starts playMistakesPill in a child coroutine.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

private fun CoroutineScope.launchMistakesPill(
    effectNonce: Int,
    offset: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>
) {
    // A nonce of zero or below starts no animation.
    if (effectNonce <= 0) return

    ensureActive()
    launch { playMistakesPill(offset, alpha) }
}

// Shows the pill, keeps it visible for a while, then hides it again.
private suspend fun CoroutineScope.playMistakesPill(
    offset: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>
) {
    // awaitAll makes the 1200 ms hold begin only after both the offset and alpha animations have
    // finished.
    awaitAll(
        async { offset.animateOffsetIn() },
        async { alpha.animateAlphaIn() }
    )
    delay(1200L)
    awaitAll(
        async { offset.animateOffsetOut() },
        async { alpha.animateAlphaOut() }
    )
}
