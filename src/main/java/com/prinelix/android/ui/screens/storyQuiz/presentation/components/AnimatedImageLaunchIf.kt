/*
 * Suspends for 300 milliseconds, then sets the given state to true.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showAfterDelay(visibleState: MutableState<Boolean>) {
    delay(300)
    visibleState.value = true
}
