/*
 * What the memo cards screen reads: the card screen state, the session result once one is shown,
 * the card image urls to preload, and whether the session replays forgotten (hard) cards.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class MemoCardsViewState(
    val memoCardsScreenStateState: StateFlow<MemoCardsScreenState>,
    val memoCardsResultState: StateFlow<MemoCardsResult?>,
    val imageUrls: StateFlow<ImmutableList<String>>,
    val isHardCards: Boolean,
) : CommonViewState()
