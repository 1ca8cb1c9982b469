/*
 * Suspend callback that calls k(0) on the held LazyListState. The CoroutineScope argument is not
 * used, so the call runs in the caller's coroutine.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class ScrollToStartLambda(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.k(0)
    }
}
