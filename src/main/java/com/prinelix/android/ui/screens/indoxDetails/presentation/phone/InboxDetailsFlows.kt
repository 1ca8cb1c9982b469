/*
 * Bundles the flows behind the phone inbox details screen. It owns a mutable holder for video
 * player arguments and builds the view state from it, the lesson content flow, the player command
 * flow and a feature controller provider. The saved state and content flow are handed on to the base class.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsFlows
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

@OptIn(InternalCoroutinesApi::class)
class InboxDetailsFlows(
    savedStateHandle: SavedStateHandle,
    lessonContentFlow: StateFlow<Int>,
    val commandFlow: Flow<VideoPlayerCommand>,
    featureController: () -> IFeatureController,
) : BaseInboxDetailsFlows<InboxDetailsViewState>(savedStateHandle, lessonContentFlow) {
    /**
     * Starts as null, meaning no player arguments yet. The view model writes this holder, and the
     * view state exposes it only as a read-only StateFlow.
     */
    val argsFlow = MutableStateFlow<VideoPlayerArgs?>(null)

    /**
     * Built once at construction. The cast requires commandFlow to really be a FusibleFlow, or
     * construction throws ClassCastException.
     */
    override val viewState = InboxDetailsViewState(
        lessonContentFlow = lessonContentFlow,
        argsFlow = argsFlow,
        commandFlow = commandFlow as FusibleFlow<VideoPlayerCommand>,
        featureController = featureController,
    )
}
