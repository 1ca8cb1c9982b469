/*
 * The lesson screen's state as handed to the UI by LessonFlows: the material list, the content
 * item shown above it, the video player args, the after-video practice, the bookmark icon, the
 * fullscreen flag and the confetti flag, plus the one-shot events that move the materials sheet, expand or hide the info
 * sheet and scroll the list to an item, and the binding of the questions host.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.material3.SheetValue
import androidx.navigation.NavHostController
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class LessonViewState(
    val contentListState: StateFlow<ContentListState>,
    val lessonContentItem: StateFlow<LessonContentItem?>,
    val videoPlayerArgs: StateFlow<VideoPlayerArgs?>,
    val videoPracticeState: StateFlow<VideoPracticeState?>,
    val bookmarkIconState: Flow<BookmarkIconState?>,
    val isFullscreen: StateFlow<Boolean>,
    val showConfetti: StateFlow<Boolean>,
    val sheetValueEvents: Flow<SheetValue>,
    val bottomSheetEvents: Flow<Boolean>,
    val scrollToItemEvents: Flow<Int>,
    val onBack: () -> Unit,
    val bindQuestionsNavigation: (NavHostController) -> Unit,
) : CommonViewState()
