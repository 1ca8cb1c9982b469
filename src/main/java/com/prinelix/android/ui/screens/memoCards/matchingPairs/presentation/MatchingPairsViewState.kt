/*
 * Holds, as one immutable value, the separate flows that the matching-pairs screen collects, so
 * each part of the UI can observe its own stream. Several of them are star-projected, so their
 * element type is not fixed here.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * The opt-in is needed because FusibleFlow is part of the coroutines internal API.
 */
@OptIn(InternalCoroutinesApi::class)
data class MatchingPairsViewState(
    val screenState: StateFlow<MatchingPairsScreenState?>,
    val buttonsState: StateFlow<*>,
    val tutorialState: StateFlow<TutorialState?>,
    val matchButtonBounds: StateFlow<*>,
    val actionButtonsBounds: StateFlow<*>,
    val toolbarState: StateFlow<*>,
    val handleDeeplink: FusibleFlow<*>,
    val fullscreenPreview: StateFlow<*>,
    val matchBtnTestTagSuffix: StateFlow<String?>,
) : CommonViewState()
