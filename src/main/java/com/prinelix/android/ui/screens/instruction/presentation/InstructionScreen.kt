/*
 * Renders the instruction screen from an InstructionViewState. It collects screen content, a
 * loading flag and the player as Compose state, passes each share payload from intentFlow to
 * shareText, and hands the values to a stateless layout that reports toolbar clicks back through
 * onUIEvent.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.shareText
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionScreenState
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionUIEvent
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionCardOrSkeleton
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionVideo
import kotlinx.collections.immutable.persistentListOf

@Composable
fun InstructionScreen(viewState: () -> InstructionViewState, onUIEvent: (Any) -> Unit) {
    val state = viewState().screenState.collectAsState()
    // isLoading is passed on as the loading flag of the card.
    val isLoadingState = viewState().isLoading.collectAsState()
    // playerFlow is a plain Flow, so it needs an initial value: the player is null until the first
    // emission.
    val playerState = viewState().playerFlow.collectAsState(null)

    val context = currentContext()

    // Each emitted map is handed to shareText with the current composition's context, as a one-off
    // effect rather than state.
    viewState().intentFlow.collectAsEffect { key ->
        context.shareText(key)
    }

    // The video slot reads playerState here, so a new player from playerFlow recomposes the video
    // with the latest instance.
    InstructionContent(state.value, isLoadingState.value, onUIEvent) { modifier ->
        InstructionVideo(modifier, playerState.value)
    }
}

@Composable
private fun InstructionContent(
    state: InstructionScreenState?,
    isLoading: Boolean?,
    onUIEvent: (Any) -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Close sends InstructionUIEvent.NavigateBack and share sends
        // InstructionUIEvent.ShareClicked; the title is null until screen state arrives.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(onClick = { onUIEvent(InstructionUIEvent.NavigateBack) }),
            title = ToolbarTitle.SmallTitle(state?.title),
            endButton = ToolbarButton.shareButton(onClick = { onUIEvent(InstructionUIEvent.ShareClicked) }),
        )

        // A null loading flag counts as false and a missing state yields an empty description and
        // step list, so the card never receives nulls.
        InstructionCardOrSkeleton(
            Modifier.padding(horizontal = ScreenHorizontalPadding),
            isLoading = isLoading ?: false,
            title = state?.description ?: "",
            steps = state?.steps ?: persistentListOf(),
            content = content
        )
    }
}
