/*
 * Holds what the phone inbox details UI reads: read-only player arguments (null when there is no
 * video), the player command stream, and the feature controller provider the questions nav host reads. The lesson content flow is
 * passed on to the base view state.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * The opt-in is needed because commandFlow is typed as FusibleFlow.
 */
@OptIn(InternalCoroutinesApi::class)
class InboxDetailsViewState(
    lessonContentFlow: StateFlow<Int>,
    val argsFlow: StateFlow<VideoPlayerArgs?>,
    val commandFlow: FusibleFlow<VideoPlayerCommand>,
    val featureController: () -> IFeatureController,
) : BaseInboxDetailsViewState(lessonContentFlow)
