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
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionCardOrSkeleton
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionVideo
import kotlinx.collections.immutable.persistentListOf

@Composable
fun InstructionScreen(viewState: () -> InstructionViewState, onUIEvent: (Any) -> Unit) {
    val state = viewState().screenState.collectAsState()
    // contentState is passed on as the loading flag of the card.
    val state1 = viewState().contentState.collectAsState()
    // playerFlow is a plain Flow, so it needs an initial value: the player is null until the first
    // emission.
    val playerState = viewState().playerFlow.collectAsState(null)

    val context = currentContext()

    // Each emitted map is handed to shareText with the current composition's context, as a one-off
    // effect rather than state.
    viewState().intentFlow.collectAsEffect(intentObserver = { key ->
        context.shareText(key)
    })

    // The video slot reads playerState here, so a new player from playerFlow recomposes the video
    // with the latest instance.
    InstructionContent(state.value, state1.value, onUIEvent) {
        InstructionVideo(null, playerState.value)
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
        // Close sends DialogCreatorUIEvent.OnClose and share sends
        // InstructionScreenUIEvent.OnShare; the title is null until screen state arrives.
        UULAToolbar(
            leftButton = ToolbarButton.defaultImageButton(onClose = { onUIEvent(DialogCreatorUIEvent.OnClose) }),
            titleElement = ToolbarTitle.SmallTitle(state?.title),
            rightButton = ToolbarButton.shareButton(onShare = { onUIEvent(InstructionScreenUIEvent.OnShare) }),
        )

        // A null loading flag counts as false and a missing state yields an empty description and
        // step list, so the card never receives nulls.
        InstructionCardOrSkeleton(
            Modifier.padding(horizontal = ScreenHorizontalPadding),
            isLoading = isLoading ?: false,
            description = state?.description ?: "",
            steps = state?.steps ?: persistentListOf(),
            content = content
        )
    }
}
