/*
 * Holds, as one immutable value, the separate flows that the matching-pairs screen collects, so
 * each part of the UI can observe its own stream.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.ui.geometry.Rect
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class MatchingPairsViewState(
    val screenState: StateFlow<MatchingPairsScreenState>,
    val buttonsState: StateFlow<ActionButtonsState?>,
    val tutorialState: StateFlow<TutorialState?>,
    val matchButtonBounds: StateFlow<Rect?>,
    val actionButtonsBounds: StateFlow<Rect?>,
    val toolbarState: StateFlow<MatchingPairsToolbarState>,
    val handleDeeplink: Flow<Unit>,
    val fullscreenPreview: StateFlow<CardItem?>,
    val matchBtnTestTagSuffix: StateFlow<String?>,
) : CommonViewState()
