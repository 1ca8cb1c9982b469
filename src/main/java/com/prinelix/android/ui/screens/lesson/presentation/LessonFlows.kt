/*
 * Holds the state and event streams shared by the lesson view model and its UI. Mutable states,
 * saved-state properties and single-shot event flows are created here. Most of them are bundled,
 * together with the injected data, content and progress flows, into one LessonViewState. The
 * content list starts in Loading, flagged as a fast-track load when the args carry a fastTrackId.
 * Plain vars hold the current lesson, content id and index, and currentVideo is derived from
 * lessonContent on demand.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.RateUsStatus
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.home.main.presentation.HomeControllerSupplier
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Description: Keeps the flows of the lesson view model
 */
class LessonFlows(
    savedStateHandle: SavedStateHandle,
    val dataFlow: Flow<SimpleState>,
    val contentFlow: StateFlow<SimpleState?>,
    val progressFlow: StateFlow<SimpleState?>,
    homeControllerSupplier: HomeControllerSupplier,
    navigationProvider: LessonNavigationProvider
) : CommonViewModelFlows<LessonViewState, ContentListArgs?>(savedStateHandle) {
    /**
     * Returned by getArgsKey and taken from the ContentListArgs class name through simpleNameOf.
     */
    private val argsKey = ContentListArgs::class.simpleNameOf()

    // sticky state
    val contentListState = MutableStateFlow<ContentListState>(
        ContentListState.Loading(isLoadingFastTrack = args?.fastTrackId != null)
    )
    /**
     * Passed into viewState as contentIdState and null until assigned.
     */
    val contentState = MutableStateFlow<SimpleState?>(null)
    val playlistLessonState = MutableStateFlow<SimpleState?>(null)
    /**
     * Starts from a default BookmarkIconState and is not bundled into viewState.
     */
    val bookmarkIconState = MutableStateFlow(BookmarkIconState())

    // saved states
    var restartCompletedVideo by savedState(true)
    /**
     * Delegated to savedState like restartCompletedVideo, but its default is false where that one
     * defaults to true.
     */
    var isForcePaused by savedState(false)

    /**
     * Built with createStickyFlow and, unlike the event flows below, not passed into viewState.
     */
    val videoEvents = createStickyFlow<LessonVideoInfo>()

    // events flow
    val contentEvents = createEventFlow<ContentLink>()
    /**
     * The navigation, toast and dialog streams are SingleEventFlow instances, while contentEvents
     * comes from createEventFlow; all four go into viewState.
     */
    val navigationEvents = SingleEventFlow<SimpleEvent>()
    val toastEvents = SingleEventFlow<ToastEvent>()
    val dialogEvents = SingleEventFlow<SimpleEvent>()

    /**
     * These stay null until assigned and are not exposed through viewState.
     */
    var playlistLesson: PlaylistLesson? = null
    var contentId: ContentId? = null
    var lessonContent: LessonContent? = null

    /**
     * currentIndex starts at 0, isFirstLoad at false and rateUsStatus at UNKNOWN.
     */
    var currentIndex = 0
    var isFirstLoad = false
    var rateUsStatus = RateUsStatus.UNKNOWN

    override fun getArgsKey() = argsKey

    /**
     * contentFlow, dataFlow and progressFlow come from the constructor and the rest from this
     * class. The local contentState goes in as contentIdState, and the injected contentFlow goes
     * in as contentState.
     */
    override val viewState = LessonViewState(
        listState = contentListState,
        playlistLessonState = playlistLessonState,
        contentIdState = contentState,
        contentState = contentFlow,
        dataState = dataFlow,
        navigationProvider = navigationProvider,
        progressFlow = progressFlow,
        navigationEvents = navigationEvents,
        toastEvents = toastEvents,
        contentEvents = contentEvents,
        dialogEvents = dialogEvents,
        homeControllerSupplier = homeControllerSupplier,
    )

    /**
     * Recomputed on every read. It is null when lessonContent is null or when asVideoContent
     * yields nothing.
     */
    val currentVideo: Video?
        get() = lessonContent?.asVideoContent()?.video
}
