/*
 * Runs a story viewer: it holds every story list, the selected list and the pending story, and
 * moves between them on user events, on the end of video playback and when the progress timer
 * finishes. All shared state lives in the flows holder: stories, selectedStory, pendingStory,
 * progress, timerState, overlay, mediaState and the startTimeMillis/elapsedMillis clock.
 * observeLifecycle has to run first, because its subscription to the cached story lists is what
 * calls selectStoryFromArgs, which then calls setCurrentStory and applyProgress. One lazily built
 * ExoPlayer plays video and quiz stories, and timerState decides whether it plays or pauses.
 * Survey answers and the watched flag are written back into the same cached lists, so each write
 * flows back through that subscription.
 */
package com.prinelix.android.ui.screens.stories.presentation

import android.content.SharedPreferences
import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.openUrl
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.models.story.StoryMediaDigestImage
import com.prinelix.android.models.story.StoryMediaDigestSummary
import com.prinelix.android.models.story.StoryMediaDigestValue
import com.prinelix.android.models.story.StoryMediaImage
import com.prinelix.android.models.story.StoryMediaQuiz
import com.prinelix.android.models.story.StoryMediaSurvey
import com.prinelix.android.models.story.StoryMediaVideo
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity
import com.prinelix.android.ui.controllers.analytics.domain.dto.StoryExitType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.story.data.StoryProgress
import com.prinelix.android.ui.controllers.story.domain.StoryClickednteractor
import com.prinelix.android.ui.controllers.story.domain.StoryListInteractor
import com.prinelix.android.ui.controllers.story.domain.StorySubmitAnswerInteractor
import com.prinelix.android.ui.controllers.story.domain.StoryWatchedInteractor
import com.prinelix.android.ui.screens.stories.data.ExoPlayerCache
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsScreenState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import com.prinelix.android.ui.screens.stories.models.VideoStoryItem
import com.prinelix.android.ui.screens.storyQuiz.domain.interactor.StartStoryQuizInteractor
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Hilt injects the ViewModel. The Media3 opt-in covers the unstable player and media-source APIs
 * used below. The flows holder is built from the SavedStateHandle, so the dialog args it carries
 * come from saved navigation state.
 */
@OptIn(UnstableApi::class)
@HiltViewModel
class StoryDetailsViewModel @Inject constructor(
    internal val resourceUtils: ResourceUtils,
    savedStateHandle: SavedStateHandle,
    internal val lessonContentController: ILessonContentController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    private val layoutController: ILayoutController,
    internal val navigationController: INavigationController,
    internal val storyQuizInteractor: StartStoryQuizInteractor,
    private val storyListInteractor: StoryListInteractor,
    internal val storyClickInteractor: StoryClickednteractor,
    private val remoteConfigController: RemoteConfigController,
    internal val submitAnswerInteractor: StorySubmitAnswerInteractor,
    internal val watchedInteractor: StoryWatchedInteractor,
    private val exoPlayerCache: ExoPlayerCache,
    private val featureController: IFeatureController,
    internal val sharedPreferences: SharedPreferences,
) : CommonFlowViewModel<StoryDetailsViewState, StoryDetailsViewModelFlows, StoryDetailsDialogArgs>(StoryDetailsViewModelFlows(savedStateHandle)),
    IComposeNavigationViewModel {

    /**
     * The player is created on the first player() call and then reused for every video and quiz
     * story on the screen.
     */
    internal val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(resourceUtils.context).build() }

    /**
     * The factory is built only on first access, from the same context as the player.
     */
    internal val lazyMediaSource by lazy { DefaultMediaSourceFactory(resourceUtils.context) }

    override fun onCleared() {
        exoPlayer.release()
        super.onCleared()
    }

    /**
     * Holds the survey submission that is still running, so that a newer answer can cancel it
     * before launching its own.
     */
    private var pendingSubmitJob: Job? = null

    /**
     * A non-empty dashUrl is used as a DASH source. Otherwise videoUrl goes through
     * exoPlayerCache; for example, dashUrl = "" falls through to videoUrl. Any exception while
     * parsing or building the source gives null, so callers must handle a null source.
     */
    fun buildMediaSource(item: VideoStoryItem): BaseMediaSource? {
        val dashUrl = item.dashUrl

        return try {
            if (!dashUrl.isNullOrEmpty()) {
                val uri = Uri.parse(dashUrl)
                MediaSourceEntity.createDefaultMediaSource(resourceUtils, uri)
            } else {
                val uri = Uri.parse(item.videoUrl)
                exoPlayerCache.createMediaSource(uri)
            }
        } catch (e: Exception) {
          null
        }
    }

    /**
     * Becomes fullLength in setCurrentStory for every media kind except surveys: 5 s, which is
     * 5000 ms.
     */
    private val defaultStoryDuration by lazy { TimeUnit.SECONDS.toMillis(5) }
    /**
     * Surveys get 15000 ms, so the user has time to read the question and pick an answer.
     */
    private val surveyStoryDuration by lazy { TimeUnit.SECONDS.toMillis(15) }

    init {
        // The quiz interactor is registered once, at construction, before any QuizBtnClicked event
        // can run it.
        addInteractor(storyQuizInteractor)
    }

    override fun onStart() {
        // Emits on the events flow. CloseButtonClicked sends the same signal, and so does
        // selectStoryFromArgs whenever it cannot resolve a list.
        flows.events.tryEmit(Unit)
    }

    @Composable
    override fun Content() {
        // The qualified super call picks IComposeNavigationViewModel's Content implementation.
        super<IComposeNavigationViewModel>.Content()
    }

    /**
     * Links host pause and resume to onPause and onResume, then subscribes to the state that
     * drives playback and selection.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                this@StoryDetailsViewModel.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
                this@StoryDetailsViewModel.onResume()
            }
        })
        flows.apply {
            lifecycleOwner.observeWhen(viewState.isLoading) {
                // Each change in loading rebuilds the digest button, so the button's enabled flag
                // follows loading and share progress.
                if (overlay.value is ActionButtonState.Digest) overlay.value = buildDigestButtonState()
            }
            lifecycleOwner.observeWhen(pendingStory.filterNotNull()) { story ->
                if (story.media !is StoryMediaVideo && story.media !is StoryMediaQuiz) player().pause()
            }
            lifecycleOwner.launchWhen { StoryDetailsCollectJob(pendingStory.filterNotNull(), this@StoryDetailsViewModel).collect() }

            lifecycleOwner.observeWhen(storyListInteractor.observe<List<StoryList>>(storyListInteractor.storiesCacheName).filterNotNull()) { storyLists ->
                stories.value = storyLists.toImmutableList()
                selectStoryFromArgs()
            }

            // A ready player makes a video or quiz story ready (which marks it watched); when a video
            // finishes playing, the viewer moves on, so StoryProgressFinished skips video stories.
            player().addListener(StoryDetailsPlayerListener(this@StoryDetailsViewModel))
            lifecycleOwner.observeWhen(timerState) { state ->
                if (state == StoryTimerState.IN_PROGRESS) player().play() else player().pause()
            }
            // The screen switches to Content only after every subscription above is in place.
            screenState.value = StoryDetailsScreenState.Content
        }
    }

    /**
     * The button is enabled only when isLoading is exactly false, so a null value counts as
     * loading, and no digest share is running. A non-digest mediaState gives null, and null !=
     * true holds, so it does not block the button.
     */
    fun buildDigestButtonState() = ActionButtonState.Digest(viewState.isLoading.value == false && (flows.mediaState.value as? StoryMediaState.Digest)?.isShareInProgress != true)

    /**
     * Gives the position of the pending story in the selected list, or -1 when the selection is
     * not a StoryList or has no story with that id. setCurrentStory uses it as the progress value.
     */
    fun currentStoryIndex(): Int {
        val storyList = flows.selectedStory.value as? StoryList
        return storyList?.stories?.indexOfFirst {
            it.id == flows.pendingStory.value?.id
        } ?: -1
    }

    /**
     * The first call creates the player.
     */
    fun player(): ExoPlayer {
        return exoPlayer
    }

    /**
     * It first tries the next story in the current list. If the pending story is not found,
     * indexOfFirst gives -1, so getOrNull(0) opens the list's first story. When the list is used
     * up, it moves to the next list, found by the list id in the args.
     */
    fun goToNextStory() {
        LogUtil.logErrorMessage(this, "nextStory", title)

        val nextStory = flows.selectedStory.value?.let { storyList ->
            val storyIndex = storyList.stories.indexOfFirst {
                it.id == flows.pendingStory.value?.id
            }

            flows.selectedStory.value?.stories?.getOrNull(storyIndex + 1)
        }
        if (nextStory != null) {
            setCurrentStory(nextStory)
        } else {
            val stories = flows.stories.value ?: return

            val catId = flows.args?.storyListId
            var index = stories.indexOfFirst { it.id == catId }

            // If the args list is not among the lists, it jumps to the first list that has new
            // stories. If there is none, null ends the viewer.
            if (index == -1) {
                openStoryList(stories.firstOrNull { it.hasNewStories })
                return
            }

            // The last list ends the viewer. For example, with 4 lists and the current one at
            // index 3, this closes; at index 1 it opens index 2.
            if (index == stories.size - 1) {
                openStoryList(null)
                return
            }

            val nextIndex = (index + 1)
            openStoryList(stories.getOrNull(nextIndex))
        }
    }

    /**
     * A null list records END_OF_STORIES as the exit type. When args exist, they are rewritten
     * with the new list id and a null story id, then resolved again. A null list id makes
     * selectStoryFromArgs emit events. For a different list, no story id matches the null story id
     * unless a story's id is null, so selection falls back to that list's first story.
     */
    fun openStoryList(list: StoryList?) {
        if (list == null) flows.exitType = StoryExitType.END_OF_STORIES
        flows.args?.let {
            flows.saveArgs(StoryDetailsDialogArgs(list?.id, null))
            selectStoryFromArgs()
        }
    }

    fun resetProgress() {
        // Clears the reset flag once the UI has reset its progress bar.
        flows.progress.update { it.copy(resetProgress = false) }
    }

    fun onUiEvent(event: StoryDetailsUIEvent) {
        when (event) {
            is StoryDetailsUIEvent.CloseButtonClicked -> {
                // The exit type is recorded before the close signal is emitted.
                flows.exitType = StoryExitType.CROSS_BUTTON
                onStart()
            }

            is StoryDetailsUIEvent.Shared -> flows.run {
                // Sharing has finished, so this undoes what ShareStory set: the spinner, the
                // share-in-progress flag and the hidden digest button.
                hideProgress()
                resetProgress()
                if (mediaState.value is StoryMediaState.Digest) {
                    mediaState.update { (it as StoryMediaState.Digest).copy(isShareInProgress = false) }
                }
                if (overlay.value is ActionButtonState.Digest) {
                    overlay.update { (it as ActionButtonState.Digest).copy(allowSharing = true) }
                }
            }

            is StoryDetailsUIEvent.StoryProgressReset -> {
                resetProgress()
            }
            is StoryDetailsUIEvent.NextStory -> goToNextStory()
            is StoryDetailsUIEvent.PreviousStory -> flows.run {
                // Going back rewinds the current story if it has been shown longer than the
                // threshold; otherwise it steps to the previous story.
                LogUtil.logErrorMessage(this, "previousStory", title)
                val currentStoryId = this.pendingStory.value?.id
                val storyList = selectedStory.value ?: return
                val storyIndex = storyList.stories.indexOfFirst {
                    it.id == currentStoryId
                }

                // startTimeMillis is 0 while the story is not ready (see applyProgress), and in
                // that case the rewind check is skipped.
                if (startTimeMillis != 0L) {
                    val elapsedMillis = System.currentTimeMillis() - startTimeMillis
                    // Configured in seconds, 3 seconds when not set
                    val rewindThresholdMillis =
                        remoteConfigController.state.remoteConfig.getLong("stories_rewind_to_start_threshold").takeIf {
                            it != 0L
                        } ?: 3L

                    // The threshold is in seconds. With the default of 3 and 4500 ms elapsed, 4500
                    // > 3000, so the story restarts instead of going back.
                    if (elapsedMillis > 1000.times(rewindThresholdMillis)) {
                        applyProgress(
                            flows.progress.value.copy(
                                resetProgress = true,
                            ),
                        )

                        if (pendingStory.value?.media is StoryMediaVideo || pendingStory.value?.media is StoryMediaQuiz) {
                            player().apply {
                                // A Media3 player reports an unknown duration as a negative
                                // constant, so the seek happens only once the length is known.
                                if (duration > 0) {
                                    seekTo(0)
                                }
                            }
                        }
                        return
                    }
                }

                // From a list's first story, it goes to the previous list. The first list stays
                // where it is, and an unknown list id opens the first list with new stories.
                if (storyIndex == 0) {
                    val stories = flows.stories.value ?: return

                    val catId = flows.args?.storyListId
                    val index = stories.indexOfFirst { it.id == catId }

                    if (index == -1) {
                        openStoryList(stories.firstOrNull { it.hasNewStories })
                    } else if (index != 0) {
                        val nextIndex = (index - 1)
                        openStoryList(stories.getOrNull(nextIndex))
                    }
                } else {
                    // Otherwise it steps back one story within the same list.
                    setCurrentStory(storyList.stories[storyIndex - 1])
                }
            }

            is StoryDetailsUIEvent.StoryProgressFinished -> {
                // The timer has run out for this story.
                val story = flows.pendingStory.value

                // Video stories move on when playback ends
                if (story?.media !is StoryMediaVideo) {
                    goToNextStory()
                }
            }
            is StoryDetailsUIEvent.TrackLinkClicked -> {
                // A link tap pauses the timer, tracks the click for feature-highlight lists,
                // leaves the screen and opens the URL. The back-stack pop always comes before the
                // URL is opened.
                val link = event.url
                val openLink = { resourceUtils.context.openUrl(link) }

                setTimerState(StoryTimerState.PAUSE)
                flows.run {
                    val story = pendingStory.value

                    if (story == null) {
                        LogUtil.logThrowable(this@StoryDetailsViewModel, title, "trackLinkClicked: story is null")
                        return
                    }

                    if (selectedStory.value?.kind == StoryListKind.FEATURE_HIGHLIGHT) {
                        analyticsController.trackFeatureLinkClicked(story.id)
                    }

                    if (!story.isLinkVisited) {
                        // The first visit is recorded before navigating: execute finishes inside
                        // the coroutine, and only then does the screen pop and open the link.
                        launchWithContext {
                            storyClickInteractor.sendClicked(story.id, null)
                            navigationController.navigateBack()
                            openLink()
                        }
                    } else {
                        navigationController.navigateBack()
                        openLink()
                    }
                }
            }
            is StoryDetailsUIEvent.SurveyAnswerChanged -> {
                // A light haptic confirms the tap. The new selection is then written into the
                // cached list, tracked and submitted.
                val answer = event.answer
                resourceUtils.context.performHaptic(OneShotHaptic.Light)

                flows.run {
                    val media = pendingStory.value?.media as? StoryMediaSurvey

                    if (media != null) {
                        val selectedAnswerId = media.answers.firstOrNull { it.selected }?.id
                        // Tapping the answer that is already selected changes nothing and submits
                        // nothing.
                        if (selectedAnswerId == answer.id) return

                        // Any submission still running is cancelled, so a quick change of mind
                        // leaves only the latest request in flight.
                        pendingSubmitJob?.cancel()

                        // The survey is rebuilt with exactly one selected answer. For example,
                        // with A selected and B tapped, A becomes false and B true.
                        val updatedStory = pendingStory.value?.let {
                            val newMedia = StoryMediaSurvey(
                                question = media.question,
                                backgroundColor = media.backgroundColor,
                                buttonColor = media.buttonColor,
                                buttonText = media.buttonText,
                                answers = ArrayList(media.answers.map {
                                    val atSelected = it.id == answer.id

                                    StoryMediaSurvey.Answer(
                                        answer = it.answer,
                                        id = it.id,
                                        selected = atSelected,
                                    )
                                }),
                            )

                            it.copy(
                                media = newMedia,
                            )
                        }

                        // Writing into the cache makes the cache subscription later reload
                        // pendingStory by id, so the screen picks up the new selection.
                        updateStoryInList(updatedStory)

                        flows.pendingStory.value?.let { story ->
                            (story.media as? StoryMediaSurvey)?.let { survey ->
                                analyticsController.trackSurveyAnswered(story.id, answer.answer, survey.question)
                            }
                        }
                        // Submits the tapped answer id against the pending story's id.
                        pendingStory.value?.run {
                            pendingSubmitJob = launchWithContext {
                                updateStoryInList(submitAnswerInteractor.submitAnswer(answer.id, id))
                            }
                        }
                    }
                }
            }
            is StoryDetailsUIEvent.StartLoading -> {
                showProgress()
            }

            is StoryDetailsUIEvent.PictureLoaded -> event.run {
                // The digest button shows only when the load succeeded and the media supports
                // digests; an image digest must also be enabled. Readiness follows isSuccess, so a
                // successful load starts the clock and marks the story watched.
                hideProgress()
                flows.run {
                    val media = pendingStory.value?.media
                    val digestEnabled =
                        media is StoryMediaDigestValue ||
                            media is StoryMediaDigestSummary ||
                            (media is StoryMediaDigestImage && media.enabled)

                    if (overlay.value is ActionButtonState.Digest) {
                        overlay.update { (it as ActionButtonState.Digest).copy(allowSharing = isSuccess && digestEnabled) }
                    }
                    applyProgress(
                        flows.progress.value.copy(
                            isStoryReady = isSuccess,
                        ),
                    )
                }
            }

            is StoryDetailsUIEvent.OnPause -> {
                onPause()
            }

            is StoryDetailsUIEvent.OnResume -> {
                onResume()
            }

            is StoryDetailsUIEvent.SwipedDown -> flows.run {
                // A swipe down only records the exit type.
                this.exitType = StoryExitType.SWIPE_DOWN
            }

            is StoryDetailsUIEvent.QuizBtnClicked -> {
                // Starts the quiz for the pending story and opens the story quiz screen, and does
                // nothing when there is no pending story. NO_QUESTIONS_FOR_PRACTICE is shown and
                // navigation steps back.
                launchWithContext {
                    flows.pendingStory.value?.let { story ->
                        storyQuizInteractor.startStoryQuiz(story.id, object : ISimpleNetworkErrorResponse {
                            override suspend fun onNetworkError(error: ApiError?): Boolean {
                                if (error == null || error.type != ApiErrorType.NO_QUESTIONS_FOR_PRACTICE) return false
                                showApiError(error)
                                navigationController.navigateBack()
                                return true
                            }
                        })
                        navigationController.navigate(NavEndpoint.STORY_QUIZ, StoryQuizArgs(storyId = story.id))
                    }
                }
            }

            is StoryDetailsUIEvent.ShareStory -> {
                // A share is ignored while loading is true. Otherwise it shows the spinner, pauses
                // the story, hides the digest button and marks the share in progress; the Shared
                // event undoes these steps.
                if (flows.viewState.isLoading.value == true) return

                showProgress()
                onPause()
                flows.run {
                    if (overlay.value is ActionButtonState.Digest) {
                        overlay.update { (it as ActionButtonState.Digest).copy(allowSharing = false) }
                    }

                    if (mediaState.value is StoryMediaState.Digest) {
                        mediaState.update { (it as StoryMediaState.Digest).copy(isShareInProgress = true) }
                    }

                    currentStoryIndex()
                    analyticsController.trackStoryShared(pendingStory.value?.id ?: "")
                }
            }
        }
    }

    /**
     * elapsedMillis stores the moment of the pause, not a duration. Only a running timer is
     * paused, so a FORBIDDEN state is left as it is.
     */
    fun onPause() {
        flows.elapsedMillis = System.currentTimeMillis()
        flows.progress.update { it.copy(pauseProgress = true) }
        if (flows.timerState.value == StoryTimerState.IN_PROGRESS) setTimerState(StoryTimerState.PAUSE)
    }

    /**
     * The clock is moved forward by the paused time. For example, start 10000, pause at 12000,
     * resume at 15000 gives start 13000, so 2000 ms still count as shown. Only a PAUSE timer is
     * resumed.
     */
    fun onResume() {
        flows.progress.update { it.copy(pauseProgress = false) }
        if (flows.elapsedMillis != 0L) {
            flows.startTimeMillis += System.currentTimeMillis() - flows.elapsedMillis
            flows.elapsedMillis = 0L
        }

        if (flows.timerState.value == StoryTimerState.PAUSE) setTimerState(StoryTimerState.IN_PROGRESS)
    }

    /**
     * A null story moves on to the next one. When a different story replaces the pending one, the
     * player is stopped and cleared for a video or quiz story, the open is tracked, and progress
     * restarts with the new story's length.
     */
    fun setCurrentStory(story: Story?) {
        flows.run {
            if (story == null) {
                goToNextStory()
                return
            }

            // True only when a story was already pending and its id differs from the new one, so
            // setting the same story again does not restart its progress.
            val resetProgress = pendingStory.value != null && story.id != pendingStory.value?.id

            if (resetProgress && pendingStory.value?.media != null) when (pendingStory.value?.media) {
                is StoryMediaQuiz, is StoryMediaVideo -> {
                    player().stop()
                    player().clearMediaItems()
                }

                else -> null
            }

            if (story.id != pendingStory.value?.id) analyticsController.trackStoryOpened(story, selectedStory.value?.kind)
            pendingStory.value = story

            // Under FORBIDDEN the story becomes pending, but no progress is applied; that case is
            // only logged.
            if (timerState.value != StoryTimerState.FORBIDDEN) {
                val storyIndex = currentStoryIndex()

                // Setting the same story again, for example after a cache refresh, keeps its
                // readiness, so the timer does not restart.
                var isStoryReady = if (resetProgress) false else progress.value.isStoryReady

                val mediaType = pendingStory.value?.media
                when (mediaType) {
                    is StoryMediaImage -> {}
                    is StoryMediaDigestImage -> {}
                    is StoryMediaDigestValue -> {}
                    is StoryMediaDigestSummary -> {}
                    is StoryMediaSurvey -> isStoryReady = true
                    is StoryMediaVideo -> {}
                    is StoryMediaQuiz -> {}
                    else -> {
                        LogUtil.logThrowable(
                            this@StoryDetailsViewModel,
                            title,
                            "Story media type binding not implemented ${pendingStory.value?.media?.let { it::class } ?: ""}",
                        )

                        // A media kind without binding is logged and skipped.
                        goToNextStory()
                        return
                    }
                }

                val mediaDuration = when (pendingStory.value?.media) {
                    is StoryMediaSurvey -> surveyStoryDuration
                    else -> defaultStoryDuration
                }

                // The current story index is the story's position in the list, and fullLength is
                // 5000 or 15000 ms.
                applyProgress(
                    progress.value.copy(
                        currentStoryIndex = storyIndex,
                        fullLength = mediaDuration,
                        resetProgress = resetProgress,
                        isStoryReady = isStoryReady,
                    ),
                )
            } else LogUtil.logErrorDetails(this, "setCurrentStory: story is not started, because progressState is FORBIDDEN", title)
        }
    }

    fun setTimerState(state: StoryTimerState) {
        // The timer state is written only when the value changes.
        if (flows.timerState.value != state) flows.timerState.value = state
    }

    /**
     * A ready story starts the clock now and is marked watched once. A story that is not ready
     * zeroes the clock, which turns off the rewind check in PreviousStory.
     */
    fun applyProgress(progress: StoryProgress) {
        flows.progress.value = progress
        if (progress.isStoryReady) {
            flows.startTimeMillis = System.currentTimeMillis()
            flows.pendingStory.value?.let {
                if (!it.isWatched) {
                    // The flag is set on the story object first, so a later readiness for the same
                    // object does not submit it again. The change is then saved in the background
                    // and written into the cached list.
                    it.isWatched = true
                    launchWithContext { watchedInteractor.sendWatched(it.id) }

                    updateStoryInList(it)
                }
            }
        } else {
            flows.startTimeMillis = 0
        }
    }

    /**
     * Finds the args list among the lists. A missing list id, missing lists or an unknown id all
     * emit events and stop.
     */
    fun selectStoryFromArgs() {
        val args = flows.args
        if (args?.storyListId == null) {
            flows.events.tryEmit(Unit)
            return
        }

        val currentPendingStoryID = flows.selectedStory.value?.id
        val stories = flows.stories.value

        if (stories == null) {
            flows.events.tryEmit(Unit)
            return
        }

        val catIndex = stories.indexOfFirst { it.id == flows.args?.storyListId }

        if (catIndex < 0) {
            flows.events.tryEmit(Unit)
            return
        }

        val storyCategory = stories[catIndex]
        flows.selectedStory.value = storyCategory

        flows.currentIndex.value = catIndex

        // A FORBIDDEN timer is switched to IN_PROGRESS here, so the setCurrentStory call below
        // applies progress.
        if (flows.timerState.value == StoryTimerState.FORBIDDEN) setTimerState(StoryTimerState.IN_PROGRESS)

        // When the same list is selected again, the pending story is kept. Otherwise the story id
        // from the args is used. If neither matches, the list's first story is chosen.
        val pendingStoryId = if (currentPendingStoryID == storyCategory.id) flows.pendingStory.value?.id else flows.args?.storyId

        val pendingStory = storyCategory.stories.find {
            it.id == pendingStoryId
        } ?: storyCategory.stories.firstOrNull()

        setCurrentStory(pendingStory)
    }

    /**
     * Replaces the story, matched by id, only in the list whose id matches the args list id, and
     * sets that list's new-stories flag (the home ring) from whether any of its stories is unwatched. A
     * null story or a null cache value leaves the cache unchanged. The write re-emits to the cache
     * subscription set up in observeLifecycle.
     */
    fun updateStoryInList(story: Story?) = run {
        if (story != null) {
            storyListInteractor.observe<List<StoryList>>(storyListInteractor.storiesCacheName).update { storyLists ->
                storyLists?.toMutableList()?.apply {
                    val storyListId = flows.args?.storyListId
                    replaceAll { storyList ->
                        if (storyList.id == storyListId) {
                            val stories = storyList.stories.map { if (it.id == story.id) story else it }
                            storyList.copy(stories = stories, hasNewStories = stories.any { !it.isWatched })
                        } else {
                            storyList
                        }
                    }
                }
            }
        }
    }
}
