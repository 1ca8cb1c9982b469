/*
 * Drives a lesson video player: it takes the player's UI, playback and progress callbacks, keeps
 * per-video playback data in one mutable state object, and turns that data into overlays, dialogs
 * and saved watch progress. `setup` must run first, because it stores the coroutine scope and the
 * feature list that every later callback reads. `loadVideo` then resets the per-video counters
 * whenever the video id changes. After that, `onVideoProgressChanged` runs each enabled feature at
 * most once per whole second, while `onPlaybackStateChanged` and `onPlayerUIStateChanged` react to
 * play, pause, rewind and fullscreen changes. Watched time builds up in milliseconds and is
 * flushed through `lessonContentController.saveWatchedSeconds` in chunks.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.lesson.video.PreRollResult
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoMemoCardCollectionItem
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoQuizItem
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.toNextMaterialInfo
import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.videoContent.data.FullscreenCommentButtonPreferences
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoProgressState
import com.prinelix.android.ui.dialogs.questionInVideo.data.QuestionInVideoPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.Duration
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class VideoContentController @Inject constructor(@ApplicationContext context: Context) :
    CommonController<VideoContentControllerSharedFlow, VideoContentControllerFlow>(context), IVideoContentController {

    /**
     * Assigned only in `setup`; any callback that launches work before `setup` runs will throw,
     * since the property is lateinit.
     */
    internal lateinit var coroutineScope: CoroutineScope
    /**
     * Each of these three job fields keeps the latest coroutine for its overlay, so a new
     * reference can cancel the old one, the comment-button animation can be stopped, and only one
     * question dialog can run at a time.
     */
    private var referencesJob: Job? = null
    private var fullscreenCommentJob: Job? = null
    private var questionInVideoJob: Job? = null
    /**
     * All collaborators below are resolved lazily from this entry point, so none of them is
     * created until a callback first uses it.
     */
    val entryPoint: VideoContentControllerEntryPoint by context.lazyService(VideoContentControllerEntryPoint::class.java)
    internal val courseInteractor: CourseInteractor by lazy { entryPoint.courseInteractor() }
    private val userInteractor: UserInteractor by lazy { entryPoint.userInteractor() }
    val lessonContentController: ILessonContentController by lazy { entryPoint.lessonContentController() }
    internal val saveVideoSpeedInteractor by lazy { entryPoint.getSaveVideoSpeedInteractor() }
    private val socketsController: ISocketsController by lazy { entryPoint.socketsController() }
    internal val analyticsController by lazy { entryPoint.getAnalyticsController() }
    internal val navigationController: INavigationController by lazy { entryPoint.navigationController() }
    private val randomController: RandomController by lazy { entryPoint.randomController() }
    private val fullscreenCommentPreferences: FullscreenCommentButtonPreferences by lazy { entryPoint.fullscreenCommentButtonPreferences() }
    private val questionInVideoPreferences: QuestionInVideoPreferences by lazy { entryPoint.questionInVideoPreferences() }
    private val questionsController: IQuestionsController by lazy { entryPoint.questionsController() }
    private val networkConnectionController: INetworkConnectionController by lazy { entryPoint.networkConnectionController() }
    val bookmarkController: IBookmarkController by lazy { entryPoint.getBookmarkController() }

    /**
     * The flow's value is one object whose fields are changed in place and is never reassigned in
     * this class, so observers depend on the nested flows (userState, videoState, isLoadingState,
     * courseState) rather than on emissions of this flow.
     */
    internal val controllerState = MutableStateFlow(VideoContentControllerFlow())

    override fun stateFlow(): MutableStateFlow<VideoContentControllerFlow> = controllerState

    /**
     * A streaming-restriction socket message stops the playing video and shows the restriction
     * alert, but only while the lifecycle owner is at least STARTED.
     */
    override fun collectWithLifecycle(lifecycleOwner: LifecycleOwner): Job = lifecycleOwner.lifecycleScope.launch {
        VideoContentRestrictionObserver(lifecycleOwner, restrictEducationFlow(socketsController.sharedFlow()), this@VideoContentController).run()
    }

    /**
     * Before switching to another video, watched time still pending for the previous one is
     * flushed, but only when progress saving is enabled. The counters are reset only when the id
     * changes, so reloading the same id keeps them and just swaps in the new object.
     */
    override fun loadVideo(video: Video?): Unit = with(controllerState.value) {
        if (this.features.contains(VideoPlayerFeature.SAVE_VIDEO_PROGRESS) && video?.id != this.video?.id) {
            WorkManager.getInstance(context)
            updateProgressOffset()
        }
        if (video?.id != this.video?.id) {
            progressState = null
            selectedSpeedIndex = -1
            lastPositionMs = -1L
            playbackSpeed = video?.videoSpeed?.speed ?: 1.0F
            // Watch time is flushed roughly every tenth of the video plus one second: a 300-second
            // video gives (300 × 0.1) + 1 = 31, so a save happens after about 31 seconds of
            // counted watching.
            pendingCount = ((video?.duration ?: 0) * 0.1F).toInt() + 1
            // isLoading here acts as the gate for the end-of-video practice overlay; it starts
            // open only for videos that have practice progress, and auto-play stays off for them.
            isLoading = video?.hasPracticeProgress() == true
            isAutoPlay = video != null && !video.hasPracticeProgress()
            // A pre-roll video starts armed so that its watched result can be reported once.
            isReady = video?.preRoll != null
            isLoadingState.value = false
            userState.value = null
        }
        this.video = video
    }

    /**
     * When offline, an alert is shown, but the new speed still takes effect in the local state.
     * The persisted speed is written later on the freshly fetched course and on the current video,
     * asynchronously.
     */
    override fun setPlaybackSpeed(newSpeed: VideoSpeedRate) {
        if (networkConnectionController.isOffline) {
            lazyProvider.get().onGlobalAction(GlobalAction.AlertDialog(Dialog.NETWORK_CONNECTION_PROBLEM))
        }
        controllerState.value.playbackSpeed = newSpeed.speed
        withCourseAndVideo { course, video ->
            VideoContentControllerAction(this, newSpeed, 0).invoke(course, video)
            video.videoSpeed = newSpeed
            course.videoSpeed = newSpeed
        }
    }

    /**
     * Falls back in order: the speed stored on the video, then the course's speed, then normal
     * speed when there is no course id or no course.
     */
    override suspend fun resolveFeature(video: Video): VideoSpeedRate {
        video.videoSpeed?.let { return it }
        val courseId = video.courseId ?: return VideoSpeedRate.SPEED_NORMAL
        val course = courseInteractor.getData(courseId, false, null)
        return course?.videoSpeed ?: VideoSpeedRate.SPEED_NORMAL
    }

    override fun currentState(): VideoContentControllerSharedFlow = controllerState.value.sharedFlow

    /**
     * Hides the practice overlay and closes its gate, so it stays hidden until a rewind or a
     * position more than 5 seconds from the end opens the gate again.
     */
    fun clearPracticeState() {
        controllerState.value.apply {
            isLoading = false
            userState.value = null
        }
    }

    /**
     * Going fullscreen closes any open questions panel and pops a bookmark-note dialog if one sits
     * on top, so neither stays behind the fullscreen player.
     */
    fun onPlayerUIStateChanged(state: VideoPlayerUIState): Unit = with(state) {
        if (isFullscreen) {
            questionsController.closeIfOpen(true)
            if (navigationController.getEndpoint(true) == NavEndpoint.BOOKMARK_NOTE_INPUT_DIALOG) navigationController.navigateBack()
        }
        controllerState.value.apply {
            playerUiState = this@with
            features.forEach { feature ->
                when (feature) {
                    VideoPlayerFeature.FULLSCREEN_COMMENT_BUTTON -> {
                        // Teachers never see the fullscreen comment button.
                        if (userInteractor.observe<User>(userInteractor.cacheName).value?.role == UserRole.TEACHER) return@forEach
                        // The collapsed button appears only in fullscreen, with the player
                        // controls hidden and no practice overlay showing. In any other case it is
                        // hidden and a running expand animation is cancelled.
                        if (isFullscreen && !controlsVisible && userState.value == null) {
                            videoState.value = FullscreenCommentButtonState.COLLAPSED
                        } else {
                            videoState.value = null
                            fullscreenCommentJob?.cancel()
                        }
                    }
                    else -> Unit
                }
            }
        }
        // Leaving fullscreen drops any practice overlay except AceVideo, which is allowed to stay
        // visible outside fullscreen.
        if (controllerState.value.userState.value !is VideoPracticeState.AceVideo && controllerState.value.userState.value != null && !isFullscreen)
            clearPracticeState()
    }

    override fun onPlaybackStateChanged(
        state: PlaybackStateChanged,
        vararg features: OnVideoPlayingStateChangeFeature
    ): Unit = with(controllerState.value) {
        // The anytime-progress flag is read before the lesson controller is told about the new
        // playing state, so the branch below uses the value from before this event.
        val currentIsAnytimeProgress = lessonContentController.currentState().isVideoPlaying.value
        val preRoll = video?.preRoll
        // While a pre-roll is playing, every OnVideoPlayingStateChangeFeature is passed on,
        // whatever the caller asked for.
        if (preRoll != null) lessonContentController.updateVideoPlayingStateForCurrent(state.isPlaying, *OnVideoPlayingStateChangeFeature.entries.toTypedArray())
        else lessonContentController.updateVideoPlayingStateForCurrent(state.isPlaying, *features)
        when {
            // A real pause (not a seek) flushes pending watch time. If at most one whole second is
            // left (for example progress 299 of total 300), a message event is emitted as well.
            currentIsAnytimeProgress && !state.isPlaying && !state.isRewinding -> {
                updateProgressOffset()
                if (progressState?.let { it.total - it.progress <= 1 } == true) messageEvents.tryEmit(Unit)
            }
            state.isRewinding -> isLoading = true
            // In the other mode, starting playback from second 0 (or with no progress yet) emits a
            // navigation event.
            !currentIsAnytimeProgress && state.isPlaying && (progressState?.progress ?: 0) == 0 ->
                navigationEvents.tryEmit(Unit)
            else -> Unit
        }
    }

    fun onVideoProgressChanged(change: VideoProgressChanged): Unit = with(controllerState.value) {
        // The `controller` label lets the save coroutine receive this exact state object, so a
        // later `loadVideo` cannot change which video that save refers to.
        if (this.video != null) controllerState.value.apply controller@ {
            // Player values arrive in milliseconds and are kept here as whole seconds, truncated:
            // 12,999 ms becomes 12.
            progressState = VideoProgressState((change.progress / 1000).toInt(), (change.total / 1000).toInt())
            if (this.video?.preRoll == null) {
                val isSaveVideoProgress = this.features.contains(VideoPlayerFeature.SAVE_VIDEO_PROGRESS)
                coroutineScope.launch { tryToSaveVideoProgress(change.progress, isSaveVideoProgress, this@controller) }
                if (isSaveVideoProgress) {
                    // The first callback after a load only records the position, because
                    // lastPositionMs is -1 and there is no earlier sample to measure from.
                    if (lastPositionMs > 0) {
                        val timeSinceLastClient = change.progress - lastPositionMs
                        // A backwards or too large jump (seek, stall) counts as half a second of watching
                        playbackPosition += when {
                            // The limit grows with speed: at 1.5× a 1,400 ms gap counts in full,
                            // while a 1,600 ms gap counts as 500 ms.
                            timeSinceLastClient < 0 || timeSinceLastClient > 1000 * playbackSpeed -> 500L
                            else -> timeSinceLastClient
                        }
                        // Example: with pendingCount 31, a flush is attempted once 31,000 ms or
                        // more has built up.
                        if (playbackPosition / 1000 >= pendingCount) updateProgressOffset()
                    }
                    lastPositionMs = change.progress
                }
            }
            when {
                video?.preRoll != null -> {
                    // `return@with` leaves the whole handler, so once the pre-roll result has been
                    // reported (isReady false) later progress is ignored.
                    if (!isReady) return@with
                    progressState?.let {
                        when {
                            // The pre-roll counts as watched after more than 70% of it has played
                            ((it.progress.toFloat() / it.total) * 100) > 70f -> {
                                // Clearing isReady first makes sure WATCHED is reported at most
                                // once per loaded pre-roll.
                                isReady = false
                                lessonContentController.sendPreRollResultDefault(PreRollResult.WATCHED)
                            }
                        }
                    }
                }
                lessonContentController.currentState().isVideoPlaying.value -> {
                    val progressSeconds = (change.progress / 1000).toInt()
                    // The player reports more often than once per second, so each whole second is
                    // handled only once. That prevents repeated references, questions or
                    // animations during the same second.
                    if (progressSeconds == selectedSpeedIndex) return@with
                    selectedSpeedIndex = progressSeconds
                    features.forEach { feature ->
                        when (feature) {
                            VideoPlayerFeature.REFERENCES -> {
                                // A reference shows only when the current second exactly equals
                                // its `seconds` value, so a seek that jumps past that second skips
                                // it.
                                this.video?.references.orEmpty()
                                    .find { it.seconds == selectedSpeedIndex }
                                    ?.let { reference ->
                                        VideoReferenceItem(
                                            reference.video.id,
                                            reference.description,
                                            reference.video.name,
                                            reference.video.size,
                                            reference.video.thumbnailUrl.orEmpty()
                                        )
                                    }?.let { videoReferenceItem ->
                                        referencesJob?.cancel()
                                        referencesJob = coroutineScope.launch {
                                            courseState.value = videoReferenceItem
                                        }
                                    }
                            }
                            // Progress saving was already handled above for every progress
                            // callback.
                            VideoPlayerFeature.SAVE_VIDEO_PROGRESS -> return@forEach
                            VideoPlayerFeature.COMPLETION_ANIMATION -> {
                                video?.let { video ->
                                    if (!isAutoPlay || video.hasPracticeProgress()) return@let
                                    val secondsLeft = video.duration - selectedSpeedIndex
                                    if (secondsLeft > 2) return@let
                                    isAutoPlay = false
                                    // With 2 seconds or less left, the completion animation is
                                    // switched on only when
                                    // `randomController.shouldTrigger(0.25f)` agrees. It is
                                    // switched off again by completionAnimationEvents, which
                                    // `setup` collects.
                                    if (randomController.shouldTrigger(0.25f)) isLoadingState.value = true
                                }
                            }
                            VideoPlayerFeature.PRACTICE_MATERIALS -> {
                                video?.let { video ->
                                    val secondsLeft = video.duration - selectedSpeedIndex
                                    val newState = when {
                                        // Inside the last 5 seconds with the gate open, the
                                        // overlay is picked in priority order: practice-centre
                                        // banner, exam-simulator banner, next material, then
                                        // AceVideo. The banners and next material appear only in
                                        // the final second, while AceVideo can show for the whole
                                        // window.
                                        isLoading && secondsLeft <= 5 -> {
                                            val uiState = controllerState.value.playerUiState
                                            val practiceCenterBannerState = controllerState.value.practiceCenterBannerState
                                            val examSimulatorBannerState = controllerState.value.examSimulatorBannerState
                                            when {
                                                practiceCenterBannerState != null && lessonContentController.currentState().canShowPracticeBanner() -> {
                                                    when {
                                                        // A null player UI state is treated like fullscreen
                                                        // for the banners, but the next-material and
                                                        // AceVideo cases require a known fullscreen state.
                                                        secondsLeft <= 1 && (uiState == null || uiState.isFullscreen) ->
                                                            VideoPracticeState.PracticeCenter(practiceCenterState = practiceCenterBannerState)
                                                        else -> null
                                                    }
                                                }
                                                examSimulatorBannerState != null && lessonContentController.currentState().canShowPracticeBanner() -> {
                                                    when {
                                                        secondsLeft <= 1 && (uiState == null || uiState.isFullscreen) ->
                                                            VideoPracticeState.ExamSimulator(examSimulatorState = examSimulatorBannerState)
                                                        else -> null
                                                    }
                                                }
                                                video.hasPracticeProgress().not() && secondsLeft <= 1 &&
                                                        lessonContentController.currentState().nextContent() != null &&
                                                        uiState != null && uiState.isFullscreen -> {
                                                    VideoPracticeState.NextMaterial(
                                                        nextMaterial = lessonContentController.currentState().nextContent()?.toNextMaterialInfo()
                                                    )
                                                }
                                                video.hasPracticeProgress() && uiState != null && uiState.isFullscreen -> {
                                                    VideoPracticeState.AceVideo(
                                                        video.quizProgress?.let {
                                                            VideoQuizItem(it.practiceId, it.percent, it.passedCount, it.totalCount, it.isCompleted)
                                                        },
                                                        video.memorizeProgress?.let {
                                                            VideoMemoCardCollectionItem(it.practiceId, it.percent, it.passedCount, it.totalCount, it.isCompleted)
                                                        },
                                                        secondsLeft <= 1,
                                                        lessonContentController.currentState().nextContent()?.toNextMaterialInfo()
                                                    )
                                                }
                                                else -> null
                                            }
                                        }
                                        else -> {
                                            when {
                                                // Outside the window, or with the gate closed, any
                                                // overlay is cleared. Being more than 5 seconds from
                                                // the end opens the gate again, so seeking back
                                                // before the final stretch lets the overlay appear
                                                // again.
                                                userState.value != null -> userState.value = null
                                            }
                                            if (secondsLeft > 5) isLoading = true
                                            return@forEach
                                        }
                                    }
                                    // A null result also hides whatever overlay was showing.
                                    userState.value = newState
                                }
                            }
                            VideoPlayerFeature.QUESTIONS_IN_VIDEO -> {
                                // As with references, a question fires only when its second
                                // matches exactly.
                                video?.questions.orEmpty().find { it.seconds == selectedSpeedIndex }
                                    ?.let { questionInVideo ->
                                        val questionInVideoDate = questionInVideoPreferences.preferences
                                            .getLong(questionInVideo.id, 0)
                                        // A question whose id has no stored time reads as 0, so it
                                        // counts as more than 24 hours ago and is shown.
                                        // Afterwards it is skipped for a day, as long as the
                                        // stored time is updated elsewhere when the question is
                                        // shown.
                                        if (Duration.ofMillis(System.currentTimeMillis() - questionInVideoDate).toHours() > 24) {
                                            // A second question is not started while an earlier
                                            // question job is still active.
                                            if (questionInVideoJob?.isActive != true) questionInVideoJob = showQuestionInVideo(questionInVideo)
                                        }
                                    }
                            }
                            VideoPlayerFeature.FULLSCREEN_COMMENT_BUTTON -> {
                                if (userInteractor.observe<User>(userInteractor.cacheName).value?.role == UserRole.TEACHER) return@forEach
                                val systemTime = System.currentTimeMillis()
                                // Animate the button at most once a day
                                val shouldAnimate = fullscreenCommentPreferences.preferences
                                    .getLong("fullscreenCommentButtonAnimatedLastTime", 0)
                                    .plus(86400000L)
                                    .let { it >= systemTime }
                                // Animates only when the collapsed button is visible and the last
                                // animation was over a day ago. The new time is written before the
                                // animation starts, so the next progress second will not start it
                                // again.
                                if (controllerState.value.videoState.value == FullscreenCommentButtonState.COLLAPSED &&
                                    shouldAnimate.not()
                                ) {
                                    fullscreenCommentPreferences.preferences.edit()
                                        .putLong(
                                            "fullscreenCommentButtonAnimatedLastTime",
                                            System.currentTimeMillis()
                                        )
                                        .apply()
                                    fullscreenCommentJob = animateFullscreenCommentButton()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pre-roll videos and setups without progress saving never send watched time.
     */
    internal fun updateProgressOffset(): Unit = with(controllerState.value) {
        if (video?.preRoll != null || features.contains(VideoPlayerFeature.SAVE_VIDEO_PROGRESS).not()) return
        val currentVideo = video ?: return
        val secondsToSendToServer = lessonContentController.saveWatchedSeconds(currentVideo, playbackPosition)
        // Only whole reported seconds are removed, so the leftover carries over. For example, with
        // 12,300 ms built up and 12 seconds reported, 300 ms stays for the next flush. The floor
        // at 0 stops the count going negative when more is reported than was built up.
        playbackPosition -= secondsToSendToServer * 1000
        if (playbackPosition < 0L) playbackPosition = 0L
    }

    /**
     * Stores the scope and features for every later callback. It also starts collectors on that
     * scope: any practice overlay that appears hides the comment button and cancels its animation,
     * and with COMPLETION_ANIMATION, each completion event switches the animation flag off.
     */
    fun setup(scope: CoroutineScope, vararg features: VideoPlayerFeature) {
        this.coroutineScope = scope
        controllerState.value.apply {
            this.features = arrayOf(*features)
            coroutineScope.launch {
                userState.collect { practiceState ->
                    if (practiceState != null) {
                        videoState.value = null
                        fullscreenCommentJob?.cancel()
                    }
                }
            }
            if (features.contains(VideoPlayerFeature.COMPLETION_ANIMATION)) {
                val completionAnimationEvents = lessonContentController.currentState().progressEvents
                coroutineScope.launch {
                    completionAnimationEvents.collect {
                        isLoadingState.value = false
                    }
                }
            }
        }
    }

    /**
     * The course is fetched fresh for this one call, bypassing the cached copy, so the speed is
     * written on a fresh copy of the course.
     */
    internal suspend fun getCourse(courseId: String): Course? {
        return courseInteractor.getData(courseId, true, null)
    }

    /**
     * Runs the block later on the stored scope. It silently does nothing if there is no current
     * video, the video has no course id, or the course cannot be loaded.
     */
    private fun withCourseAndVideo(block: (Course, Video) -> Unit) {
        coroutineScope.launch {
            val video = controllerState.value.video ?: return@launch
            val course = getCourse(video.courseId ?: return@launch) ?: return@launch
            block(course, video)
        }
    }

    private fun showQuestionInVideo(questionInVideo: QuestionInVideo): Job = coroutineScope.launch {
        VideoContentQuestionJob(this@VideoContentController, questionInVideo).run()
    }

    /**
     * Uses the video of the state object captured when the progress event arrived, and does
     * nothing when that object has no video.
     */
    private suspend fun tryToSaveVideoProgress(positionMs: Long, isSaveVideoProgress: Boolean, state: VideoContentControllerFlow) {
        val video = state.video ?: return
        lessonContentController.updateVideoProgress(positionMs.toInt(), isSaveVideoProgress, video)
    }

    /**
     * Expands the button after 500 ms and collapses it 2 seconds later. The check makes sure a
     * button that was hidden in the meantime (state null) is not brought back; hiding also cancels
     * this job.
     */
    private fun animateFullscreenCommentButton(): Job = coroutineScope.launch {
        delay(500L)
        if (controllerState.value.videoState.value == FullscreenCommentButtonState.COLLAPSED) {
            controllerState.value.videoState.value = FullscreenCommentButtonState.EXPANDED
            delay(2000L)
            controllerState.value.videoState.value = FullscreenCommentButtonState.COLLAPSED
        }
    }

}
