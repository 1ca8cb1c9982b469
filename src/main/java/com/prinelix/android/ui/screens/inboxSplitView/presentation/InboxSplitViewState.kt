/*
 * The inbox split view's state, as InboxSplitViewFlows bundles it: the pane flags, the lesson
 * content and inbox controller states, one-off discussion selections (null when cleared) and the
 * selected discussion's player arguments.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class InboxSplitViewState(
    val showDetailFlow: StateFlow<Boolean>,
    val showListFlow: StateFlow<Boolean>,
    val lessonContentFlow: StateFlow<LessonContent?>,
    val inboxStateFlow: StateFlow<InboxContentDiscussion?>,
    val selectedDiscussion: Flow<InboxContentDiscussion?>,
    val videoPlayerArgs: StateFlow<VideoPlayerArgs?>,
) : CommonViewState()
