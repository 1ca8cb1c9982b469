/*
 * Collects the given flow into a MemoCardsViewModelInitCollector, suspending until the flow
 * completes.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import kotlinx.coroutines.flow.Flow

class MemoCardsViewModelInitObserver(private val flow: Flow<*>) {
    suspend operator fun invoke() {
        flow.collect(MemoCardsViewModelInitCollector())
    }
}
