/*
 * Drives the lesson screen: it loads a lesson's playlist, turns its contents into selectable list
 * items and banner states, loads the selected item and hands it to the video player and lesson
 * content controllers, and reports analytics along the way. Data moves from setupPlaylist into
 * LessonFlows (contentListState, playlistLesson, args). Then setSelectedContent loads one item,
 * and onLessonContentLoaded publishes it to the controllers and updates the player args. Screen
 * and player events arrive as LessonUIEvent through onUIEvent and end in material selection,
 * navigation or pre-roll handling. All screen state lives in viewModelFlows, and observers
 * registered in init and in observe(lifecycleOwner) reload the selected item when practice
 * progress, playlists, permissions or resume events change.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.AceThisVideoBannerClick
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.arch.utils.ext.fromSharedFlow
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.RateUsStatus
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.user.User
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.fasttrack.FastTrackProgress
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.models.lesson.drabeRex.DrabeRexProgressStatus
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.models.lesson.video.PracticeProgressStatus
import com.prinelix.android.models.lesson.video.PreRollResult
import com.prinelix.android.models.lesson.video.VideoProgressStatus
import com.prinelix.android.models.playlist.CursorItem
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.domain.dto.Direction
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkHintClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.NextClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PrevClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ReferVideoNotificationClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.SkipButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoLoadingError
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PreRollSkipReason
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.analytics.provider.IAnalyticsProvider
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor.RateUsStatusInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.FastTrackProgressItem
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.PlaylistControlsItem
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPracticeSource
import com.prinelix.android.ui.screens.lesson.domain.dto.toPracticeStatus
import com.prinelix.android.ui.screens.lesson.domain.dto.toProgress
import com.prinelix.android.ui.screens.lesson.domain.dto.toVideoPractice
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonAnalyticsEntity
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity
import com.prinelix.android.ui.screens.lesson.domain.entity.PracticeCenterEntity
import com.prinelix.android.ui.screens.lesson.domain.entity.openPracticeAfterVideo
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import com.prinelix.android.ui.screens.lesson.domain.entity.withContent
import com.prinelix.android.ui.screens.lesson.domain.interactor.LessonPracticeProgressInteractor
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState
import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterInteractor
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerStatus
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.di.qualifiers.UULAAnalyticsClient

/**
 * Hilt view model whose state holder, LessonFlows, is built in the superclass call from the saved
 * state, the lesson content and video controllers' shared flows, a feature lookup and a callback
 * that pops the questions back stack. Several parameters share a type: two
 * ISecondaryNavigationController and two IAnalyticsController. The injection setup, not this
 * class, decides which instance arrives at each position. It also implements
 * IComposeNavigationViewModel, and its navigateBack override decides which overlay closes first.
 */
@HiltViewModel
class LessonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    notificationCheckerController: INotificationCheckerController,
    val featureController: IFeatureController,
    @QuestionsNavigationController val questionsNavigationController: ISecondaryNavigationController,
    @DialogsNavigationController val dialogsNavigationController: ISecondaryNavigationController,
    val navigationController: INavigationController,
    val layoutController: ILayoutController,
    val courseController: ICourseController,
    val lessonController: ILessonController,
    val lessonContentController: ILessonContentController,
    val videoContentController: VideoContentController,
    val bookmarkController: IBookmarkController,
    val questionsController: IQuestionsController,
    @AmplitudeAnalyticsClient val amplitudeAnalyticsController: IAnalyticsController,
    @UULAAnalyticsClient val uulaAnalyticsController: IAnalyticsController,
    val networkConnectionController: INetworkConnectionController,
    val courseInteractor: CourseInteractor,
    val userInteractor: UserInteractor,
    val rateUsStatusInteractor: RateUsStatusInteractor,
    val lessonPracticeProgressInteractor: LessonPracticeProgressInteractor,
    val practiceCenterCache: PracticeCenterInteractor,
    val sharedPreferences: SharedPreferences,
    val remoteConfigController: RemoteConfigController,
    val analyticsController: IAnalyticsProvider,
    val resourceUtils: ResourceUtils
) : CommonFlowViewModel<LessonViewState, LessonFlows, ContentListArgs>(
    LessonFlows(
        savedStateHandle,
        lessonContentController.currentState().isFullscreen,
        videoContentController.currentState().userState,
        videoContentController.controllerState.value.showConfetti,
        { questionsNavigationController.navigateBack() },
        { bindSecondaryNavigation({ questionsNavigationController }, it) }
    )
), IComposeNavigationViewModel {

    // The previews of a playlist; contentList is untyped in the model.
    private val PlaylistLesson.contents get() = contentList.filterIsInstance<ContentPreview>()

    // Job of the newest content load. setSelectedContent cancels it before starting another, and
    // reloadSelectedContent skips its reload while it is still active.
    var selectedContentJob: Job? = null
    // Collector of the practice center cache for the current lesson. Each setupPlaylist replaces
    // it, so only the latest lesson's banner updates reach the playlist.
    var practiceCenterJob: Job? = null
    // Delay job that makes the pre-roll skip button available. While it is active, loading the
    // same video again does not start a second timer.
    var preRollSkipJob: Job? = null

    // Turns the error dialog off on the four interactors before addInteractors registers them
    // with the base view model.
    init {
        practiceCenterCache.errorDialogEnabled = false
        courseInteractor.errorDialogEnabled = false
        userInteractor.errorDialogEnabled = false
        rateUsStatusInteractor.errorDialogEnabled = false
        addInteractors(
            practiceCenterCache,
            courseInteractor,
            userInteractor,
            rateUsStatusInteractor
        )

        // The first playlist comes from the navigation args. Without args nothing
        // loads, and contentListState keeps the value LessonFlows started with.
        launchWithContext {
            val args = viewModelFlows.args ?: return@launchWithContext
            val lessonId = args.lessonId
            setupPlaylist(lessonId, args.fastTrackId, args.selectedContentId, null, featureController)
        }

        // The player gets every VideoPlayerFeature and a scope that combines viewModelScope with
        // the base exception handler, so its coroutines end with the view model.
        videoContentController.setup(
            viewModelScope + exceptionHandler,
            *VideoPlayerFeature.entries.toTypedArray()
        )
        bookmarkController.setup(this, savedStateHandle)

        // Every content update is checked for a video that has just reached completion, which
        // triggers the completion analytics event.
        observe(lessonController.sharedFlow().filterNotNull().flatMapLatest { it.progressFlow }.filterNotNull()) { update ->
            checkIfVideoWasCompleted(update)
        }

        // This pre-roll observer exists only if the feature is enabled when the view model is
        // created. The video controller's message event (playback stopped with at most a second
        // left) ends the pre-roll; a pre-roll loading error is handled by the VideoLoadingError
        // branch of onUIEvent, which also reports the skip reason.
        if (featureController.isEnabled(Feature.PRE_ROLLS)) {
            observe(videoContentController.currentState().messageEvents) {
                skipPreRoll()
            }
        }

        // Every content value emitted through lessonContentFlow, by onLessonContentLoaded or
        // skipPreRoll, is pushed to the video and bookmark controllers and becomes the screen's
        // content item.
        observe(viewModelFlows.lessonContentFlow, ContentCollector(this)::emit)

        // A practice progress change reloads the selected item so that its practice counts and
        // status are current. The reload is skipped while a load is already running.
        observe(lessonController.sharedFlow().filterNotNull().flatMapLatest { it.contentUpdateFlow }.filterNotNull()) {
            reloadSelectedContent()
        }

        // After a notification permission result, the selected item is reloaded.
        observe(notificationCheckerController.sharedFlow().filterNotNull().flatMapLatest { it.permissionState }) {
            reloadSelectedContent()
        }
    }

    // Every way of leaving the page (practice screens, another lesson, a video reference,
    // destruction of the lifecycle owner) reports a pre-roll skip with LEAVES_LESSON_PAGE.
    // reportPreRollSkip only logs when the current video has no pre-roll.
    private fun onLeavingLessonPage() {
        reportPreRollSkip(PreRollSkipReason.LEAVES_LESSON_PAGE)
    }

    // Tracks completion on the transition only. The update must be a video update marked
    // completed, and the matching VideoMaterialItem in the playlist must still show progress that
    // is not completed. Nothing is tracked if the item is missing from the list, is not a video or
    // is already completed. The country code is the user's country locale, or empty when the user
    // or the country is unknown.
    internal suspend fun checkIfVideoWasCompleted(update: ContentUpdate) {
        val videoUpdate = update as? ContentUpdate.Video ?: return
        val flows = viewModelFlows
        val material = flows.contentListState.value.playlist?.lessonMaterials?.firstOrNull {
            it.id == flows.lessonContent?.id
        }
        val progress = (material as? VideoMaterialItem)?.progress
        if (videoUpdate.progress?.status != VideoProgressStatus.COMPLETED || progress == null || progress.isCompleted) {
            return
        }
        val content = flows.lessonContent
        val course = getCurrentCourse()
        val fastTrack = getFastTrackPreview()
        val user = userInteractor.observe<User>(userInteractor.cacheName).value
        val countryCode = user?.country?.code.orEmpty()
        LessonAnalyticsEntity.sendVideoCompleteEvent(
            amplitudeAnalyticsController,
            uulaAnalyticsController,
            lessonController,
            content,
            course,
            fastTrack,
            countryCode
        )
    }

    // Stores the id first, so reloadSelectedContent can repeat the request later. Then it cancels
    // any running load and starts a new one. startPosition and navigationType pass through
    // unchanged to onLessonContentLoaded.
    fun setSelectedContent(
        contentId: ContentId,
        startPosition: Int? = null,
        navigationType: LessonContentNavigationType = LessonContentNavigationType.DEFAULT
    ) {
        viewModelFlows.contentId = contentId

        if (selectedContentJob?.isActive == true) {
            selectedContentJob?.cancel()
        }
        selectedContentJob = launchWithContext {
            lessonController.loadContent(contentId, false, { content ->
                onLessonContentLoaded(contentId, content, startPosition, navigationType)
            }, {})
        }
    }

    // The subscription panel is rebuilt only for the course this lesson was opened with, and only
    // while a playlist is shown. A course without a subscription is treated as a default
    // UserSubscription. The course's video speed is applied to the player args for every course
    // that arrives, whatever its id.
    internal suspend fun onCourseUpdated(course: Course) {
        val flows = viewModelFlows
        if (course.id == flows.args?.courseId) {
            flows.contentListState.update { state ->
                val playlist = state.playlist
                if (playlist != null) {
                    val userSubscription = course.userSubscription ?: UserSubscription()
                    playlist.copy(
                        subscriptionPanelState = getSubscriptionPanelState(userSubscription, course)
                    )
                } else {
                    state
                }
            }
        }

        val rate = course.videoSpeed
        updatePlayerArgs(flows, true) { args -> args.copy(video = args.video.copy(speed = rate)) }
    }

    // Banner callbacks built in setupPlaylist and onLessonContentLoaded point here. Like the other
    // exits, it reports leaving the page and plays a medium haptic before navigating.
    internal fun onPracticeCenterClick() {
        onLeavingLessonPage()
        performHaptic(OneShotHaptic.Medium)
        openPracticeCenter()
    }

    // Callback of the flashcards banner, which setupPlaylist creates only when practiceUnified
    // reports memorize content.
    private fun openLessonFlashcards() {
        onLeavingLessonPage()
        performHaptic(OneShotHaptic.Medium)
        val lessonId = viewModelFlows.args?.lessonId ?: return
        navigationController.navigate(
            NavEndpoint.MEMO_CARDS,
            MemoCardsArgs(MemoCardsSource.LessonId(lessonId, false, NavEndpoint.LESSON))
        )
    }

    // The exam simulator banner captures the preview it was built from, so a click opens that
    // preview even after the playlist state changes.
    private fun onExamSimulatorClick(examSimulator: ExamSimulatorPreview) {
        onLeavingLessonPage()
        performHaptic(OneShotHaptic.Medium)
        launchWithContext {
            lessonController.startQuiz(examSimulator.id, examSimulator.finished, examSimulator.score, examSimulator.status)
        }
    }

    // Reloads only when no load is in flight and some id was selected before. A running load
    // already brings fresh data, and a null selectedContentId means there is nothing to reload.
    private fun reloadSelectedContent() {
        if (selectedContentJob?.isActive != true) {
            viewModelFlows.contentId?.let { contentId ->
                setSelectedContent(contentId)
            }
        }
    }

    // Both cursor kinds open a lesson by playlist id. Only the fast track variant passes a fast
    // track id, so following a plain lesson cursor leaves fast track mode.
    fun openCursorItem(item: CursorItem) {
        when (item) {
            is CursorItem.LessonCursorItem -> {
                changeLesson(item.playlistId, fastTrackId = null)
            }

            is CursorItem.FastTrackLessonCursorItem -> {
                changeLesson(item.playlistId, item.fastTrackId)
            }
        }
    }

    // Acts only on a real change, so repeated hide requests from the fullscreen, hint and
    // landscape observers do nothing. A change first closes the questions panel, then stores the
    // flag and emits it. Only opening is tracked, with the current video id or an empty id.
    fun setInfoBottomSheetVisible(visible: Boolean) {
        val flows = viewModelFlows
        if (flows.isInfoBottomSheetVisible != visible) {
            questionsController.closeIfOpen(true)
            flows.isInfoBottomSheetVisible = visible
            flows.infoBottomSheetVisibility.tryEmit(visible)
            if (visible) {
                launchWithContext {
                    amplitudeAnalyticsController.trackVideoInfoOpened(
                        viewModelFlows.currentVideo?.id.orEmpty()
                    )
                }
            }
        }
    }

    // A SKIPPED result is tracked only when the current video has a pre-roll type; otherwise only
    // a debug log is written. The video id is read again at tracking time and may be null.
    fun reportPreRollSkip(reason: PreRollSkipReason) {
        val result: PreRollResult = PreRollResult.SKIPPED
        val flows = viewModelFlows
        val preRollType = flows.currentVideo?.preRoll?.type
        if (preRollType != null) {
            lessonContentController.onPreRollResult(
                result,
                preRollType,
                reason,
                flows.currentVideo?.id
            )
            return
        }
        LogUtil.debug(this, "preRoll is null", title)
    }

    // Builds the whole playlist screen for one lesson. isNavigationWithinOneLesson compares
    // against args before they are overwritten near the end, so the lesson controller learns
    // whether the same lesson is being loaded again. The loading state shows progress only for
    // fast track lessons.
    suspend fun setupPlaylist(
        lessonId: String,
        fastTrackId: String?,
        contentId: ContentId?,
        startPosition: Int?,
        featureController: IFeatureController
    ) {
        val flows = viewModelFlows
        val isNavigationWithinOneLesson = flows.args?.lessonId == lessonId
        flows.contentListState.value = ContentListState.Loading(isLoadingFastTrack = fastTrackId != null)

        // A null result ends setup here. contentListState stays Loading, and args, selection and
        // analytics keep their previous values.
        val lesson =
            lessonController.loadLessonPlaylist(
                lessonId,
                fastTrackId,
                isNavigationWithinOneLesson,
                false
            ) ?: return

        // An empty playlist also ends setup, before playlistLesson is replaced.
        if (lesson.contents.isEmpty()) {
            return
        }

        // playlistLesson must be set before setSelectedContent runs, because onLessonContentLoaded
        // finds the loaded item's index in it. For example, a first preview that is video "v1" in
        // fast track "f" gives VideoId("v1", "f"). An unknown preview type gives ContentId.Empty.
        flows.playlistLesson = lesson
        // Without an explicit content the first item of the playlist is opened
        val selectedContentId = contentId?.takeIf { it != ContentId.Empty }
            ?: when (val preview = lesson.contents.first()) {
                is VideoContentPreview -> ContentId.VideoId(preview.id, fastTrackId)
                is DrabeRexContentPreview -> ContentId.DrabeRexId(
                    preview.id,
                    fastTrackId,
                    null
                )

                is QuizContentPreview -> ContentId.QuizId(preview.id, fastTrackId)
                else -> ContentId.Empty
            }
        // A null course makes getSubscriptionPanelState load the current course itself. The panel
        // depends on the subscription that came with the playlist.
        val subscriptionPanelState = getSubscriptionPanelState(lesson.userSubscription, null)

        // Each list item compares its own id with this id, and only items that match start
        // selected. With ContentId.Empty, normally no item matches.
        val selectedId = selectedContentId.id
        val lessonPreview = lesson.contents.firstOrNull()?.lessonPreview
        val lessonName = lessonPreview?.name.orEmpty()

        // The exam simulator banner appears only when its feature flag is on and the lesson has
        // one. The corrector flag is read separately. Statuses map one to one, except UNKNOWN__,
        // which is shown like STARTED as NOT_FINISHED.
        val practiceQuiz = lesson.examSimulator
        val examSimulatorState = if (featureController.isEnabled(Feature.EXAM_SIMULATOR) && practiceQuiz != null) {
            val correctorFeatureIsOn = featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR)
            ExamSimulatorBannerState(
                practiceQuiz.id,
                correctorFeatureIsOn,
                practiceQuiz.finished,
                when (practiceQuiz.status) {
                    QuizProgressStatus.STARTED -> ExamSimulatorBannerStatus.NOT_FINISHED
                    QuizProgressStatus.COMPLETED -> ExamSimulatorBannerStatus.FINISHED
                    QuizProgressStatus.PROCESSING -> ExamSimulatorBannerStatus.CALCULATING
                    QuizProgressStatus.FAILED -> ExamSimulatorBannerStatus.FAILED
                    QuizProgressStatus.UNKNOWN__ -> ExamSimulatorBannerStatus.NOT_FINISHED
                },
                practiceQuiz.score,
                { onExamSimulatorClick(practiceQuiz) }
            )
        } else {
            null
        }

        // The flashcards banner needs practiceUnified to exist and to report memorize content.
        val practiceFlashCards = lesson.practice
        val practiceFlashCardsState = if (practiceFlashCards != null && practiceFlashCards.hasMemorize) {
            PracticeUnifiedBannerState(
                CoursePracticeUnifiedTypeMenu.Flashcards(CoursePracticeUnifiedTypeMenu.State.Default),
                ::openLessonFlashcards
            )
        } else {
            null
        }

        // At setup, the practice center banner appears only without an exam simulator banner and
        // when practiceUnified reports a practice center. Later cache updates in
        // subscribeToPracticeCenter set it without these checks.
        val practiceQuizState = if (
            examSimulatorState == null
            && practiceFlashCards != null
            && practiceFlashCards.hasPracticeCenter
        ) {
            PracticeCenterEntity.createPracticeBannerState(lesson.practiceCenter, ::onPracticeCenterClick)
        } else {
            null
        }

        // Only FastTrackProgress and LessonProgress produce a progress item. Fast track shows the
        // lesson and fast track names; a regular lesson shows score, memorize progress and
        // questions progress.
        val lessonProgressItem = when (val progress = lesson.playlistProgress) {
            is FastTrackProgress -> FastTrackProgressItem(
                lessonName,
                progress.fastTrackInfo.name
            )
            is LessonProgress -> LessonProgressItem(
                lessonName,
                progress.score,
                progress.memorizeProgress,
                progress.questionsProgress
            )
            else -> null
        }!!

        // Previews of other types are dropped, so list positions can differ from lesson.contents
        // positions when such previews exist. The list is a Compose snapshot list, so changes to
        // its items reach the UI.
        val contentList = lesson.contents.mapNotNull { mediaContentPreview ->
            when (mediaContentPreview) {
                is VideoContentPreview -> mapVideoContentPreviewToMaterialDto(
                    selectedId = selectedId,
                    preview = mediaContentPreview
                )

                is QuizContentPreview -> mapQuizContentPreviewToMaterialDto(
                    selectedId = selectedId,
                    preview = mediaContentPreview
                )

                is DrabeRexContentPreview -> mapDrabeRexContentPreviewToMaterialDto(
                    selectedId = selectedId,
                    preview = mediaContentPreview
                )

                else -> null
            }
        }.toMutableStateList()

        // The buttons are enabled by the presence of the next and previous cursors. For example, a
        // lesson with a next but no previous cursor gives (true, false).
        val playlistControlsItem = PlaylistControlsItem(
            lesson.nextLesson != null,
            lesson.prevLesson != null
        )

        // Feature flags are read once here and stored in the playlist state.
        val isRiveLessonExperimentFeatureEnabled =
            featureController.isEnabled(Feature.RIVE_LESSON_EXPERIMENT)

        val isRiveFpsLoggingEnabled =
            featureController.isEnabled(Feature.RIVE_FPS_LOGGING)

        // The whole state is replaced at once. Any earlier Loading or Playlist value is discarded,
        // including a banner set by an older practice center subscription.
        flows.contentListState.value = ContentListState.Playlist(
            lessonId = lessonId,
            lessonProgress = lessonProgressItem,
            lessonMaterials = contentList,
            subscriptionPanelState = subscriptionPanelState,
            playlistControls = playlistControlsItem,
            examSimulatorBannerState = examSimulatorState,
            flashcardsBannerState = practiceFlashCardsState,
            questionsBannerState = practiceQuizState,
            showRiveProgressAnimation = isRiveLessonExperimentFeatureEnabled,
            logFpsRiveAnimation = isRiveFpsLoggingEnabled,
        )

        // The selected material is found again in the new list. The selection event and the scroll
        // event fire before loading starts. getSelectedIndex returns -1 when nothing is selected,
        // and then no scroll is requested.
        val selectedMaterial = flows.contentListState.value.playlist?.lessonMaterials?.firstOrNull { it.isSelected }
        LessonEntity.updateSkeletonForMaterial(flows, selectedMaterial)
        flows.contentSelectedEvent.tryEmit(Unit)
        val scrollToIndex = LessonEntity.findSelectedIndex(flows.contentListState.value)
        if (scrollToIndex != -1) {
            flows.scrollToItemEvent.tryEmit(scrollToIndex)
        }
        // The content load starts before args record the new lesson. courseId and extraData are
        // carried over from the previous args, and the fifth argument is cleared.
        setSelectedContent(selectedContentId, startPosition)
        flows.saveArgs(ContentListArgs(
            flows.args?.courseId.orEmpty(),
            lessonId,
            fastTrackId,
            selectedContentId,
            null,
            flows.args?.extraData
        ))

        // Lesson-open analytics takes the chapter type from the first content's lesson preview;
        // the chapter type defaults to ChapterType.General.
        val course = getCurrentCourse()
        val firstContent = lesson.contents.firstOrNull()
        val fastTrack = (lesson.playlistProgress as? FastTrackProgress)?.fastTrackInfo
        amplitudeAnalyticsController.trackChapterStarted(
            course?.grade?.name,
            course?.name.orEmpty(),
            lesson.userSubscription.toAnalyticsSubscriptionStatus(),
            lessonId,
            fastTrack?.id.orEmpty(),
            fastTrack?.name.orEmpty(),
            firstContent?.lessonPreview?.chapter?.chapterType ?: ChapterType.General
        )

        // Runs last, so the banner subscription follows the lesson just set up.
        subscribeToPracticeCenter(lessonId)
    }

    // Keeps a single practice center subscription; a new lesson cancels the previous collector.
    // Null cache values are filtered out. An update applies only while the list is a Playlist, and
    // it replaces just the practiceCenter banner.
    private fun subscribeToPracticeCenter(lessonId: String) {
        if (practiceCenterJob?.isActive == true) {
            practiceCenterJob?.cancel()
        }
        practiceCenterJob = observe(practiceCenterCache.observe<PracticeCenter>(lessonId).filterNotNull()) { practiceCenter ->
            val flows = viewModelFlows
            flows.contentListState.value.playlist?.let { playlist ->
                flows.contentListState.value = playlist.copy(
                    questionsBannerState = PracticeCenterEntity.createPracticeBannerState(
                        PracticeCenterPreview(practiceCenter.id, practiceCenter.coreChallenge, practiceCenter.progress, practiceCenter.banner),
                        ::onPracticeCenterClick
                    )
                )
            }
        }
    }

    // A video preview becomes a list item. Missing progress becomes Progress(false, 0f). Memorize
    // and quiz practice are copied as (total, passed) counts only when present.
    private fun mapVideoContentPreviewToMaterialDto(
        selectedId: String,
        preview: VideoContentPreview
    ) = VideoMaterialItem(
        preview.id,
        selectedId == preview.id,
        preview.name,
        preview.duration,
        preview.videoProgress?.toProgress(preview.duration) ?: VideoMaterialItem.Progress(false, 0f),
        preview.practiceState?.memorizeProgress?.toVideoPractice(),
        preview.practiceState?.quizProgress?.toVideoPractice(),
        preview.practiceState?.status.toPracticeStatus()
    )

    // A quiz counts as completed only with status COMPLETED. Its mark is derived from the score
    // and is null when there is no progress.
    private fun mapQuizContentPreviewToMaterialDto(
        selectedId: String,
        preview: QuizContentPreview
    ) = QuizMaterialItem(
        preview.id,
        selectedId == preview.id,
        preview.name,
        preview.progress?.let { progress ->
            QuizMark.fromScorePoints(progress.score)
        },
        preview.progress?.status == QuizProgressStatus.COMPLETED,
        preview.size
    )

    // A file counts as completed only with status COMPLETED.
    private fun mapDrabeRexContentPreviewToMaterialDto(
        selectedId: String,
        preview: DrabeRexContentPreview
    ) = FileMaterialItem(
        preview.id,
        selectedId == preview.id,
        preview.name,
        preview.progress?.status == DrabeRexProgressStatus.COMPLETED,
        preview.size,
    )

    // The fullscreen comment button tracks its own click together with the button state. It then
    // sets the questions button to add a new question on the lesson page and opens questions
    // without a second Q&A click event.
    private fun onFullscreenCommentClick(buttonState: FullscreenCommentButtonState) {
        val videoId = viewModelFlows.currentVideo?.id.orEmpty()
        amplitudeAnalyticsController.trackCommentButtonClick(videoId, buttonState)
        val buttonScript = QuestionButtonScript(
            true,
            R.string.new_question,
            QuestionButtonScript.Action.ADD_NEW_ON_LESSON_PAGE,
            null
        )
        questionsController.setButtonScript(buttonScript)

        onQAClicked(false)
    }

    // Back closes one layer at a time, in this order: fullscreen, the info sheet, the questions
    // panel (not on tablets), and only then the base navigation, which runs in a coroutine.
    override fun navigateBack() {
        when {
            isFullscreen() -> {
                lessonContentController.exitFullscreen()
            }
            viewModelFlows.isInfoBottomSheetVisible -> {
                setInfoBottomSheetVisible(false)
            }
            !UULAApp.isTablet() && questionsController.isQuestionsOpen() -> {
                questionsController.closeQuestions(false)
            }
            else -> {
                launchWithContext {
                    super@LessonViewModel.navigateBack()
                }
            }
        }
    }

    // When offline, the network dialog appears and the current lesson stays. Otherwise the lesson
    // controller is told first, and setupPlaylist runs with no content id, so the new lesson opens
    // on its first item.
    fun changeLesson(playlistId: String, fastTrackId: String?) {
        if (networkConnectionController.isOffline) {
            viewModelFlows.showDialog(Dialog.NETWORK_CONNECTION_PROBLEM)
            return
        }
        lessonController.showMessage(playlistId)
        launchWithContext {
            setupPlaylist(playlistId, fastTrackId, null, null, featureController)
        }
    }

    // A PASSED status is remembered in flows and stops further lookups. Otherwise the status is
    // fetched on every video load, a null result is stored as UNKNOWN, and only SHOW opens the
    // rate dialog.
    suspend fun checkRateUsStatus() {
        val flows = viewModelFlows
        if (flows.rateUsStatus == RateUsStatus.PASSED) return

        flows.rateUsStatus = rateUsStatusInteractor.getRateUsStatus() ?: RateUsStatus.UNKNOWN
        if (flows.rateUsStatus == RateUsStatus.SHOW) {
            dialogsNavigationController.navigate(NavEndpoint.RATE_US_DIALOG)
        }
    }

    // Registers observers bound to the screen's lifecycle through the base class helpers.
    // Destruction of the owner counts as leaving the page. The course id is read from args once,
    // at registration, so the cached course flow keeps using that id.
    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onLeavingLessonPage()
            }
        })
        videoContentController.collectWithLifecycle(lifecycleOwner)

        val courseId = viewModelFlows.args?.courseId.orEmpty()
        lifecycleOwner.observeWhen(courseInteractor.observe<Course>(courseId).filterNotNull()) { course ->
            onCourseUpdated(course)
        }
        lifecycleOwner.observeWhen(courseController.sharedFlow().filterNotNull().flatMapLatest { it.flow }.fromSharedFlow<Course>()) { course ->
            onCourseUpdated(course)
        }
        lifecycleOwner.observeWhen(lessonController.sharedFlow().filterNotNull().flatMapLatest { it.messageEvents }) {
            reloadSelectedContent()
        }
        lifecycleOwner.observeWhen(lessonController.sharedFlow().filterNotNull().flatMapLatest { it.progressFlow }.filter { it == ContentUpdate.DrabeRex }) {
            openNextMaterial(LessonContentNavigationType.FORWARD_BUTTON)
        }
        lifecycleOwner.observeWhen(lessonController.sharedFlow().filterNotNull().flatMapLatest { it.closeEvent }) {
            navigateBack()
        }
        lifecycleOwner.observeWhen(lessonController.sharedFlow().filterNotNull().flatMapLatest { it.navigationEvents }.filterNotNull()) {
            ExamSimulatorPreviewHandler(this@LessonViewModel)(it)
        }
        // Each time the screen reaches RESUMED, the selected item is reloaded, unless a load is
        // already running.
        launchWhen(lifecycleOwner, Lifecycle.State.RESUMED) {
            reloadSelectedContent()
        }
        // Entering fullscreen or a visible bookmark hint hides the info sheet; the hint is kept for the
        // content cards and handed to the player, which shows it over a video.
        lifecycleOwner.observeWhen(lessonContentController.currentState().isFullscreen) { isFullscreen ->
            if (isFullscreen) setInfoBottomSheetVisible(false)
        }
        lifecycleOwner.observeWhen(bookmarkController.currentState().events) {
            performHaptic(OneShotHaptic.Light)
        }
        lifecycleOwner.observeWhen(bookmarkController.currentState().messages) { hint ->
            viewModelFlows.bookmarkIconState.value = hint
            updatePlayerArgs(viewModelFlows, transform = LessonViewModelBookmarkStateUpdate(hint))
            if (hint != null) setInfoBottomSheetVisible(false)
        }
    }

    // Any status other than ACTIVE, including a missing cached course, shows an INFO error with
    // the not-subscribed message and returns false.
    fun checkSubscription(): Boolean {
        val status = courseInteractor.observe<Course>(courseId()).value?.userSubscription?.status

        if (status != SubscriptionStatus.ACTIVE) {
            showApiError(
                ApiError(
                    ApiErrorType.INFO,
                    resourceUtils.getString(R.string.lesson_practice_not_subscribed_message)
                )
            )
            return false
        }
        return true
    }

    // Without args, the course is requested with an empty id.
    suspend fun getCurrentCourse(): Course? {
        return courseInteractor.getData(courseId(), false, null)
    }

    // Empty string when no args are set.
    fun courseId(): String {
        return viewModelFlows.args?.courseId ?: ""
    }

    // Non-null only when the playlist was loaded with fast track progress.
    fun getFastTrackPreview(): FastTrackPreview? {
        val lesson = viewModelFlows.playlistLesson
        val fastTrackProgress = lesson?.playlistProgress as? FastTrackProgress
        return fastTrackProgress?.fastTrackInfo
    }

    // Prefers the lesson of the loaded content over the lesson id in args.
    fun currentLessonId(): String? {
        val flows = viewModelFlows
        return flows.lessonContent?.lessonId ?: flows.args?.lessonId
    }

    suspend fun getSubscriptionPanelState(
        subscription: UserSubscription,
        course: Course?
    ): SubscriptionPanelState? {
        val currentCourse = course ?: getCurrentCourse()
        val country = userInteractor.observe<User>(userInteractor.cacheName).value?.country ?: return null
        val currencyName = country.currency

        val model = if (!subscription.isSubscriptionActive() && currencyName != null) {
            val price = if (country.code.equals(UULALocale.AR_SA.countryCode, true)) {
                remoteConfigController.getSubscriptionPrices().sa
            } else {
                remoteConfigController.getSubscriptionPrices().kw
            }
            SubscriptionPanelState("$price\u00a0$currencyName")
        } else {
            null
        }
        if (model != null) {
            amplitudeAnalyticsController.trackSubscriptionPanelShown(
                currentCourse?.id.orEmpty(),
                currentCourse?.name.orEmpty()
            )
        }
        return model
    }

    // Clears overlays before switching material: the questions panel, a bookmark note dialog only
    // when it is on top of the stack, and the info sheet.
    fun closeAdditionalScreens() {
        questionsController.closeIfOpen(true)

        // Close the additional dialogs
        with(navigationController) {
            if (getCurrentEndpoint() == NavEndpoint.BOOKMARK_NOTE_INPUT_DIALOG) {
                navigateBack()
            }
        }
        setInfoBottomSheetVisible(false)
    }

    // True only when player args exist and their video carries the fixed pre-roll id.
    fun isPreRollPlaying(): Boolean {
        val args = viewModelFlows.contentState.value
        return args != null && args.video.id == "ID_PRE_ROLL"
    }

    fun isFullscreen(): Boolean {
        return lessonContentController.currentState().isFullscreen.value
    }

    // Publishes a loaded item. First it applies the start position, stores the content and emits
    // it. Then it updates the player args for the three known content types, resolves the playlist
    // index, notifies the controllers, refreshes the banners and sends analytics. For videos it
    // finally starts the skip timer and runs the rate-us check. Null content stops before
    // analytics.
    suspend fun onLessonContentLoaded(
        selectedContentId: ContentId,
        content: LessonContent?,
        startPosition: Int?,
        navigationType: LessonContentNavigationType
    ) {
        val updatedContent = content?.let { LessonEntity.withVideoProgress(it, startPosition) ?: it }
        val flows = viewModelFlows
        flows.lessonContent = updatedContent
        flows.lessonContentFlow.tryEmit(updatedContent)
        when (updatedContent) {
            is LessonContent.VideoContent -> updatePlayerArgs(flows) { it.copy(video = updatedContent.video.toVideoPlayerVideo(sharedPreferences, false)) }
            is LessonContent.DrabeRexContent -> updatePlayerArgs(flows) { it.withContent(updatedContent) }
            is LessonContent.QuizContent -> updatePlayerArgs(flows) { it.withContent(updatedContent) }
            else -> Unit
        }

        // The index is searched by id in lesson.contents, not in the filtered list of materials.
        val contents = flows.playlistLesson?.contents
        val index = contents?.indexOfFirst { it.id == selectedContentId.id }
        if (contents == null || index == null || index == -1) {
            // The content is not in the playlist: fall back to the first material
            flows.contentListState.value.playlist?.lessonMaterials?.firstOrNull()?.let { material ->
                selectMaterial(material, LessonContentNavigationType.DEFAULT)
            }
            // The hidden-resource error is reported after the fallback selection has already
            // started its own load.
            showApiError(ApiError(ApiErrorType.HIDDEN_RESOURCE))
            return
        }

        // isLast compares ids with the last preview. For example, with 4 contents and the item at
        // index 3, isLast is true and nextPreview is null; at index 1, the next preview is
        // contents[2].
        lessonController.showLessonWithIndex(updatedContent, index)
        val isLast = contents.lastOrNull()?.id == updatedContent?.id
        val nextPreview = contents.getOrNull(index + 1)
        lessonContentController.showContent(
            updatedContent,
            index,
            contents.size,
            isLast,
            nextPreview,
            getFastTrackPreview()
        )

        val practiceCenter = flows.playlistLesson?.practiceCenter
        val progress = practiceCenter?.progress
        val level = progress?.level
        val banner = practiceCenter?.banner
        val bannerTitle = banner?.title
        val bannerSubtitle = banner?.subtext
        // The player's practice center banner needs progress, a level, a banner and both texts.
        // FixMistakes applies when there are mistakes and nothing is completed, for example 2
        // mistakes and 0 completed; any completed count gives Common.
        val practiceCenterState = if (
            practiceCenter != null && progress != null && level != null
            && banner != null && bannerTitle != null && bannerSubtitle != null
        ) {
            val mistakesCount = progress.mistakenQuestionsCount
            val progressType = if (mistakesCount > 0 && progress.answeredCorrectlyQuestionsCount == 0) {
                PracticeCenterProgressType.FixMistakes
            } else {
                PracticeCenterProgressType.Common
            }
            val currentProgress = progress.answeredCorrectlyQuestionsCount
            val maxProgress = progress.totalQuestionsCount
            // Legend always shows full progress. Otherwise the value is current over max, with the
            // divisor floored at 1: current 3 and max 10 give 0.3, and with 2 mistakes the second
            // value is (3 + 2) / 10 = 0.5.
            val progressValue = if (level == PracticeCenterLevel.Legend) {
                1.0f
            } else {
                currentProgress.toFloat() / (if (maxProgress >= 1) maxProgress else 1)
            }
            val divider = if (maxProgress < 1) 1 else maxProgress
            PracticeCenterBannerState(
                level,
                progressType,
                progressValue,
                (currentProgress + mistakesCount).toFloat() / divider,
                bannerTitle,
                bannerSubtitle,
                { practiceCenter },
                ::onPracticeCenterClick
            )
        } else {
            null
        }
        // Both banner states are written into the video controller's flow. The exam simulator
        // state is the one built in setupPlaylist.
        val examSimulatorState = flows.contentListState.value.playlist?.examSimulatorBannerState
        val controllerFlow = videoContentController.controllerState.value
        controllerFlow.practiceCenterBannerState = practiceCenterState
        controllerFlow.examSimulatorBannerState = examSimulatorState

        val user = userInteractor.observe<User>(userInteractor.cacheName).value
        val analyticsControllers = analyticsController.controllers
        // Null content stops here, after the controllers and banners have been updated.
        if (updatedContent == null) return

        val fastTrack = getFastTrackPreview()
        val course = getCurrentCourse()
        // Extra data and the chapter id and type come from the lesson controller's shared flow,
        // once it holds a value.
        val lessonShared = lessonController.sharedFlow().first { it != null }!!
        val extraData = lessonShared.getExtraData()
        val chapterId = lessonShared.getChapterPreview()?.chapterId
        val chapterType = lessonShared.getChapterPreview()?.chapterType
        val countryCode = user?.country?.code.orEmpty()

        // Analytics are sent only while the list shows a playlist.
        val playlist = flows.contentListState.value.playlist ?: return

        // Score and practice values are filled only for regular lessons; fast track progress
        // leaves them null.
        val progressItem = playlist.lessonProgress as? LessonProgressItem
        val video = updatedContent.asVideoContent?.video
        // The same content-opened event goes to every controller the provider returns.
        for (controller in analyticsControllers) {
            controller.trackLessonContentView(
                course?.grade?.id,
                course?.grade?.name,
                course?.name.orEmpty(),
                course?.id.orEmpty(),
                updatedContent.lessonId.orEmpty(),
                updatedContent.id.orEmpty(),
                updatedContent,
                countryCode,
                fastTrack?.id.orEmpty(),
                fastTrack?.name.orEmpty(),
                course?.userSubscription?.status,
                navigationType,
                chapterType ?: ChapterType.General,
                chapterId,
                extraData?.positionInSearchResults,
                extraData?.searchQuery,
                (updatedContent as? LessonContent.QuizContent)?.quiz?.passing?.finished,
                progressItem?.score,
                progressItem?.questionsProgress,
                progressItem?.memorizeProgress,
                video?.quizProgress?.totalCount,
                video?.quizProgress?.passedCount,
                video?.memorizeProgress?.totalCount,
                video?.memorizeProgress?.passedCount,
                video?.practiceProgressStatus == PracticeProgressStatus.PASSED,
                video?.teacherContentAnswersCount,
                amplitudeAnalyticsController.getSessionId(),
                amplitudeAnalyticsController.getDeviceId(),
                user?.id
            )
        }

        // Only video content goes on to pre-roll and rate-us handling.
        if (updatedContent !is LessonContent.VideoContent) return

        // A video with a pre-roll shows the skip button after a delay
        if (flows.currentVideo?.preRoll != null) {
            // A timer starts only when none is running and skipping is not yet available.
            // showSkipWithDelay enables the skip button five seconds after the load.
            if (preRollSkipJob?.isActive != true) {
                val args = flows.contentState.value
                if (args == null || !args.hasSkipButton) {
                    preRollSkipJob = launchWithContext { showSkipWithDelay() }
                }
            }
        }

        checkRateUsStatus()
    }

    // Marks the item selected in the list state, publishes it and raises the selection event, then
    // closes overlays and starts the load. isMaterialSelectedByUser is set on every call,
    // including the fallback in onLessonContentLoaded and next or previous navigation.
    fun selectMaterial(
        material: LessonMaterial,
        navigationType: LessonContentNavigationType
    ) {
        val flows = viewModelFlows
        flows.contentListState.value.playlist?.let { playlist ->
            LessonEntity.selectMaterial(playlist, playlist.lessonMaterials.indexOf(material))
        }
        LessonEntity.updateSkeletonForMaterial(flows, material)
        flows.contentSelectedEvent.tryEmit(Unit)
        flows.isMaterialSelectedByUser = true

        closeAdditionalScreens()
        // Only videos stay in fullscreen; quizzes and files leave it.
        if (material !is VideoMaterialItem && isFullscreen()) {
            lessonContentController.exitFullscreen()
        }

        val fastTrackId = getFastTrackPreview()?.id
        // The when has no else, so these three branches cover every LessonMaterial. The fast track
        // id is kept so the load stays in the fast track context.
        val contentId = when (material) {
            is VideoMaterialItem -> ContentId.VideoId(material.id, fastTrackId)
            is QuizMaterialItem -> ContentId.QuizId(material.id, fastTrackId)
            is FileMaterialItem -> ContentId.DrabeRexId(material.id, fastTrackId, null)
        }
        setSelectedContent(
            contentId = contentId,
            navigationType = navigationType
        )
    }

    // The info sheet is hidden before questions open at the last reported peek height. The click
    // is tracked only when the caller asks; onFullscreenCommentClick passes false because it
    // tracks its own event.
    fun onQAClicked(needToReportClickAnalytics: Boolean) {
        performHaptic(OneShotHaptic.Light)
        setInfoBottomSheetVisible(false)
        lessonContentController.openQuestions(viewModelFlows.qnaPeekHeight)
        if (needToReportClickAnalytics) {
            launchWithContext {
                // Nothing is tracked when no video is current.
                val video = viewModelFlows.currentVideo ?: return@launchWithContext
                val course = getCurrentCourse()
                amplitudeAnalyticsController.trackStreakCount(
                    video.teacherContentAnswersCount,
                    course?.id.orEmpty(),
                    course?.englishNameOrEmpty,
                    currentLessonId().orEmpty(),
                    video.id
                )
            }
        }
    }

    // Single entry point for screen and player events, reached from the controller's event flow.
    // Each branch either updates state directly or delegates to selection, navigation or the video
    // controller.
    fun onUIEvent(event: LessonUIEvent) {
        val flows = viewModelFlows
        when (event) {
            is LessonUIEvent.NextLessonClicked -> {
                onLeavingLessonPage()
                performHaptic(OneShotHaptic.Medium)

                // Does nothing when the lesson has no next cursor.
                flows.playlistLesson?.nextLesson?.let {
                    openCursorItem(it)
                }
            }

            is LessonUIEvent.PreviousLessonClicked -> {
                onLeavingLessonPage()
                performHaptic(OneShotHaptic.Medium)

                // Does nothing when the lesson has no previous cursor.
                flows.playlistLesson?.prevLesson?.let {
                    openCursorItem(it)
                }
            }

            is LessonUIEvent.SubscriptionPanelClicked -> {
                launchWithContext {
                    courseController.fetchTerm(courseId())
                }
            }

            is LessonUIEvent.LessonMaterialClicked -> {
                performHaptic(OneShotHaptic.Medium)

                // A click on the item that is already selected only plays the haptic.
                val material = event.item
                if (!material.isSelected) {
                    onLeavingLessonPage()
                    selectMaterial(material, LessonContentNavigationType.DEFAULT)
                }
            }

            is LessonUIEvent.UserAnsweredQuestionInVideo -> {
                // A non-null value is multiplied by 1000 before seeking, so 12 seeks to 12000.
                // When the flag is set, confetti is switched on inside a coroutine before playback
                // continues; otherwise playback resumes at once.
                event.rewindTo?.let { seconds ->
                    lessonContentController.rewindVideo(seconds * 1000L)
                }

                if (event.startAskQuestionFlow) {
                    launchWithContext {
                        videoContentController.controllerState.value.showConfetti.value = true
                        lessonContentController.playVideo()
                    }
                } else {
                    lessonContentController.playVideo()
                }
            }

            is LessonUIEvent.PlayerEvent -> when (val playerEvent = event.event) {
                is PrevClicked -> {
                    // Previous material in the list; at the first item nothing happens.
                    val material = LessonEntity.getAdjacentMaterial(flows, Direction.Backward)
                    if (material != null) {
                        selectMaterial(material, LessonContentNavigationType.BACK_BUTTON)
                    }
                }

                is NextClicked -> {
                    openNextMaterial(LessonContentNavigationType.FORWARD_BUTTON)
                }

                is CommentClicked -> onFullscreenCommentClick(playerEvent.buttonState)

                is ReferVideoNotificationClicked -> launchWithContext {
                    lessonController.openVideo(playerEvent.videoId, flows.currentVideo)
                }

                is VideoSpeedChanged -> {
                    // The speed goes to the player and is also stored in the player args.
                    videoContentController.setPlaybackSpeed(playerEvent.speed)
                    val rate = playerEvent.speed
                    updatePlayerArgs(flows, true) { args -> args.copy(video = args.video.copy(speed = rate)) }
                }

                is SkipButtonClicked -> {
                    // The skip reason is reported before skipPreRoll removes the pre-roll.
                    reportPreRollSkip(PreRollSkipReason.PRESS_SKIP_BUTTON)
                    skipPreRoll()
                }

                is VideoLoadingError -> {
                    // A loading error matters here only during a pre-roll, which is then skipped
                    // with LOADING_IS_FROZEN.
                    if (isPreRollPlaying()) {
                        reportPreRollSkip(PreRollSkipReason.LOADING_IS_FROZEN)
                        skipPreRoll()
                    }
                }

                // Player state goes to the video controller and to the lesson content controller.
                is VideoPlayerUIState -> {
                    videoContentController.onPlayerUIStateChanged(playerEvent)
                    lessonContentController.onVideoPlayerStateChanged(playerEvent)
                }

                is CancelButtonClicked -> videoContentController.lessonContentController.closeContent()

                is BookmarkClicked -> videoContentController.bookmarkController.onLinkedContentChanged(null)

                is BookmarkHintClicked -> {
                    videoContentController.bookmarkController.addNoteToBookmark(playerEvent.bookmark)
                }

                is VideoProgressChanged -> videoContentController.onVideoProgressChanged(playerEvent)

                is PlaybackStateChanged -> videoContentController.handlePlaybackStateChanged(playerEvent)

                else -> {
                    // Player events without a branch are only logged.
                    LogUtil.debug(
                        videoContentController,
                        "Event [$playerEvent] is not handled by VideoContentController, please, handle it manually.",
                        videoContentController.javaClass.simpleName
                    )
                }
            }

            is LessonUIEvent.ConfettiAnimationFinished -> {
                // Clears the flag set when confetti started.
                videoContentController.controllerState.value.showConfetti.value = false
            }

            is LessonUIEvent.OpenDrabeRexClicked -> {
                // Questions close before the offline material opens.
                questionsController.closeQuestions(true)
                lessonController.closeScreen()
            }

            is LessonUIEvent.BookmarkClicked -> bookmarkController.onLinkedContentChanged(null)
            is LessonUIEvent.VideoInfoClicked -> setInfoBottomSheetVisible(true)
            is LessonUIEvent.VideoInfoBottomSheetHidden -> flows.isInfoBottomSheetVisible = false
            is LessonUIEvent.QuizPracticeClicked -> openQuizPractice(event.source)
            is LessonUIEvent.FlashcardsPracticeClicked -> openFlashcardsPractice(event.source)
            is LessonUIEvent.QnAClicked -> onQAClicked(true)
            is LessonUIEvent.QuizBtnClicked -> lessonController.openQuiz()

            is LessonUIEvent.QnAPeekHeightChanged -> {
                // The height is kept for later onQAClicked calls and also sent to the controller.
                flows.qnaPeekHeight = event.height
                lessonContentController.updateQuestionsBottomSheet(event.height, false)
            }

            is LessonUIEvent.VideoPracticeModalEvent -> {
                when (event.event) {
                    VideoPracticeModalUIEvent.ModalDismissed -> videoContentController.clearPracticeState()
                    VideoPracticeModalUIEvent.FlashcardsClicked -> openFlashcardsPractice(VideoPracticeSource.PracticeModal)
                    VideoPracticeModalUIEvent.QuizClicked -> openQuizPractice(VideoPracticeSource.PracticeModal)
                    VideoPracticeModalUIEvent.NextMaterialClicked -> {
                        // The next-material click is tracked only when the current video has a
                        // course id; the navigation happens either way.
                        flows.currentVideo?.let {
                            it.courseId?.let { courseId ->
                                analyticsControllerFeedback(
                                    courseId,
                                    it.id
                                )
                            }
                        }
                        openNextMaterial(LessonContentNavigationType.FORWARD_PRACTICE_MODAL)
                    }
                }
            }

            is LessonUIEvent.VideoReferenceClicked -> {
                onLeavingLessonPage()

                launchWithContext {
                    lessonController.playVideo(event.item, event.item.seconds)
                }
            }

            is LessonUIEvent.PreviousContentClicked -> {
                // Same backward step as the player's PrevClicked.
                val material = LessonEntity.getAdjacentMaterial(flows, Direction.Backward)
                if (material != null) {
                    selectMaterial(material, LessonContentNavigationType.BACK_BUTTON)
                }
            }

            is LessonUIEvent.NextContentClicked -> {
                openNextMaterial(LessonContentNavigationType.FORWARD_BUTTON)
            }

            is LessonUIEvent.BookmarkHintClicked -> {
                bookmarkController.addNoteToBookmark(event.bookmark)
            }

            is LessonUIEvent.CancelContentClicked -> {
                lessonContentController.closeContent()
            }
        }
    }

    private fun analyticsControllerFeedback(courseId: String, videoId: String) {
        amplitudeAnalyticsController.trackNextMaterialClick(courseId, videoId)
    }

    // Reports leaving the page and the practice click, then opens memo cards for the current video
    // id, or an empty id when no video is loaded.
    fun openFlashcardsPractice(source: VideoPracticeSource) {
        onLeavingLessonPage()
        performHaptic(OneShotHaptic.Medium)

        val flows = viewModelFlows
        openPracticeAfterVideo(
            flows,
            AceThisVideoBannerClick.TrainingType.MEMORIZE,
            source,
            amplitudeAnalyticsController,
            videoContentController
        )

        navigationController.navigate(
            NavEndpoint.MEMO_CARDS,
            MemoCardsArgs(
                MemoCardsSource.Video(
                    flows.currentVideo?.id.orEmpty(),
                    getFastTrackPreview()?.id
                )
            )
        )
    }

    // Does nothing at the end of the list.
    fun openNextMaterial(navigationType: LessonContentNavigationType) {
        val material = LessonEntity.getAdjacentMaterial(
            viewModelFlows,
            Direction.Forward
        ) ?: return

        selectMaterial(material, navigationType)
    }

    // Stops without the subscription check passing or without a practice center in the playlist.
    // The click is tracked before the branch on level.
    fun openPracticeCenter() {
        if (!checkSubscription()) return
        val flows = viewModelFlows
        val practiceCenter = flows.playlistLesson?.practiceCenter ?: return

        val course = courseInteractor.observe<Course>(flows.args?.courseId.orEmpty()).value
        amplitudeAnalyticsController.trackPracticeCenterClick(
            flows.args?.courseId.orEmpty(),
            course?.name.orEmpty(),
            flows.args?.lessonId.orEmpty()
        )

        val progress = practiceCenter.progress
        // A Noob level opens the core challenge, with a course preview built from the cached
        // course or taken from the current content. It also needs a lesson id in args.
        if (progress?.level == PracticeCenterLevel.Noob) {
            val coursePreview = if (course != null) {
                CoursePreview(course)
            } else {
                flows.lessonContent?.coursePreview
            }
            val lessonId = flows.args?.lessonId ?: return
            lessonController.showCoursePreview(
                lessonId,
                practiceCenter.coreChallenge?.progress?.finished,
                practiceCenter.id,
                coursePreview,
                null
            )
        } else {
            // On phones, fullscreen ends before the practice center opens. A missing level is sent
            // as Sweet.
            if (!UULAApp.isTablet()) {
                lessonContentController.exitFullscreen()
            }
            val args = PracticeCenterArgs(
                flows.args?.lessonId.orEmpty(),
                flows.lessonContent?.lessonTitle,
                flows.args?.courseId.orEmpty(),
                course?.name.orEmpty(),
                practiceCenter.id,
                progress?.level ?: PracticeCenterLevel.Sweet,
                null
            )
            navigationController.navigate(
                NavEndpoint.PRACTICE_CENTER,
                args,
                NavigationUtils.buildNavOptions()
            )
        }
    }

    // Needs a loaded video. The practice click is reported before the practice id is checked, so a
    // video without a quiz practice still logs the click but navigates nowhere.
    fun openQuizPractice(
        source: VideoPracticeSource
    ) {
        onLeavingLessonPage()
        performHaptic(OneShotHaptic.Medium)

        val flows = viewModelFlows
        val video = flows.currentVideo ?: return
        openPracticeAfterVideo(
            flows,
            AceThisVideoBannerClick.TrainingType.PRACTICE,
            source,
            amplitudeAnalyticsController,
            videoContentController
        )

        val quizId = video.quizProgress?.practiceId ?: return
        val lessonId = video.lesson?.lessonId.orEmpty()

        navigationController.navigate(
            NavEndpoint.VIDEO_PRACTICE_QUIZ,
            QuizArgs(
                null,
                QuestionsSource.QuizId(quizId, lessonId),
                video.lesson?.course,
                null,
                null,
                false,
                false
            ),
            NavigationUtils.buildNavOptions()
        )
    }

    // Works only while a pre-roll is playing. It then replaces the stored content with a version
    // without the pre-roll and pushes it to both the content flow and the controller.
    fun skipPreRoll() {
        // Check PreRoll Type
        if (!isPreRollPlaying()) return
        val flows = viewModelFlows

        // Video content gets a copy of its video with preRoll set to null; any other content is
        // kept as it is.
        val contentWithoutPreRoll = flows.lessonContent?.let { content ->
            content.asVideoContent?.let { videoContent ->
                LessonContent.VideoContent(videoContent.video.copy(preRoll = null))
            } ?: content
        }

        flows.lessonContent = contentWithoutPreRoll
        flows.lessonContentFlow.tryEmit(contentWithoutPreRoll)

        // The controller receives the stored content, which is the version without the pre-roll
        // that was just set.
        lessonContentController.updateContent(flows.lessonContent)
    }
}
