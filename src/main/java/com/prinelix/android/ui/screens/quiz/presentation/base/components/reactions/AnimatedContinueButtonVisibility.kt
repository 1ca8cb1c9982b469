/*
 * Waits 300 milliseconds, then sets the given Compose state to true, so any UI reading it
 * recomposes as visible.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.showAnimatedContinueButtonAfterDelay(visibleState: MutableState<Boolean>) {
    delay(300)
    visibleState.value = true
}
