/*
 * Read side of VideoContentControllerFlow: course, video, user and loading states and the
 * navigation and message events.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.lesson.video.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class VideoContentControllerSharedFlow(
    val courseState: StateFlow<Any?>,
    val videoState: StateFlow<Video?>,
    val userState: StateFlow<Any?>,
    val isLoadingState: StateFlow<Boolean>,
    val navigationEvents: Flow<Any>,
    val messageEvents: Flow<Any>,
) : CommonControllerSharedFlow()
