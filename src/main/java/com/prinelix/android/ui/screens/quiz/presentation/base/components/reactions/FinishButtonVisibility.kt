/*
 * Suspends for 300 milliseconds before setting the passed Compose state to true; readers of that
 * state then recompose as shown.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.showFinishButtonAfterDelay(visibleState: MutableState<Boolean>) {
    delay(300)
    visibleState.value = true
}
