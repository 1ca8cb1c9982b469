/*
 * Runs a story quiz screen: it starts a quiz for the story id in the arguments, shows questions
 * one at a time, submits or skips answers through interactors, and finally shows a result screen
 * where the user can open explanations or restart the quiz as practice. All screen state lives in
 * StoryQuizFlows (screenState, quizId, pendingAnswers, isAnswering, explanation,
 * practiceCompleted), which both this class and the extension helpers such as showQuestionAt and
 * showNextQuestionOrResult read and update. When an answer is given, onQuestionUiEvent sets
 * isAnswering, and submitAnswer waits for both the server result and an 800 ms delay before
 * writing the result into the question state. The UI's SubmitAnimationFinished event then advances
 * to the next question. canSubmitAnswer blocks new input while any tracked job is still running.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.QuestionAnswer
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ClickUtils
import com.prinelix.android.arch.utils.ImagesUtils
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.lesson.video.toVideo
import com.prinelix.android.models.story.quiz.StoryQuizResult
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.arch.utils.ext.dto.hasCorrectAnswer
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.dialogs.imageViewer.domain.entity.ImageViewerEntity
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestionUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.countCorrectQuestions
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.currentQuestion
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.setQuestionLoading
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.showNextQuestionOrResult
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.showQuestionAt
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.updateResultButton
import com.prinelix.android.ui.screens.storyQuiz.domain.interactor.SkipStoryQuizQuestionInteractor
import com.prinelix.android.ui.screens.storyQuiz.domain.interactor.StartStoryQuizInteractor
import com.prinelix.android.ui.screens.storyQuiz.domain.interactor.StoryQuizResultInteractor
import com.prinelix.android.ui.screens.storyQuiz.domain.interactor.SubmitStoryQuizAnswerInteractor
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The flows object takes the lesson content controller's player commands, which drive the
 * explanation video on the result screen.
 */
@HiltViewModel
class StoryQuizViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val navigationController: INavigationController,
    private val lessonContentController: ILessonContentController,
    internal val layoutController: ILayoutController,
    internal val audioController: AudioController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val startQuizInteractor: StartStoryQuizInteractor,
    private val submitAnswerInteractor: SubmitStoryQuizAnswerInteractor,
    private val skipQuestionInteractor: SkipStoryQuizQuestionInteractor,
    private val quizResultInteractor: StoryQuizResultInteractor,
    private val cssStyleCacheController: ICSSStyleCacheController,
    private val resourceUtils: ResourceUtils,
    private val sharedPreferences: SharedPreferences,
    internal val videoContentController: VideoContentController,
) : CommonFlowViewModel<StoryQuizViewState, StoryQuizFlows, StoryQuizArgs>(
    StoryQuizFlows(
        savedStateHandle = savedStateHandle,
        playerCommand = lessonContentController.currentState().playerCommands
    )
) {
    // region // VARS
    /**
     * The layout width in dp, the width the questions' explanation images are requested at.
     */
    private val imageWidth by lazy { (layoutController.currentState() as LayoutSharedFlow).callback().width.pxToDpApp().toInt() }
    /**
     * Holds the coroutine of the latest answer tap. canSubmitAnswer refuses input while this job
     * is active.
     */
    private var answerSelectionJob: Job? = null
    internal var quizStartJob: Job? = null
    /**
     * Holds the coroutine started by SubmitAnimationFinished. canSubmitAnswer also refuses input
     * while it is still advancing to the next question or the result.
     */
    private var submitAnimationJob: Job? = null
    /**
     * Holds the coroutine of the latest skip; canSkipQuestion refuses a new skip while it runs.
     */
    internal var skipJob: Job? = null
    // endregion

    // region // INIT
    init {
        // Registers the four interactors with the base view model before the first quiz request
        // runs.
        addInteractors(
            startQuizInteractor,
            submitAnswerInteractor,
            skipQuestionInteractor,
            quizResultInteractor
        )

        // The first start is never a practice run, and its errors go to onStartQuizError, which
        // leaves the screen.
        launchWithContext {
            startQuiz(onErrorResponse = ::onStartQuizError, isForPractice = false)
        }
    }
    // endregion

    // region // CALLBACKS
    private fun onStartQuizError(error: ApiError?): Boolean {
        // When the first start fails, the screen is closed and the error is shown. The returned
        // true is passed back through the interactor's network-error callback.
        navigationController.navigateBack()
        showApiError(error)
        return true
    }

    private fun onRestartQuizError(error: ApiError?): Boolean {
        val flows = viewModelFlows

        // A try-again error leaves the result button in its loading state. Any other error,
        // including a null one, stops the loading.
        if (error?.type?.isTryAgainType() != true) {
            flows.updateResultButton(isLoading = false)
        }
        // When there are no questions left for practice, the button gets the "get back" label and
        // practiceCompleted is set. The next ActionButtonClicked in onResultUiEvent then navigates
        // back instead of restarting.
        if (error?.type == ApiErrorType.NO_QUESTIONS_FOR_PRACTICE) {
            val buttonText = resourceUtils.getStringById(R.string.all_get_back)
            flows.screenState.update {
                when (it) {
                    is StoryQuizScreenState.Result -> it.copy(
                        button = it.button.copy(
                            text = buttonText
                        )
                    )

                    else -> it
                }
            }
            flows.practiceCompleted = true
        }

        showApiError(error)
        return true
    }
    // endregion

    // region // FUNCTIONS
    // region // API CALLS
    private suspend fun getResult(quizId: String): StoryQuizResult {
        // Progress is shown for both the result request and the preload of its image, so the
        // result screen opens with the image already requested.
        showProgress()
        // A failed request gives an empty result, so the result screen still opens.
        val result = quizResultInteractor.getResult(quizId) ?: StoryQuizResult(imageUrl = "", text = "")
        ImagesUtils.preloadImage(resourceUtils, result.imageUrl)
        hideProgress()
        return result
    }

    private suspend fun showNextQuestionOrResult() {
        val flows = viewModelFlows
        // The result is fetched only through this lambda, and it uses an empty id if quizId is
        // null.
        flows.showNextQuestionOrResult(
            resourceUtils,
            analyticsController,
            loadResult = { getResult(flows.quizId.orEmpty()) }
        )
        flows.setQuestionLoading(isSkipEnabled = true)
    }

    private suspend fun submitAnswer(
        flows: StoryQuizFlows,
        answer: String,
        job: Job
    ) {
        // If there is no current question, an empty question id is sent.
        val currentQuestion = flows.currentQuestion()
        val questionId = currentQuestion?.id.orEmpty()

        // Only the single chosen answer is sent, together with the explanation image width.
        val result = submitAnswerInteractor.submitAnswer(
            questionId = questionId,
            answers = listOf(answer),
            wrongAnswersLimit = imageWidth,
            callback = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    // Clearing isAnswering lets canSubmitAnswer accept a new tap once
                    // answerSelectionJob has finished.
                    flows.isAnswering = false
                    showApiError(error)
                    return false
                }
            }
        )
        // Wait for the minimal feedback delay before showing the answer result
        job.join()
        // A non-null result replaces the entry at the current question's index in pendingAnswers.
        // Later counts such as countCorrectQuestions read from that list.
        result?.let {
            flows.currentQuestion()?.index?.let { index ->
                flows.pendingAnswers?.set(
                    index = index,
                    element = it
                )
            }
            // The correct answer is the one the result marks correct, and the chosen answer is
            // incorrect unless it is that one. The matching sound plays with the feedback.
            val correctAnswerId = it.answers.firstOrNull { a -> a.textAnswer?.correct == true }?.textAnswer?.id
            val isCorrectAnswer = it.hasCorrectAnswer
            audioController.playResource(if (isCorrectAnswer) R.raw.correct_answer else R.raw.wrong_answer)
            // Only a Question state takes the answer result. Any other state is left unchanged.
            flows.screenState.update { state ->
                when (state) {
                    is StoryQuizScreenState.Quiz.Question -> state.copy(
                        correctAnswerId = correctAnswerId,
                        incorrectAnswerId = if (isCorrectAnswer) null else answer
                    )
                    else -> state
                }
            }
        }
        // A null result, for example after a network error, counts as not correct.
        val isCorrect = result?.hasCorrectAnswer == true
        analyticsController.trackQuizAnimation(
            isLastQuestion = isCorrect,
            isClassRoomChallenge = false,
            practiceType = QuizPracticeType.STORY_CHALLENGE,
            questionId = result?.id.orEmpty(),
            questionType = QuestionAnswer.QuestionType.REGULAR,
            feedbackTime = null
        )
    }

    internal suspend fun skipQuestion(
        questionId: String,
        flows: StoryQuizFlows,
    ) {
        skipQuestionInteractor.skipQuestion(
            questionId = questionId,
            callback = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    if (error?.type?.isTryAgainType() != true) {
                        flows.setQuestionLoading(isSkipEnabled = true)
                    }
                    return false
                }
            }
        )

        // Moves on to the next question or the result once the skip request returns, whatever its
        // outcome.
        showNextQuestionOrResult()
    }

    private suspend fun startQuiz(
        onErrorResponse: (ApiError?) -> Boolean,
        isForPractice: Boolean,
    ) {
        // The key joins the story id and the explanation image width with a star. For example,
        // story "abc" at 360 dp gives "abc*360".
        val storyId = viewModelFlows.args?.storyId.orEmpty()
        val cacheKey = "$storyId*$imageWidth"

        // A null response means the error callback has already handled the failure, so nothing
        // else runs, not even clear().
        val data = startQuizInteractor.startStoryQuiz(
            storyIdWithIconSize = cacheKey,
            outError = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return onErrorResponse(error)
                }
            }
        ) ?: return

        val flows = viewModelFlows
        analyticsController.trackFlagChanged(flows.args?.storyId.orEmpty(), isForPractice)
        val cachedStyle = cssStyleCacheController.getStyle(null)

        // An empty question list is reported as NOT_FOUND through the same callback. On the first
        // start this closes the screen; on a practice restart it shows the error.
        if (data.questions.isEmpty()) {
            onErrorResponse(ApiError(ApiErrorType.NOT_FOUND))
        } else {
            // Resets the quiz id and pending answers for the new attempt, then shows the question
            // at index 0.
            flows.quizId = data.quizId
            flows.cssStyles = cachedStyle
            flows.pendingAnswers = ArrayList(data.questions)
            flows.showQuestionAt(0)
        }

        // Clears the interactor after every successful response, whether or not it held questions.
        startQuizInteractor.clear()
    }
    // endregion

    fun closeExplanation() {
        // Drops the explanation from both the flows and the Result state, then asks the lesson
        // content controller to hide its video.
        val flows = viewModelFlows
        flows.explanation = null
        flows.screenState.update {
            when (it) {
                is StoryQuizScreenState.Result -> it.copy(currentExplanation = null)
                else -> it
            }
        }
        lessonContentController.hideContent()
    }

    fun navigateBack() {
        val flows = viewModelFlows
        val storyId = flows.args?.storyId.orEmpty()

        // If a question is on screen, its index counts as the number answered, plus one while an
        // answer is in flight. For example, index 2 while answering gives 3. On the Result screen
        // the number of pending answers is used; otherwise the count is 0.
        val answeredQuestions = flows.currentQuestion()?.let { question ->
            question.index + if (flows.isAnswering) 1 else 0
        } ?: if (flows.screenState.value is StoryQuizScreenState.Result) {
            flows.pendingAnswers.orEmpty().size
        } else {
            0
        }

        val correctAnswers = flows.countCorrectQuestions()
        analyticsController.trackScoreUpdate(answeredQuestions, correctAnswers, storyId)

        navigationController.navigateBack()
    }

    fun canSubmitAnswer(): Boolean {
        // Input is refused while a tap, a start or an advance is still running.
        if (answerSelectionJob?.isActive == true ||
            quizStartJob?.isActive == true ||
            submitAnimationJob?.isActive == true
        ) {
            return false
        }

        val flows = viewModelFlows
        // Answers are only accepted in a Quiz state with no answer in flight.
        return !flows.isAnswering && flows.screenState.value is StoryQuizScreenState.Quiz
    }

    fun canSkipQuestion(): Boolean =
        skipJob?.isActive != true && canSubmitAnswer() && flows.screenState.value.let {
            it is StoryQuizScreenState.Quiz && it.isSkipEnabled
        }

    // region // ACTIONS
    fun skipQuestion() {
        if (!canSkipQuestion()) return
        val flows = viewModelFlows
        // The skip button is switched off before the skip starts, so it cannot be pressed twice.
        flows.setQuestionLoading(isSkipEnabled = false)
        val questionId = flows.currentQuestion()?.id.orEmpty()
        flows.isAnswering = true
        skipJob = launch { skipQuestion(questionId, flows) }
    }

    fun onQuestionUiEvent(event: StoryQuizQuestionUIEvent) {
        when (event) {
            is StoryQuizQuestionUIEvent.AnswerSelected -> ClickUtils.throttleClick(0, 500L) {
                // A tap while an answer, a start or an advance is still running is ignored.
                if (!canSubmitAnswer()) return@throttleClick
                // The delay job and the submit coroutine are children of this job. The job
                // therefore stays active until both finish, which keeps canSubmitAnswer false the
                // whole time.
                answerSelectionJob = viewModelScope.launch {
                    val flows = viewModelFlows
                    flows.currentQuestion() ?: return@launch

                    flows.isAnswering = true
                    // The chosen answer is marked and skipping is off while it is checked.
                    flows.screenState.update { state ->
                        if (state is StoryQuizScreenState.Quiz.Question) {
                            state.copy(selectedAnswerId = event.id, isSkipEnabled = false)
                        } else {
                            state
                        }
                    }

                    // The 800 ms delay runs at the same time as the request, so feedback shows
                    // after whichever of the two takes longer.
                    val additionalDelayJob = launch { delay(800L) }
                    launch {
                        submitAnswer(flows, event.id, additionalDelayJob)
                    }
                }
            }
            is StoryQuizQuestionUIEvent.SubmitAnimationFinished ->
                submitAnimationJob = launchWithContext {
                    // The quiz advances only after the UI reports that the submit animation has
                    // finished, not when the answer result arrives.
                    showNextQuestionOrResult()
                }
        }
    }

    fun onResultUiEvent(event: StoryQuizResultUIEvent) {
        val flows = viewModelFlows
        when (event) {
            is StoryQuizResultUIEvent.ActionButtonClicked -> if (flows.practiceCompleted) {
                navigateBack()
            } else {
                // Otherwise the button shows loading and the quiz restarts as practice. Its errors
                // go to onRestartQuizError, which keeps the screen open.
                flows.updateResultButton(isLoading = true)
                launchWithContext {
                    startQuiz(onErrorResponse = ::onRestartQuizError, isForPractice = true)
                }
            }
            is StoryQuizResultUIEvent.AskQuestionClicked -> LogUtil.logErrorMessage(
                this,
                "Implementation error: asking questions is not supported"
            )
            is StoryQuizResultUIEvent.Close -> closeExplanation()
            is StoryQuizResultUIEvent.ExplanationImageClicked -> ImageViewerEntity.showImageViewer(
                navigationController,
                event.explanationImageUrl
            )
            is StoryQuizResultUIEvent.PlayerEvent -> when (val playerEvent = event.event) {
                is PlaybackStateChanged -> flows.explanation
                    ?.videoExplanation
                    ?.toVideo()
                    ?.let { video ->
                        lessonContentController.updateVideoPlayingStateForVideo(
                            video,
                            playerEvent.isPlaying,
                            OnVideoPlayingStateChangeFeature.START_LEARNING,
                            OnVideoPlayingStateChangeFeature.STOP_LEARNING,
                        )
                    }
                else -> { /* NO OP */
                }
            }
            is StoryQuizResultUIEvent.QuestionClicked -> {
                // Tapping the question whose explanation is already open does nothing. Tapping
                // another one closes the open explanation before showing the new one.
                val oldEntry = flows.explanation
                val newEntry = event.question.explanation

                if (oldEntry != newEntry) {
                    if (oldEntry != null) {
                        closeExplanation()
                    }

                    if (newEntry != null) {
                        // A video explanation is preferred over a picture; an explanation with
                        // neither shows nothing.
                        val explanation = newEntry.videoExplanation?.let {
                            StoryQuizScreenState.Result.Explanation.Video(
                                VideoPlayerArgs(
                                    video = it.toVideo().toVideoPlayerVideo(sharedPreferences, false),
                                    playWhenReady = true
                                )
                            )
                        } ?: newEntry.pictureExplanation?.url?.let {
                            StoryQuizScreenState.Result.Explanation.Image(it)
                        }

                        flows.explanation = newEntry
                        flows.screenState.update { state ->
                            when (state) {
                                is StoryQuizScreenState.Result -> state.copy(currentExplanation = explanation)
                                else -> state
                            }
                        }

                        val chestId = flows.args?.storyId.orEmpty()
                        analyticsController.trackEmptyStateShown(chestId)
                    }
                }
            }
            is StoryQuizResultUIEvent.SetResultAnimationFinished -> flows.screenState.update {
                when (it) {
                    is StoryQuizScreenState.Result -> it.copy(isEntering = false)
                    else -> it
                }
            }
        }
    }
    // endregion
    // endregion

    override fun onCleared() {
        super.onCleared()
        // Clears the start interactor again, since a start request may still have been running
        // when the view model was cleared.
        startQuizInteractor.clear()
    }
}
