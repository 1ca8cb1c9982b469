/*
 * Exposes the story quiz screen to the UI as a read-only state flow plus the lesson content's
 * video player commands, which drive the explanation video.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class StoryQuizViewState(
    val state: StateFlow<StoryQuizScreenState>,
    val playerCommand: SharedFlow<VideoPlayerCommand>
) : CommonViewState()
