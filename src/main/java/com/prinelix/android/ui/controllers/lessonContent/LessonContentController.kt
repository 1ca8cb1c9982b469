/*
 * Coordinates the lesson content screen with the video player, progress storage, analytics, the
 * questions sheet and navigation. All screen state lives in one MutableStateFlow whose value
 * object is changed in place, so every method reads and writes fields of that same
 * LessonContentControllerFlow. setup must run first: it assigns the coroutine scope that the
 * launch-based methods use. It also copies every content emitted by the lesson controller into
 * this state through onContentSelected. Player actions go out as commands on playerCommands.
 * Watched time goes to local preferences and to a WorkManager job, and that job's result comes
 * back through onStoreWatchedSeconds. When the streaks feature is on, setup also turns the
 * playing, fullscreen and pending flags into a single first-streak dialog.
 */
package com.prinelix.android.ui.controllers.lessonContent

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.amplitude.ampli.PreRollSkip
import com.amplitude.ampli.PreRollWatched
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.arch.utils.ext.isQuizCompleted
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LearningContentType
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgressStatus
import com.prinelix.android.models.lesson.video.PreRollResult
import com.prinelix.android.models.lesson.video.PreRollType
import com.prinelix.android.models.lesson.video.StoreWatchedSecondsDto
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoProgress
import com.prinelix.android.models.lesson.video.VideoProgressStatus
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetMaxWidth
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PreRollSkipReason
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.analytics.provider.IAnalyticsProvider
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StartLearningInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StartVideoInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StopLearningInteractor
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.controllers.lesson.job.StoreVideoWatchedSecondsWorker
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.data.LessonPreferences
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import com.prinelix.android.ui.controllers.lessonContent.domain.interactor.UpdatePreRollInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.toContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.user.User
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Implements ILessonContentController on top of CommonController, with
 * LessonContentControllerSharedFlow as the state it exposes and LessonContentControllerFlow as the
 * state held in its MutableStateFlow.
 */
class LessonContentController @Inject constructor(
    @ApplicationContext context: Context,
    private val layoutController: ILayoutController,
    private val courseController: ICourseController,
    private val lessonController: ILessonController,
    private val navigationController: INavigationController,
    private val questionsController: IQuestionsController,
    private val analyticsProvider: IAnalyticsProvider,
    @AmplitudeAnalyticsClient private val amplitudeAnalyticsController: IAnalyticsController,
    private val courseInteractor: CourseInteractor,
    @DialogsNavigationController private val dialogsNavigationController: ISecondaryNavigationController,
    private val userInteractor: UserInteractor,
    private val preferences: LessonPreferences,
    private val startLearningInteractor: StartLearningInteractor,
    private val stopLearningInteractor: StopLearningInteractor,
    private val startVideoInteractor: StartVideoInteractor,
    private val updatePreRollInteractor: UpdatePreRollInteractor,
    private val featureController: IFeatureController,
) : CommonController<LessonContentControllerSharedFlow, LessonContentControllerFlow>(context),
    ILessonContentController {

    /**
     * Assigned only in setup; any method that launches a coroutine before setup runs hits an
     * uninitialized lateinit property and throws.
     */
    private lateinit var viewModelScope: CoroutineScope

    /**
     * The coroutine that stores the latest pre-roll result; onPreRollResult refuses new results
     * while it is active, and awaitPreRollUpdate joins it.
     */
    private var preRollJob: Job? = null

    init {
        addInteractors(updatePreRollInteractor)
    }

    /**
     * The value is never replaced inside this class; every method mutates fields of this one
     * instance, which stateFlow() also hands out.
     */
    private val stateFlow = MutableStateFlow(LessonContentControllerFlow())

    override fun pauseVideo() {
        // tryEmit does not suspend, so these player commands can be sent from plain functions;
        // whether a command is accepted depends on the buffer of playerCommands.
        stateFlow.value.playerCommands.tryEmit(VideoPlayerCommand.SetPlayingState(false))
    }

    override fun playVideo() {
        stateFlow.value.playerCommands.tryEmit(VideoPlayerCommand.SetPlayingState(true))
    }

    override fun toggleFullscreen() {
        stateFlow.value.playerCommands.tryEmit(VideoPlayerCommand.SetFullscreenState())
    }

    override fun exitFullscreen() {
        stateFlow.value.playerCommands.tryEmit(VideoPlayerCommand.SetFullscreenState(false))
    }

    override fun rewindVideo(time: Long) {
        stateFlow.value.playerCommands.tryEmit(VideoPlayerCommand.Rewind(time))
    }

    override fun setFirstStreakPending() {
        // Setting the flag feeds the combine in setup, which shows the first-streak dialog once
        // the video is neither playing nor fullscreen.
        stateFlow.value.isFirstStreakPending.value = true
    }

    /**
     * Counts as pending when the local flag is set or the dialog endpoint is already present in
     * the dialog navigation controller.
     */
    override fun isFirstStreakPending(): Boolean {
        return stateFlow.value.isFirstStreakPending.value
                || dialogsNavigationController.hasEndpoint(NavEndpoint.FIRST_STREAK_DIALOG)
    }

    override fun postponeFirstStreakEventNotificationUntilBookmarkNoteAdded() {
        // Does nothing unless the flag is currently true, so only a pending streak notification
        // gets postponed.
        val streakPendingFlag = stateFlow.value.isFirstStreakPending
                .takeIf { it.value }
                ?: return
        // Clearing the flag first keeps the streak dialog from appearing while the note input is
        // on screen.
        streakPendingFlag.value = false

        // Remembers the endpoint shown now, so the coroutine can wait for navigation back to it
        // before raising the flag again.
        val navEndpoint = navigationController.getEndpoint(true)
        viewModelScope.launch {
            // The flag is raised again only after both awaitNavigation calls return; 500 is passed
            // as the timeout for the note dialog.
            navigationController.awaitNavigation(NavEndpoint.BOOKMARK_NOTE_INPUT_DIALOG, 500)

            navEndpoint?.let { navigationController.awaitNavigation(it, Long.MAX_VALUE) }
            stateFlow.value.isFirstStreakPending.value = true
        }
    }

    override fun postponeFirstStreakEventNotificationUntilQuestionAsked() {
        val streakPendingFlag = stateFlow.value.isFirstStreakPending
                .takeIf { it.value }
                ?: return
        streakPendingFlag.value = false

        val navEndpoint = navigationController.getEndpoint(true)
        viewModelScope.launch {
            // With the migration feature on, the message input dialog is awaited on the dialog
            // navigation controller, followed by EMPTY_COMPOSE there; otherwise it is awaited on
            // the main navigation controller.
            if (featureController.isEnabled(Feature.MESSAGE_INPUT_DIALOG_MIGRATION)) {
                dialogsNavigationController.awaitNavigation(
                    endpoint = NavEndpoint.MESSAGE_INPUT_DIALOG,
                    timeout = 1_000L,
                )

                dialogsNavigationController.awaitNavigation(
                    endpoint = NavEndpoint.EMPTY_COMPOSE,
                    timeout = Long.MAX_VALUE,
                )
            } else {
                navigationController.awaitNavigation(
                    endpoint = NavEndpoint.MESSAGE_INPUT_DIALOG,
                    timeout = 1_000L,
                )
            }

            navEndpoint?.let { navigationController.awaitNavigation(it, Long.MAX_VALUE) }
            stateFlow.value.isFirstStreakPending.value = true
        }
    }

    override fun updateContent(content: LessonContent?) {
        // Changes only the content; showContent also sets the index, count, preview and fast track
        // around the same setContent call.
        stateFlow.value.setContent(content)
    }

    override fun showContent(
        content: LessonContent?,
        contentIndex: Int,
        contentsCount: Int,
        isPreviewContent: Boolean,
        contentPreview: ContentPreview?,
        fastTrack: FastTrackPreview?,
    ) {
        // Writes the position and preview fields before setContent and the fast track after it.
        val state = stateFlow.value
        state.contentIndex = contentIndex
        state.contentsCount = contentsCount
        state.contentPreview = contentPreview
        state.isPreviewContent = isPreviewContent
        state.setContent(content)
        state.fastTrack = fastTrack
    }

    override fun saveWatchedSeconds(
        video: Video,
        position: Long
    ): Int {
        val state = stateFlow.value

        // Integer division truncates, so 1999 ms becomes 1 second; anything under 1000 ms returns
        // 0 and schedules no work.
        val watchedSeconds = (position / 1000).toInt()
        if (watchedSeconds == 0) return 0

        // With no cached user or a video without a lesson, no work is enqueued, but the truncated
        // seconds are still returned.
        val userId = userInteractor.observe<User>(userInteractor.cacheName).value?.id
        val lessonId = video.lesson?.lessonId
        if (userId != null && lessonId != null) {
            val videoId = video.id
            val fastTrackId = state.fastTrack?.id

            // The watched seconds are sent by a background worker once the network is available
            val data = workDataOf(
                "USER_ID" to userId,
                "LESSON_ID" to lessonId,
                "VIDEO_ID" to videoId,
                "FAST_TRACK_ID" to fastTrackId,
                "WATCHED_SECONDS" to watchedSeconds,
            )
            // WorkManager holds the job until any network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Each call builds a separate one-time request with no unique-work name, so repeated
            // calls queue separate jobs.
            val request = OneTimeWorkRequest.Builder(StoreVideoWatchedSecondsWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context).enqueue(listOf(request))
        }

        return watchedSeconds
    }

    override fun updateVideoProgress(
        position: Int,
        viewed: Boolean,
        video: Video?,
    ) {
        val state = stateFlow.value
        val userId = userInteractor.observe<User>(userInteractor.cacheName).value?.id
        val preferences = preferences
        video?.apply {
            // Example: 2600 ms gives 2.6 seconds; watchedSeconds truncates this to 2, while
            // positionSeconds rounds (2.6 + 0.5 = 3.1) to 3.
            val seconds = position / 1000f
            state.watchedSeconds = seconds.toInt()
            state.videoPosition.value = position
            val positionSeconds = (seconds + 0.5).toInt()

            // Replaces only the position and keeps the earlier status, finished and
            // readyForPractice values; a video with no progress yet starts as STARTED, not
            // finished and not ready.
            progress = VideoProgress(
                positionSeconds,
                progress?.status ?: VideoProgressStatus.STARTED,
                progress?.finished ?: false,
                progress?.readyForPractice ?: false,
            )
            // The rounded position is stored locally only when the video counts as viewed and both
            // the user id and the lesson id are known.
            if (viewed && userId != null) {
                lesson?.lessonId?.let { lessonId ->
                    preferences.saveWatchedSeconds(
                        watchedSeconds = positionSeconds,
                        userId = userId,
                        lessonId = lessonId,
                        videoId = id,
                        before = state.fastTrack?.id,
                    )
                }
            }
        }
    }

    override fun onPreRollResult(
        result: PreRollResult,
        preRollType: PreRollType?,
        skipReason: PreRollSkipReason,
        parentVideoId: String?,
    ) {
        // Without a pre-roll type nothing is tracked or stored; the error is logged and the method
        // returns.
        val type = preRollType ?: return LogUtil.logErrorDetails(this, "preRollType is null")
        val state = stateFlow.value

        // Two guards keep each result from being tracked twice: the type already recorded, or an
        // earlier update coroutine still running.
        if (state.preRollType == type) return LogUtil.logErrorMessage(this, "result is already set for $type")
        preRollJob?.takeIf { it.isActive }?.let {
            return LogUtil.logErrorMessage(this, "result is already set for $type")
        }

        // Maps the app's pre-roll enums to the Amplitude event enums; skipped results also carry
        // the mapped skip reason, and a null parent video id is sent as an empty string.
        when (result) {
            PreRollResult.WATCHED -> amplitudeAnalyticsController.trackPreRollWatched(
                preRollType = when (type) {
                    PreRollType.ASK_QUESTION_1 -> PreRollWatched.PreRollType.PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_1
                    PreRollType.ASK_QUESTION_2 -> PreRollWatched.PreRollType.PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_2

                    PreRollType.VIDEO_PRACTICE_1 -> PreRollWatched.PreRollType.PRE_ROLL_VIDEO_FOR_PA_V_1_1
                    PreRollType.VIDEO_PRACTICE_2 -> PreRollWatched.PreRollType.PRE_ROLL_VIDEO_FOR_PA_V_1_2
                },
                videoId = parentVideoId.orEmpty(),
            )

            PreRollResult.SKIPPED -> amplitudeAnalyticsController.trackPreRollSkipped(
                reason = when (skipReason) {
                    PreRollSkipReason.PRESS_SKIP_BUTTON ->
                        PreRollSkip.PreRollSkipReason.PRESS_SKIP_BUTTON

                    PreRollSkipReason.LEAVES_LESSON_PAGE ->
                        PreRollSkip.PreRollSkipReason.LEAVES_LESSON_PAGE

                    PreRollSkipReason.LOADING_IS_FROZEN ->
                        PreRollSkip.PreRollSkipReason.LOADING_IS_FREEZED
                },
                type = when (type) {
                    PreRollType.ASK_QUESTION_1 -> PreRollSkip.PreRollType.PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_1
                    PreRollType.ASK_QUESTION_2 -> PreRollSkip.PreRollType.PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_2

                    PreRollType.VIDEO_PRACTICE_1 -> PreRollSkip.PreRollType.PRE_ROLL_VIDEO_FOR_PA_V_1_1
                    PreRollType.VIDEO_PRACTICE_2 -> PreRollSkip.PreRollType.PRE_ROLL_VIDEO_FOR_PA_V_1_2
                },
                videoId = parentVideoId.orEmpty(),
            )
        }

        // preRollType is recorded only after the interactor finishes, so a repeat call while it
        // runs is caught by the job check and a later one by the type check.
        preRollJob = viewModelScope.launch {
            updatePreRollInteractor.updatePreRoll(result, type)
            stateFlow.value.preRollType = type
        }
    }

    override suspend fun sendShowContentAnalytics(navigationType: LessonContentNavigationType) {
        // No view event is sent for missing or empty content.
        val currentLessonContent = stateFlow.value.content
        if (currentLessonContent == null || currentLessonContent is LessonContent.EmptyContent) return

        val state = stateFlow.value

        val trackers = analyticsProvider.controllers
        // Suspends until the lesson controller's shared flow holds a non-null value; first returns
        // only a value that matches it != null, so the !! does not throw.
        val configController = lessonController.sharedFlow().first { it != null }!!
        val searchResults = configController.getExtraData()

        // The course is looked up with an empty id when the content has no course id.
        val courseId = state.content?.courseId
        val course = courseInteractor.observe<Course>(courseId.orEmpty()).value
        val data = state.content

        // Sends one view event to each tracker from the analytics provider. isQuizCompleted is
        // filled only for quiz content; progress and question counts are not known here.
        trackers.forEach { tracker ->
            tracker.trackLessonContentView(
                specialization = null,
                grade = course?.grade?.id,
                courseId = course?.id.orEmpty(),
                unusedFastTrackName = null,
                lessonId = data?.lesson?.lessonId.orEmpty(),
                contentId = data?.id.orEmpty(),
                content = data,
                chapterName = state.chapter?.chapterName,
                fastTrackId = state.fastTrack?.id.orEmpty(),
                fastTrackName = state.fastTrack?.englishName.orEmpty(),
                status = course?.userSubscription?.status,
                type = navigationType,
                chapterType = state.chapter?.chapterType ?: ChapterType.General,
                unusedZoomLevel = null,
                positionInSearchResults = searchResults?.positionInSearchResults,
                searchQuery = searchResults?.searchQuery,
                isQuizCompleted = (data as? LessonContent.QuizContent)?.quiz?.isQuizCompleted(),
                lessonProgress = null,
                lessonQuestionsProgress = null,
                lessonFlashcardsProgress = null,
                questionsAvailable = null,
                questionsSolved = null,
                flashcardsAvailable = null,
                flashcardsSolved = null,
                masteredBadge = null,
                askedQuestionsQuantity = null,
                status1 = null,
                internalReason = null,
                sourceElement = null,
            )
        }
    }

    override fun closeContent() {
        val state = stateFlow.value
        val lessonContent = state.content
        // The lesson controller shows progress only when real, non-empty content is open.
        if (lessonContent != null && lessonContent !is LessonContent.EmptyContent) {
            lessonController.showProgress()
        }
        // When content is still open, the method returns without touching navigation.
        val isContentOpened = state.sharedFlow.isContentOpened()
        if (isContentOpened) return
        with(navigationController) {
            val destination = getEndpoint(true)
            val parent = NavEndpoint.LESSON
            // canNavigate is called with exact = true only when the current endpoint is the lesson
            // screen itself.
            if (destination == parent) {
                canNavigate(parent, inclusive = true)
            }
        }
    }

    override fun onContentSelected(
        content: LessonContent?,
        hasProgress: Boolean,
    ) {
        val state = stateFlow.value

        // hasProgress is stored before the content, so it is already set when setContent runs.
        state.hasProgress = hasProgress
        state.setContent(content)

        // On a tablet with content open, choosing a quiz clears the fast track and pauses the
        // video.
        if (UULAApp.isTablet() && state.sharedFlow.isContentOpened() && content is LessonContent.QuizContent) {
            state.fastTrack = null
            pauseVideo()
        }
    }

    override suspend fun resetContentSelection() {
        // Clears the selection by passing no content and no progress through the normal selection
        // path.
        onContentSelected(null, false)
    }

    override fun hideContent() {
        val state = stateFlow.value
        // Clears the fast track and sends a pause command without changing the selected content.
        state.fastTrack = null
        pauseVideo()
    }

    override fun hideContentIfPlaying() {
        // Hides only when content is open; otherwise this is a no-op.
        if (stateFlow.value.sharedFlow.isContentOpened()) {
            hideContent()
        }
    }

    override fun onVideoPlayerStateChanged(state: VideoPlayerUIState?) {
        // A null state means the player is gone, so fullscreen, shown and playing all become
        // false; a non-null state leaves isVideoPlaying to updateVideoPlayingState.
        stateFlow.value.isFullscreen.value = state?.isFullscreen == true
        stateFlow.value.isPlayerShown.value = state != null
        if (state == null) {
            stateFlow.value.isVideoPlaying.value = false
        }
    }

    override fun setHeaderVisibility(isVisible: Boolean) {
        stateFlow.value.isHeaderVisible.value = isVisible
    }

    override fun setLotteryRunning(running: Boolean) {
        stateFlow.value.isLotteryRunning.value = running
    }

    override fun setSuggestionVisible(visible: Boolean) {
        stateFlow.value.isSuggestionVisible.value = visible
    }

    override suspend fun awaitPreRollUpdate() {
        // Returns at once when no pre-roll update was ever launched or the last one has finished.
        preRollJob?.join()
    }

    override suspend fun awaitLessonLoad() {
        stateFlow.value.contentFlow.first { it != null }
    }

    override fun onStoreWatchedSeconds(
        video: StoreWatchedSecondsDto?,
        userId: String,
        videoId: String,
        lessonId: String,
        fastTrackId: String?,
    ) {
        val state = stateFlow.value

        // Applies a worker result only when it matches the current user, lesson and fast track.
        if (
            userInteractor.observe<User>(userInteractor.cacheName).value?.id == userId &&
            lessonId == state.lesson?.lessonId &&
            fastTrackId == state.fastTrack?.id
        ) {
            val currentVideo = state.content?.asVideoContent?.video
            // The result must also belong to the video currently selected.
            if (currentVideo != null && currentVideo.id == videoId) {
                val currentState = stateFlow.value
                // The lesson counts as completed only when the returned progress status is
                // COMPLETED; a null result marks it not completed.
                currentState.lesson?.completed = video?.lessonProgress?.status == LessonProgressStatus.COMPLETED
                video?.lessonProgress?.let { lessonController.saveProgress(lessonId, it) }
                // Passes the updated lesson to the course controller after its progress is saved.
                courseController.onLessonSelected(currentState.lesson)

                val videoProgress = video?.videoProgress
                val status = video?.practiceProgressStatus
                // The video's progress and the content update are replaced only when the result
                // carries video progress.
                if (videoProgress != null) {
                    currentVideo.progress = videoProgress
                    lessonController.showVideoUpdate(ContentUpdate.Video(status, videoProgress))
                }
            }
        }
    }

    override fun openQuestions(questionIndex: Int) {
        val state = stateFlow.value
        // Without selected content, no questions are opened.
        val content = state.content ?: return

        // The layout's isVisibleState is read as the fullscreen flag that decides dragging.
        val isFullScreen = (layoutController.currentState() as LayoutSharedFlow).isVisibleState.value
        val id = content.toContentId()
        val lessonId = content.lesson?.lessonId

        val courseId = content.courseId
        // Both question flags come from the content's questionable part and default to false when
        // it has none.
        val canCreateQuestion = content.questionable?.isAnswered ?: false
        val showCreateQuestionButton = content.questionable?.isQuestionable ?: false
        val toolbar = QuestionsToolbar.Lesson
        // Example: on a tablet in fullscreen, dragging is blocked, so the sheet gets 0 instead of
        // questionIndex and all three boolean settings are false; on a phone, questionIndex passes
        // through and they are true.
        val shouldBlockDrag = UULAApp.isTablet() && isFullScreen
        val isDraggable = !shouldBlockDrag
        val videoDuration = content.asVideoContent?.video?.duration

        val args = QuestionsArgs(
            contentId = id,
            canCreateQuestion = canCreateQuestion,
            toolbar = toolbar,
            courseId = courseId,
            lessonId = lessonId,
            bottomSheetSettings = BottomSheetSettings(
                isHideable = isDraggable,
                peekHeight = if (isDraggable) questionIndex else 0,
                userSwipeEnabled = isDraggable,
                hasDragHandle = isDraggable,
                maxWidth = sheetMaxWidth,
            ),
            showCreateQuestionButton = showCreateQuestionButton,
            videoDuration = videoDuration,
        )

        questionsController.openQuestions(args)
    }

    override fun updateQuestionsBottomSheet(expandedHeightDp: Int, isFullScreen: Boolean) {
        // Same rule as openQuestions: an expandedHeightDp of 400 stays 400 when draggable, but
        // becomes 0 with every flag false on a tablet in fullscreen.
        val shouldBlockDrag = UULAApp.isTablet() && isFullScreen
        val isDraggable = !shouldBlockDrag
        val settings = BottomSheetSettings(
            isHideable = isDraggable,
            peekHeight = if (isDraggable) expandedHeightDp else 0,
            userSwipeEnabled = isDraggable,
            hasDragHandle = isDraggable,
            maxWidth = sheetMaxWidth,
        )
        questionsController.showBottomSheet(settings)
    }

    override fun updateVideoPlayingStateForVideo(
        video: Video,
        hasProgress: Boolean,
        vararg features: OnVideoPlayingStateChangeFeature
    ) {
        // Wraps the given video as lesson content, so it is handled the same way as the current
        // selection.
        val content = LessonContent.create(video)
        updateVideoPlayingState(content, hasProgress, *features)
    }

    override fun updateVideoPlayingStateForCurrent(
        hasProgress: Boolean,
        vararg features: OnVideoPlayingStateChangeFeature
    ) {
        // With no selected content, nothing changes, not even isVideoPlaying.
        val content = stateFlow.value.content ?: return
        updateVideoPlayingState(content, hasProgress, *features)
    }

    fun updateVideoPlayingState(
        content: LessonContent?,
        hasProgress: Boolean,
        vararg features: OnVideoPlayingStateChangeFeature
    ) {
        val state = stateFlow.value
        // isVideoPlaying follows hasProgress whatever features are passed, and this value also
        // drives the streak dialog combine in setup.
        state.isVideoPlaying.value = hasProgress
        if (hasProgress) {
            // The id and type are resolved inside the coroutine; empty or null content, a missing
            // id, or content that is neither quiz nor video gets logged, and that coroutine stops
            // without starting learning.
            if (OnVideoPlayingStateChangeFeature.START_LEARNING in features) {
                viewModelScope.launch {
                    with(startLearningInteractor) {
                        val id = when (content) {
                            null -> return@launch
                            is LessonContent.EmptyContent -> return@launch logMissingParams(content)

                            else -> content.id ?: return@launch logMissingParams(content)
                        }
                        val contentType = when (content) {
                            is LessonContent.QuizContent -> LearningContentType.QUIZ
                            is LessonContent.VideoContent -> LearningContentType.VIDEO
                            else -> return@launch logMissingParams(content)
                        }

                        startLearning(id, contentType)
                    }
                }
            }
            // startVideo runs once per video id; startedVideoId is set before the launch, so
            // repeated calls for the same video do not start it again.
            if (OnVideoPlayingStateChangeFeature.START_VIDEO in features) {
                content?.asVideoContent?.video?.id?.also { videoId ->
                    if (state.startedVideoId != videoId) {
                        state.startedVideoId = videoId
                        viewModelScope.launch { startVideoInteractor.startVideo(videoId) }
                    }
                }
            }
        } else {
            // Stopping happens only when playback has no progress and STOP_LEARNING was requested.
            if (OnVideoPlayingStateChangeFeature.STOP_LEARNING in features) {
                viewModelScope.launch { stopLearningInteractor.stopLearning() }
            }
        }
    }

    override fun currentState(): LessonContentControllerSharedFlow {
        // Exposes only the shared part of the state held in the flow.
        return stateFlow.value.sharedFlow
    }

    override fun stateFlow(): MutableStateFlow<LessonContentControllerFlow> {
        return stateFlow
    }

    override suspend fun emitProgress(progress: Int) {
        // emit suspends according to the progressEvents flow's buffering.
        stateFlow.value.progressEvents.emit(progress)
    }

    override fun setup(stateController: CommonViewModel<*>, savedState: SavedStateHandle) {
        // Must come first, because every launch in this controller uses this scope.
        viewModelScope = stateController.viewModelScope

        stateController.launchWithContext { ->
            lessonController.sharedFlow().collect { configController ->
                if (configController == null) {
                    LogUtil.logErrorMessage(this, "lessonController.sharedFlow is null")
                } else {
                    configController.contentFlow.collect { content ->
                        val state = stateFlow.value

                        state.chapter = configController.getChapterPreview()
                        state.lesson = configController.getLesson()
                            ?: configController.getLessonId()
                                ?.let(::Lesson)
                        state.contentIndex = configController.getCurrentIndex() ?: 0

                        onContentSelected(content?.cloneContent(), configController.getIsLoading())
                    }
                }
            }
        }

        // The streaks feature is checked once, when setup runs.
        if (featureController.isEnabled(Feature.STREAKS_MECHANICS)) {
            stateController.launchWithContext {
                val state = stateFlow.value
                state
                    .run {
                        // Example: pending true, playing false, fullscreen false yields true, and
                        // the dialog opens; if any of the three changes, the next emission
                        // recomputes the value.
                        combine(isVideoPlaying, isFullscreen, isFirstStreakPending) { isVideoPlaying, isFullscreen, isStreakPending ->
                            isStreakPending && isVideoPlaying.not() && isFullscreen.not()
                        }
                    }
                    .collect { isStreakStageDialogVisible ->
                        if (isStreakStageDialogVisible) {
                            pauseVideo()
                            dialogsNavigationController.navigate(
                                endpoint = NavEndpoint.FIRST_STREAK_DIALOG
                            )

                            // Clearing the flag makes the combine emit false, so each pending
                            // streak opens the dialog only once.
                            state.isFirstStreakPending.value = false
                        }
                    }
            }
        }
    }

}
