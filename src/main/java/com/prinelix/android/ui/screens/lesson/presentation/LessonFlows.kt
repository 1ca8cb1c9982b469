/*
 * Holds the state and event streams shared by the lesson view model and its UI. Mutable states,
 * saved-state properties and single-shot event flows are created here and bundled into one
 * LessonViewState. The content list starts in Loading, flagged as a fast-track load when the args
 * carry a fastTrackId. Plain vars hold the current lesson, content id and loaded content, and
 * currentVideo is derived from lessonContent on demand.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.RateUsStatus
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Description: Keeps the flows of the lesson view model. isFullscreen comes from the lesson
 * content controller, videoPracticeState from the video content controller (it only ever holds a
 * VideoPracticeState or null), onBack is called by the screen's back button and
 * bindQuestionsNavigation hands the questions host's nav controller to the view model.
 */
class LessonFlows(
    savedStateHandle: SavedStateHandle,
    isFullscreen: StateFlow<Boolean>,
    videoPracticeState: StateFlow<Any?>,
    showConfetti: StateFlow<Boolean>,
    onBack: () -> Unit,
    bindQuestionsNavigation: (NavHostController) -> Unit,
) : CommonViewModelFlows<LessonViewState, ContentListArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(ContentListArgs::class)

    // sticky state
    val contentListState = MutableStateFlow<ContentListState>(
        ContentListState.Loading(isLoadingFastTrack = getArgs()?.fastTrackId != null)
    )
    /**
     * Player args of the loaded video, null until one is loaded.
     */
    val contentState = MutableStateFlow<VideoPlayerArgs?>(null)
    val playlistState = MutableStateFlow<LessonContentItem?>(null)
    /**
     * The bookmark note hint of the shown content; null while no hint is shown.
     */
    val bookmarkIconState = MutableStateFlow<BookmarkIconState?>(null)

    // saved states
    var restartCompletedVideo by delegateSavedState(true)
    /**
     * Delegated to the saved state like restartCompletedVideo, but its default is false.
     */
    var isForcePausedState by delegateSavedState(false)

    /**
     * Every loaded content, replayed to a new collector.
     */
    val lessonContentFlow = MutableSharedFlow<LessonContent?>(replay = 1)

    // events flow
    val contentSelectedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToItemEvent = SingleEventFlow<Int>()
    val infoBottomSheetVisibility = SingleEventFlow<Boolean>()

    /**
     * These stay null until assigned.
     */
    var playlistLesson: PlaylistLesson? = null
    var contentId: ContentId? = null
    var lessonContent: LessonContent? = null

    var isInfoBottomSheetVisible = false
    var isMaterialSelectedByUser = false
    var qnaPeekHeight = 0
    var rateUsStatus = RateUsStatus.UNKNOWN

    @Suppress("UNCHECKED_CAST")
    override val viewState = LessonViewState(
        contentListState = contentListState,
        lessonContentItem = playlistState,
        videoPlayerArgs = contentState,
        videoPracticeState = videoPracticeState as StateFlow<VideoPracticeState?>,
        bookmarkIconState = bookmarkIconState,
        isFullscreen = isFullscreen,
        showConfetti = showConfetti,
        // A selected material brings the materials sheet back to its resting height.
        sheetValueEvents = contentSelectedEvent.map { SheetValue.PartiallyExpanded },
        bottomSheetEvents = infoBottomSheetVisibility,
        scrollToItemEvents = scrollToItemEvent,
        onBack = onBack,
        bindQuestionsNavigation = bindQuestionsNavigation,
    )

    /**
     * Recomputed on every read. It is null when lessonContent is null or is not a video.
     */
    val currentVideo: Video?
        get() = lessonContent.asVideoContent?.video
}
