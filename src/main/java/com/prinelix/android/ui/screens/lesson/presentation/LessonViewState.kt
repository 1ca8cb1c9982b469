/*
 * The lesson screen's state as handed to the UI by LessonFlows: the material list, the content
 * item shown above it, the video player args, the bookmark icon and the fullscreen flag, plus the
 * one-shot events that expand or hide the info sheet and scroll the list to an item.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class LessonViewState(
    val contentListState: StateFlow<ContentListState>,
    val lessonContentItem: StateFlow<LessonContentItem?>,
    val videoPlayerArgs: StateFlow<VideoPlayerArgs?>,
    val bookmarkIconState: Flow<BookmarkIconState>,
    val isFullscreen: StateFlow<Boolean>,
    val bottomSheetEvents: Flow<Boolean>,
    val scrollToItemEvents: Flow<Int>,
    val onBack: () -> Unit,
) : CommonViewState()
