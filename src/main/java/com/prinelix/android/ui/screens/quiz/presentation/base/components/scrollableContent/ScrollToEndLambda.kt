/*
 * Suspend callback that picks an item index from the scrollToEnd flag and launches f(index, 0) on
 * the held LazyListState in a separate coroutine on the held scope.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToEndLambda(
    private val scrollToEnd: Boolean,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(event: Unit) {
        // true maps to 3 and false to 2; the Unit argument plays no part.
        val index = when (scrollToEnd) {
            true -> 3
            false -> 2
        }
        scope.launch {
            listState.f(index, 0)
        }
    }
}
