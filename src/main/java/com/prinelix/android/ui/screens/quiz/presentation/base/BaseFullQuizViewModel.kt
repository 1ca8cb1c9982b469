/*
 * Base of the quiz screens that submit answers (full quiz, separate question, video practice,
 * exam simulator and the practice center family). On top of BaseQuizViewModel it holds the
 * learning-session and quiz start/exit interactors, the modes a subclass runs in (full, fixing
 * mistakes, review), and the finish, fix-mistakes and exit flows, whose bodies live in the
 * extension functions beside this file (runFinishQuiz, runFixMistakes, runExitQuiz, ...).
 * Subclasses send the answers themselves through the evaluate* and submitOpenAnswer members.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.content.Context
import com.amplitude.ampli.QuestionAnswer
import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizTimerCountDown
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.LearningContentType
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.deeplink.IDeeplinkController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StartLearningInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StopLearningInteractor
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentControllerEntryPoint
import com.prinelix.android.ui.screens.quiz.domain.dto.FullQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.IFullQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.isQuizFinished
import com.prinelix.android.ui.screens.quiz.domain.entity.submitQuestion
import com.prinelix.android.ui.screens.quiz.domain.interactor.ExitQuizInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.StartQuizInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultUIEvent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlin.reflect.KClass

abstract class BaseFullQuizViewModel<Arg : QuizArgs>(
    context: Context,
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<*>,
    quizContentMode: QuizContentMode,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
) : BaseQuizViewModel<Arg>(
    savedStateHandle,
    argsClass,
    quizContentMode,
    featureController,
    resourceUtils,
), IFullQuizUICallback {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseFullQuizViewModelEntryPoint {
        fun startLearningInteractor(): StartLearningInteractor
        fun stopLearningInteractor(): StopLearningInteractor
        fun startQuizInteractor(): StartQuizInteractor
        fun exitQuizInteractor(): ExitQuizInteractor
        fun courseController(): ICourseController
        fun randomController(): RandomController
        fun deeplinkController(): IDeeplinkController
    }

    val fullQuizEntryPoint: BaseFullQuizViewModelEntryPoint by lazy {
        EntryPointAccessors.fromApplication(context, BaseFullQuizViewModelEntryPoint::class.java)
    }

    // Interactors are registered with the view model when first read, so its progress and error
    // handling covers their calls.
    val startLearningInteractor: StartLearningInteractor by lazy {
        fullQuizEntryPoint.startLearningInteractor().also { addInteractor(it) }
    }
    val stopLearningInteractor: StopLearningInteractor by lazy {
        fullQuizEntryPoint.stopLearningInteractor().also { addInteractor(it) }
    }
    val startQuizInteractor: StartQuizInteractor by lazy {
        fullQuizEntryPoint.startQuizInteractor().also { addInteractor(it) }
    }
    val exitQuizInteractor: ExitQuizInteractor by lazy {
        fullQuizEntryPoint.exitQuizInteractor().also { addInteractor(it) }
    }
    val courseController: ICourseController by lazy { fullQuizEntryPoint.courseController() }
    // The sockets controller, from the singleton graph's entry point that hands it out.
    private val socketsController: ISocketsController by lazy {
        EntryPointAccessors.fromApplication(context, VideoContentControllerEntryPoint::class.java).socketsController()
    }
    val randomController: RandomController by lazy { fullQuizEntryPoint.randomController() }
    val deeplinkController: IDeeplinkController by lazy { fullQuizEntryPoint.deeplinkController() }

    // The running OpenAI answer timeout and the pending submit, cancelled when the answer arrives.
    var openAiJob: Job? = null
    var submitAnswerJob: Job? = null

    // The mode a fresh pass runs in, the one used while fixing mistakes, and the review mode set
    // once results are shown. Screens without a separate mode keep the full one.
    abstract val fullMode: QuizContentMode
    open val fixMistakesMode: QuizContentMode get() = fullMode
    open val reviewContentMode: QuizContentMode get() = fullMode

    // A pass starts from the start-quiz request; reportStart is true for a repeated pass, which
    // is also logged as a quiz start.
    open fun startQuiz(reportStart: Boolean) {
        launchWithContext {
            loadQuizStart(reportStart)
        }
    }

    override fun startQuiz() {
        startQuiz(false)
    }

    override fun hasOpenAiSupport(): Boolean = false

    // The AI check's verdict on an answer sent through evaluateOpenQuestionWithAi comes over the
    // socket: it ends the answer's timeout and goes to the screen.
    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        socketsController.sharedFlow().flatMapLatest { socketsOpenAiAnswerSubscription(it) }.observeWhen(lifecycleOwner) { result ->
            (result as? OpenAiAnswerResult)?.let {
                openAiJob?.cancel()
                onOpenAiAnswerResultReceived(it)
            }
        }
    }

    open fun getLearningContentType(): LearningContentType = LearningContentType.QUIZ

    // While true, answering is blocked. Screens with a review mode report it here.
    open fun isRestrictionActive(): Boolean = false

    abstract suspend fun evaluateQuestion(question: IQuestionData)

    abstract suspend fun evaluateOpenQuestion(question: IQuestionData)

    abstract suspend fun evaluateOpenQuestionWithAi(question: IQuestionData)

    abstract fun submitOpenAnswer(isAnsweredCorrectly: Boolean)

    // Each screen builds its own result state; these rebuild it and refresh the one shown.
    open fun updateResultScreenState(isAnimated: Boolean) = Unit

    open fun refreshResultState() = Unit

    open suspend fun onOpenAiAnswerResultReceived(result: OpenAiAnswerResult) = Unit

    open suspend fun onAnswerCropperResultReceived(result: QuestionSubmissionResult?) = Unit

    open fun finishQuiz(isCheckOfKnowledge: Boolean, isFixingMistakesSkip: Boolean) {
        launchWithContext {
            runFinishQuiz(this, isCheckOfKnowledge, isFixingMistakesSkip)
        }
    }

    open fun fixMistakes() {
        launchWithContext {
            runFixMistakes()
        }
    }

    open fun exitQuiz() {
        launchWithContext {
            runExitQuiz()
        }
    }

    // Asks before leaving. A confirmed dialog ends in exitQuiz.
    open fun showExitQuizDialog() {
        viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_QUIZ)
    }

    // Pops the back stack to the lesson screen.
    open fun navigateBackToLesson() {
        navigationController.canNavigate(NavEndpoint.LESSON, false)
    }

    // The answer buttons of the full quiz. Every other event is handled by BaseQuizViewModel.
    override fun onQuizUIEvent(event: QuizUIEvent) {
        when (event) {
            is QuizUIEvent.ContinueButtonClicked -> onContinueBtnClicked()
            is QuizUIEvent.FinishButtonClicked -> finishQuiz(false, false)
            is QuizUIEvent.ResultButtonClicked -> updateResultScreenState(false)
            is QuizUIEvent.PreviousButtonClicked -> {
                viewModelFlows.currentIndex = (viewModelFlows.currentIndex - 1).coerceAtLeast(0)
                launchWithContext { OpenSelectedQuestionAction(this@BaseFullQuizViewModel).run() }
            }
            is QuizUIEvent.SubmitOpenAnswerButtonClicked -> submitOpenAnswer(event.isCorrect)
            else -> super.onQuizUIEvent(event)
        }
    }

    // The full quiz screen's own events: the question strip, the timer that runs while the screen
    // is started, and the comments panel that closes before a question is opened from it.
    override fun onFullQuizEvent(event: FullQuizUIEvent) {
        when (event) {
            // The strip's results button gives -1.
            is FullQuizUIEvent.QuestionSelected -> if (event.position < 0) updateResultScreenState(false) else {
                viewModelFlows.currentIndex = event.position
                launchWithContext { OpenSelectedQuestionAction(this@BaseFullQuizViewModel).run() }
            }
            FullQuizUIEvent.UpdateQuizTimer -> updateQuizTimer()
            FullQuizUIEvent.StopQuizTimer -> viewModelFlows.timer?.cancel()
            FullQuizUIEvent.CloseComments -> questionsController.closeIfOpen(false)
            is FullQuizUIEvent.OpenQuestion -> openQuestion(event.question)
        }
    }

    // The result screen's buttons. Once its background animation ends the result content shows.
    override fun onQuizResultUIEvent(event: QuizResultUIEvent) {
        when (event) {
            QuizResultUIEvent.CloseButtonClicked, QuizResultUIEvent.FinishButtonClicked -> exitQuiz()
            QuizResultUIEvent.RepeatButtonClicked -> startQuiz(true)
            QuizResultUIEvent.StartButtonClicked -> startQuiz(false)
            QuizResultUIEvent.FixMistakesButtonClicked -> fixMistakes()
            QuizResultUIEvent.BackgroundAnimationCompleted -> dismissResultOverlay()
            QuizResultUIEvent.UIShown -> Unit
            is QuizResultUIEvent.QuestionSelected -> openQuestion(event.questionItem)
        }
    }

    // CHECK/SUBMIT on an unchecked question sends the answer: the buttons are locked while
    // routeSubmitAnswer picks the evaluate path, which cancels the lock once it returns. On a
    // checked question (NEXT, or closing the reaction) it moves on: in a finished quiz to the next
    // question in order (the last one has RESULTS/FINISH instead), otherwise to the next unanswered
    // one; with none left the quiz is finished.
    open fun onContinueBtnClicked() {
        val flows = viewModelFlows
        if (!QuizQuestionEntity.isQuestionChecked(flows)) {
            submitAnswerJob = launchWithContext { submitAnswerFlow() }
            launchWithContext { routeSubmitAnswer() }
            return
        }
        if (flows.isQuizFinished() && !flows.isFixingMistakes()) {
            if (flows.currentIndex + 1 >= (flows.questions?.size ?: 0)) return
            flows.currentIndex += 1
        } else {
            val nextIndex = QuizEntity.findNextUnansweredIndex(flows)
            if (nextIndex < 0) {
                finishQuiz(false, false)
                return
            }
            flows.currentIndex = nextIndex
        }
        launchWithContext { OpenNextQuestionAction(this@BaseFullQuizViewModel).run() }
    }

    // Applies a submitted answer's result to the current question and shows it as submitted.
    suspend fun updateSubmittedQuestionResult(submissionResult: QuestionSubmissionResult?) {
        viewModelFlows.submitQuestion(
            viewModelFlows.questionData(),
            cssStyleCacheController.getStyle(null),
            randomController,
            submissionResult,
        )
    }

    // Shows the question of the given result item, or the next unanswered one for null.
    open fun openQuestion(item: QuizQuestionResultItem?) {
        QuizEntity.selectQuestionIndex(viewModelFlows, item)
        launchWithContext { OpenSelectedQuestionAction(this@BaseFullQuizViewModel).run() }
    }

    // Loads the quiz itself (name, passing, lesson progress) with the simple error handling.
    suspend fun submitSimpleQuiz(quizId: String): Quiz? = loadQuiz(quizId)

    // Takes a question list from the server as the pass's questions and opens the first one
    // without a status.
    suspend fun applyQuizQuestions(questions: List<*>?) {
        QuizEntity.setQuestionData(viewModelFlows, questions?.filterIsInstance<IQuestionData>())
        updateCurrentQuizQuestions()
    }

    suspend fun updateCurrentQuizQuestions() {
        QuizEntity.resetCurrentQuestion(viewModelFlows, cssStyleCacheController.getStyle(null), randomController)
    }

    // Counts down to the passing's deadline while a timed pass runs; fixing mistakes has no timer.
    // When the time runs out the quiz is finished.
    fun updateQuizTimer() {
        val flows = viewModelFlows
        flows.timer?.cancel()
        if (flows.quizPassing == null || !flows.hasArgsFlow.value || flows.isFixingMistakes()) return
        if (QuizEntity.isPassingTimeUp(flows)) return
        flows.timerStartTime = System.currentTimeMillis()
        flows.timer = QuizTimerCountDown(flows.timestamp - flows.timerStartTime, flows) {
            flows.isTimerExpired = true
            finishQuiz(false, false)
        }.start()
    }

    // A finished pass ends the learning session and shows the screen's result state.
    open suspend fun finishQuizAndNavigate(isFixingMistakesSkip: Boolean) {
        stopLearningContent()
        viewModelFlows.contentModeFlow.value = reviewContentMode
        updateResultScreenState(!isFixingMistakesSkip)
    }

    // Knowledge checks and fixing rounds reload the questions with their new statuses. With no
    // question left unanswered (the current index is then -1), or a skipped fixing round, the pass
    // ends with its result.
    open suspend fun refreshQuizQuestions(quizId: String, isFixingMistakesSkip: Boolean) {
        applyQuizQuestions(entryPoint.quizQuestionsInteractor().getQuizQuestions(quizId, screenWidthPx, handleSimpleQuizError()))
        if (isFixingMistakesSkip || viewModelFlows.currentIndex < 0) finishQuizAndNavigate(isFixingMistakesSkip)
    }

    // Quiz start event; isRepeat marks a repeated pass.
    open fun trackQuizStarted(isRepeat: Boolean) {
        val flows = viewModelFlows
        val args = flows.args
        analyticsController.trackQuizAnswer(
            course = args?.preview?.englishName,
            subscriptionStatus = flows.lesson?.userSubscription.toAnalyticsSubscriptionStatus(),
            practiceType = practiceType,
            lessonId = args?.quizLessonId,
            quizName = flows.title.value,
            isRepeat = isRepeat,
            quizId = quizId,
            courseId = args?.preview?.id,
        )
    }

    // Quiz finish event: mark, correct answers and time spent (the time limit minus the time left).
    fun sendQuizResultAnalytics() {
        val flows = viewModelFlows
        val args = flows.args
        val passing = flows.quizPassing
        analyticsController.trackQuizResult(
            course = args?.preview?.englishName,
            subscriptionStatus = flows.lesson?.userSubscription.toAnalyticsSubscriptionStatus(),
            practiceType = practiceType,
            lessonId = args?.quizLessonId,
            quizId = quizId,
            quizName = flows.title.value,
            timeout = flows.isTimerExpired,
            mark = QuizMark.fromScorePoints(passing?.score).textPresentation,
            correctScore = flows.correctAnswersCount(),
            duration = passing?.let { it.timeLimit * 60 - (flows.elapsedTime.value / 1000).toInt() },
            courseId = args?.preview?.id,
        )
    }

    // Question answer event of one submitted answer; the question's pill gives its type.
    fun sendAnswerAnalytics(question: IQuestionData?, result: QuestionSubmissionResult?) {
        analyticsController.trackQuizAnimation(
            isLastQuestion = result?.status?.isCorrect == true,
            isClassRoomChallenge = viewModelFlows.isFixingMistakes(),
            practiceType = practiceType,
            questionId = question?.id.orEmpty(),
            questionType = when (viewModelFlows.currentQuestion()?.questionPill) {
                QuestionPillEnum.CORE -> QuestionAnswer.QuestionType.CORE
                QuestionPillEnum.HARD -> QuestionAnswer.QuestionType.HARD
                QuestionPillEnum.FROM_PAST_EXAM -> QuestionAnswer.QuestionType.PAST_EXAM_QUESTION
                null -> QuestionAnswer.QuestionType.REGULAR
            },
            feedbackTime = null,
        )
    }

    fun startLearningSession() {
        launchWithContext {
            startLearningContent()
        }
    }

    fun stopLearningSession() {
        launchWithContext {
            stopLearningContent()
        }
    }
}
