/*
 * Suspend body of the delayed z-index effect. The visible value is written at once, but the hidden
 * value only after 300 ms, so cancelling during that wait keeps the old value.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedZIndexEffect(
    private val visible: Boolean,
    private val onZIndex: (Boolean) -> Float,
    private val zIndexState: MutableState<Float>,
) {
    suspend fun invoke() {
        if (visible) {
            zIndexState.value = onZIndex(true)
        } else {
            delay(300L)
            zIndexState.value = onZIndex(false)
        }
    }
}
