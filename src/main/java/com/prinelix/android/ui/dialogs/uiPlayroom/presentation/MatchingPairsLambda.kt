/*
 * Shows the matching pairs playroom page by getting its view model from Hilt and handing it to the
 * grid screen composable.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomViewModel

@Composable
fun MatchingPairsLambda(pairs: PlayroomScreen.MatchingPairs) {
    // Hilt scopes this view model to the current ViewModelStoreOwner, so the same instance is
    // reused across recompositions.
    val viewModel = hiltViewModel<MatchingPairsPlayroomViewModel>()

    MatchingPairsPlayroomScreen(viewModel)
}
