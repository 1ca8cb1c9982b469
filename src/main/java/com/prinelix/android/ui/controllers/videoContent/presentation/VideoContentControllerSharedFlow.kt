/*
 * Read side of VideoContentControllerFlow: course, comment button, user and loading states and
 * navigation and message events.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class VideoContentControllerSharedFlow(
    val courseState: StateFlow<Any?>,
    val videoState: StateFlow<FullscreenCommentButtonState?>,
    val userState: StateFlow<Any?>,
    val isLoadingState: StateFlow<Boolean>,
    val navigationEvents: Flow<Any>,
    val messageEvents: Flow<Any>,
) : CommonControllerSharedFlow()
