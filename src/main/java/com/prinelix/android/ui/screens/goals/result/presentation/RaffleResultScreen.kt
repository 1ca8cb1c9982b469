/*
 * Renders the Raffle Result screen in Compose. It collects the state flow from the view state,
 * sends a single LoadData event on first composition, and layers a toolbar above the
 * state-specific body. The toolbar title reads raffleName from the current state, so it updates
 * with each emission. The left button's dispatcher is remembered with onUIEvent as its key and is
 * rebuilt only when that callback changes.
 */
package com.prinelix.android.ui.screens.goals.result.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultUIEvent
import com.prinelix.android.ui.screens.goals.result.presentation.components.EmptyStateContent
import com.prinelix.android.ui.screens.goals.result.presentation.components.raffleResultContent

/**
 * Routes the Raffle Result screen to the sub-content matching the current [state].
 */
@Composable
fun RaffleResultContent(state: RaffleResultScreenState, onUIEvent: (RaffleResultUIEvent) -> Unit) {
    // Winner and Skeleton share one renderer, which receives the state itself to tell them apart,
    // while Empty gets its own content.
    when (state) {
        is RaffleResultScreenState.Empty -> {
            EmptyStateContent(state)
        }

        is RaffleResultScreenState.Winner,
        is RaffleResultScreenState.Skeleton -> {
            raffleResultContent(state, onUIEvent)
        }
    }
}

@Composable
fun RaffleResultScreen(
    viewState: () -> RaffleResultViewState,
    onUIEvent: (RaffleResultUIEvent) -> Unit
) {
    // 1. Observe state and request data once
    val state by viewState().stateFlow.collectAsState()
    // Keyed on Unit, this runs once each time the screen enters composition and not on
    // recomposition, so state changes do not resend LoadData.
    LaunchedEffect(Unit) {
        onUIEvent(RaffleResultUIEvent.LoadData)
    }
    // 2. Full-size root container
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // 3. Draw Toolbar
        UULAToolbar(modifier = Modifier.zIndex(1f), startButton = ToolbarButton.defaultImageButton(remember(onUIEvent) { { onUIEvent(RaffleResultUIEvent.NavigateBack) } }), title = ToolbarTitle.SmallTitle(state?.raffleName.orEmpty()))
        // 4. Route to sub-content based on state
        state?.let { RaffleResultContent(it, onUIEvent) }
    }
}
