/*
 * Runs the exam simulator screen. It loads a landing state and lets the user choose an online or
 * printed exam. The online exam runs through the shared full-quiz base class, and afterwards a
 * result report can be filtered, regrouped and explored. Every screen change goes through
 * viewModelFlows.screenState. lastResultState keeps a copy of the latest result state,
 * including its scroll position, and landingInfo holds the fetched landing data that later
 * decisions read. Each answer goes to one of three submit interactors, and every path ends in
 * submitQuestionResultUpdate, which either moves to the next unanswered question or calls
 * finishQuiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.ExamSimulatorResultChangeReportTypeClick
import com.amplitude.ampli.ExamSimulatorResultFilterQuestionsClick
import com.amplitude.ampli.ExamSimulatorResultRepeatSimulatorClick
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.examSimulator.ExamSimulatorLandingInfo
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.ui.common.domain.dto.restoreArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorCtaClickType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorExamType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorFilterType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorReportType
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.examSimulator.presentation.IExamSimulatorController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.openAi.presentation.IOpenAiController
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator.ExamSimulatorImageCropArgs
import com.prinelix.android.ui.screens.purchase.webView.presentation.BundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.IExamSimulatorUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.applySubmissionResult
import com.prinelix.android.ui.screens.quiz.domain.entity.displayQuestion
import com.prinelix.android.ui.screens.quiz.domain.entity.examSimulator.ExamSimulatorResultEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.isAllQuestionsSubmitted
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorLandingInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.GetExamSimulatorResultInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.InitExamSimulatorCompletionInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizAnswerExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizComplexAnswerExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizOpenAiAnswerExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ReportSwitcherState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamTypeChooserState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Most collaborators are not constructor parameters but come lazily from examSimulatorEntryPoint, so each
 * interactor or controller is resolved on first use rather than at construction. The class
 * implements IExamSimulatorUICallback, so the landing and result UI send their events into
 * onExamSimulatorStartEvent and onExamSimulatorResultEvent here.
 */
@HiltViewModel
class ExamSimulatorQuizViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    featureController: IFeatureController,
    resourceUtils: ResourceUtils,
    private val remoteConfigController: RemoteConfigController,
    internal val analyticsController: ExamSimulatorAnalyticsController,
) : BaseFullQuizViewModel<ExamSimulatorQuizArgs>(
    context = context,
    savedStateHandle = savedStateHandle,
    argsClass = ExamSimulatorQuizArgs::class,
    quizContentMode = QuizContentMode.EXAM_SIMULATOR,
    resourceUtils = resourceUtils,
    featureController = featureController,
), IExamSimulatorUICallback {

    /**
     * Fixed modes reported to the base class. isRestrictionActive compares the flows' current mode
     * with reviewContentMode, so restrictions apply only while the exam is shown in review mode.
     */
    override val practiceType: QuizPracticeType
        get() = QuizPracticeType.EXAM_SIMULATOR
    override val fullMode: QuizContentMode get() = QuizContentMode.EXAM_SIMULATOR
    override val reviewContentMode: QuizContentMode get() = QuizContentMode.EXAM_SIMULATOR_REVIEW

    /**
     * Resolved from the context through lazyService on first access. Every lazy collaborator below
     * reads from it, so none of them is created until the view model first needs it.
     */
    val examSimulatorEntryPoint by lazyService(context, ExamSimulatorViewModelEntryPoint::class.java)

    /**
     * Uses the simulator id from the args, the same value getQuizIdOrEmpty returns, so the base
     * class identifies the quiz by the exam simulator rather than by a lesson.
     */
    override val quizId: String get() = getSimulatorSourceId()

    private val simulatorCourseController: ICourseController by lazy {
        examSimulatorEntryPoint.courseController()
    }

    internal val resultInteractor: GetExamSimulatorResultInteractor by lazy {
        examSimulatorEntryPoint.getExamSimulatorResultInteractor()
    }

    internal val landingInteractor: ExamSimulatorLandingInteractor by lazy {
        examSimulatorEntryPoint.getLandingInteractor()
    }

    private val submitAnswerInteractor: SubmitQuizAnswerExamSimulatorInteractor by lazy {
        examSimulatorEntryPoint.getAnswerInteractor()
    }

    internal val completionInteractor: InitExamSimulatorCompletionInteractor by lazy {
        examSimulatorEntryPoint.initExamSimulatorCompletionInteractor()
    }

    private val submitComplexAnswerInteractor: SubmitQuizComplexAnswerExamSimulatorInteractor by lazy {
        examSimulatorEntryPoint.getComplexAnswerInteractor()
    }

    private val submitOpenAiAnswerInteractor: SubmitQuizOpenAiAnswerExamSimulatorInteractor by lazy {
        examSimulatorEntryPoint.getOpenAiAnswerInteractor()
    }

    internal val openAiController: IOpenAiController by lazy {
        examSimulatorEntryPoint.openAiController()
    }

    internal val simulatorController: IExamSimulatorController by lazy {
        examSimulatorEntryPoint.examSimulatorController()
    }


    /**
     * Cached copy of the most recent result screen state. Every result-state change below also
     * writes here. ScrollStateChanged updates only this copy, not the flow. startQuiz sets it back
     * to null, and scroll events are ignored until a new result state is built.
     */
    internal var lastResultState: QuizScreenState.ExamSimulatorResult? = null

    /**
     * Set by initLanding and read by isCorrectorEnabled, the start-new-attempt checks and the
     * bundle banner. Until the first landing fetch finishes it is null, and those checks then
     * behave as if there were no result, no attempt in progress, no corrector file and no bundle.
     */
    internal var landingInfo: ExamSimulatorLandingInfo? = null
    internal var userSubscription: UserSubscription? = null
    /**
     * Holds one action deferred until the EXAM_SIMULATOR_START_NEW_ATTEMPT dialog is answered, and
     * setting a new one replaces the old. onAlertDialogResult runs it only on POSITIVE and clears
     * it after any answer. Dismissing the landing type chooser also clears it.
     */
    private var pendingDialogAction: (() -> Unit)? = null

    /**
     * The landing fetch starts at construction. initQuiz is overridden as a no-op, so the landing
     * is the first screen and questions are only loaded through startQuiz or the continue action.
     */
    init {
        initLanding()
    }

    override fun initQuiz() = Unit

    /**
     * After the base observers are set up, this listens on the current screen's saved state for a
     * Boolean result under START_ONLINE_EXAM. When such a result arrives, it starts the quiz with
     * skipProgressCheck = true.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        // If the current screen has no saved state, the START_ONLINE_EXAM listener is never
        // registered.
        val savedState = navigationController.getCurrentScreenSavedState() ?: return
        observeResultFromArgs<Boolean>(lifecycleOwner, savedState, "START_ONLINE_EXAM") {
            startQuiz(skipProgressCheck = true)
        }
    }

    /**
     * Fetches landing info for the simulator id, syncs hasBookmarks into the args and loads the
     * subscription before publishing the landing state. landingInfo is assigned before the state
     * is published, so UI events fired from that landing already see it. reloadScreen and the
     * time-over dialog call this again.
     */
    fun initLanding() {
        launchWithContext {
            val info = landingInteractor.getLandingInfo(getSimulatorSourceId())
            // Runs before landingInfo is stored. A null hasBookmarks leaves both hasArgsFlow and
            // the saved args untouched.
            updateStartOnlineExamArg(info.hasBookmarks)
            landingInfo = info
            userSubscription = getUserSubscription()
            viewModelFlows.screenState.value = QuizScreenState.ExamSimulatorLanding(
                ExamSimulatorStartLandingState(landingInfo = info, userSubscription = userSubscription)
            )
        }
    }

    override fun reloadScreen() {
        initLanding()
    }

    /**
     * Reads the subscription from the course that courseController.fetchLessons returns for the
     * current course id. When no course comes back it returns null, and the landing is shown with
     * a null subscription.
     */
    private suspend fun getUserSubscription(): UserSubscription? {
        val course = courseController.fetchLessons(viewModelFlows.getCourseId(), true) ?: return null
        return course.userSubscription
    }


    /**
     * Mirrors hasBookmarks into hasArgsFlow, which processImageAttach later reads. It also copies
     * the stored ExamSimulatorQuizArgs with the new flag back into the handle, so a restored
     * screen sees it. Nothing is written when no args are stored under argsKey.
     */
    internal fun updateStartOnlineExamArg(hasBookmarks: Boolean?) {
        hasBookmarks ?: return
        viewModelFlows.apply {
            hasArgsFlow.value = hasBookmarks
            savedStateHandle?.apply {
                restoreArgs(argsKey)?.let { prevArgs ->
                    set(argsKey, (prevArgs as ExamSimulatorQuizArgs).copy(hasBookmarks = hasBookmarks))
                }
            }
        }
    }

    /**
     * Clears the cached result and resets mode, buttons and hint. It shows a skeleton
     * synchronously, then starts a learning session and tracks the start before any question is
     * loaded.
     */
    override fun startQuiz(skipProgressCheck: Boolean) {
        lastResultState = null
        viewModelFlows.apply {
            contentModeFlow.value = this@ExamSimulatorQuizViewModel.fullMode
            buttonsState.value = QuizQuestionButtonsState.defaultButton
            hintFlow.value = null
            screenState.value = createSkeleton()
        }
        startLearningSession()
        trackQuizStarted(skipProgressCheck)
        // Questions load in a coroutine after the skeleton is already visible.
        // displayQuestionsAndResult runs only after loadQuestions returns.
        launchWithContext {
            loadQuestions()
            displayQuestionsAndResult()
        }
    }

    /**
     * Fetches the result for the simulator id and builds the screen state from it. Only an
     * ExamSimulatorResult is cached in lastResultState, but any other state that createResultState
     * returns is still published.
     */
    override fun showResultUi(isCompleted: Boolean) {
        launchWithContext {
            val state = createResultState(resultInteractor.fetchResult(getSimulatorSourceId()))
            if (state is QuizScreenState.ExamSimulatorResult) {
                lastResultState = state
            }
            viewModelFlows.screenState.value = state
        }
    }

    /**
     * Does the same fetch and publish as showResultUi and then sets isLoaded to false. It is
     * reached from the review button, from continue when the attempt is already completed, after a
     * normal finish, and from the time-over dialog when the landing is not showing.
     */
    fun loadAndShowResults() {
        launchWithContext {
            val source = getSimulatorSourceId()
            val result = resultInteractor.fetchResult(source)
            val state = createResultState(result)
            if (state is QuizScreenState.ExamSimulatorResult) {
                lastResultState = state
            }
            viewModelFlows.screenState.value = state
            viewModelFlows.isLoaded = false
        }
    }

    /**
     * Common end of every answer path. Null question data returns at once, while a null result is
     * still passed to applySubmissionResult. Once every question is submitted, it calls
     * finishQuiz(true, false) and displays nothing more. Otherwise it moves currentIndex
     * to the index chosen by QuizEntity.findNextUnansweredIndex and displays that question.
     */
    suspend fun submitQuestionResultUpdate(
        questionData: IQuestionData?,
        result: QuestionSubmissionResult?,
    ) {
        questionData ?: return
        val flows = viewModelFlows
        flows.applySubmissionResult(questionData, result, false)
        if (flows.isAllQuestionsSubmitted()) {
            finishQuiz(true, false)
            return
        }
        // CSS is fetched only when another question is about to be shown, and the null argument is
        // passed through as is.
        val cssStyles = cssStyleCacheController.fetchCssStyles(null)
        flows.currentIndex = QuizEntity.findNextUnansweredIndex(flows)
        flows.displayQuestion(cssStyles)
    }

    /**
     * Sends the answer with the current question tags, retry count and a network error callback.
     * Answer analytics are sent only when a result comes back, but submitQuestionResultUpdate runs
     * in both cases.
     */
    override suspend fun evaluateQuestion(data: IQuestionData) {
        val tags = viewModelFlows.getQuestionTags()
        val result = submitAnswerInteractor.submitQuizAnswer(
            questionId = data.id,
            tags = tags,
            retryCount = retryCount,
            innerErrorCallback = handleSimpleQuizError()
        )
        result?.let { sendAnswerAnalytics(data, result) }
        submitQuestionResultUpdate(data, result)
    }

    /**
     * Sends the non-null complexTextAnswer of each answer. Answers without one are dropped, so the
     * list is empty when none of them has one.
     */
    override suspend fun evaluateOpenQuestion(data: IQuestionData) {
        val result = submitComplexAnswerInteractor.submitQuizComplexAnswer(
            questionId = data.id,
            complexAnswers = data.answers
                .mapNotNull { it.complexTextAnswer },
            retryCount = retryCount,
            innerErrorCallback = handleSimpleQuizError()
        )
        result?.let { sendAnswerAnalytics(data, result) }
        submitQuestionResultUpdate(data, result)
    }

    /**
     * Creates a fresh random analysis id and stores it in openAiStreamAnalysisId before the
     * submission starts. The returned result is only stored in submissionResult, and the question
     * does not advance here. That happens in onOpenAiAnswerResultReceived, which combines this
     * stored result with the AI result. A null result leaves the earlier submissionResult in
     * place.
     */
    override suspend fun evaluateOpenQuestionWithAi(data: IQuestionData) {
        val analysisId = UUID.randomUUID().toString()
        viewModelFlows.openAiStreamAnalysisId = analysisId
        val result = submitOpenAiAnswerInteractor.submitQuizOpenAnswer(
            questionId = data.id,
            analysisId = analysisId,
            text = OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(data.answers)?.text,
            text2 = null,
            retryCount = retryCount,
            innerErrorCallback = handleSimpleQuizError()
        )
        result ?: return
        viewModelFlows.submissionResult = result
    }

    /**
     * Wraps the base submitOpenAnswer in launchWithContext, so the call runs in a coroutine
     * started by this view model and this method returns immediately.
     */
    override fun submitOpenAnswer(alwaysAnswerCorrectly: Boolean) {
        launchWithContext {
            super.submitOpenAnswer(alwaysAnswerCorrectly)
        }
    }

    /**
     * Opens the exam simulator image crop screen for the current question. With no current
     * question, questionId is empty and attachImageUrl is null. Otherwise attachImageUrl is the
     * text of the open AI text answer, if there is one. The timestamp is sent only when
     * hasArgsFlow is true and flows.timestamp is positive, so a timestamp of 0 or a false flag
     * gives null.
     */
    override fun processImageAttach(source: ImageCropSource) {
        val flows = viewModelFlows
        navigationController.navigateWithArgs(
            navTarget = NavEndpoint.IMAGE_CROP_EXAM_SIMULATOR,
            args = ExamSimulatorImageCropArgs(
                attachType = source,
                questionId = flows.currentQuestion()
                    ?.question
                    ?.id
                    .orEmpty(),
                attachImageUrl = flows.currentQuestion()
                    ?.question
                    ?.answers
                    ?.let { OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(it) }?.text,
                timestamp = if (flows.hasArgsFlow.value) flows.timestamp.takeIf { it > 0L } else null,
            )
        )
    }

    /**
     * Merges the AI result into the submission stored by submitOpenAiAnswer through
     * applyOpenAiResult, passing the OPEN_RESPOND_AI_MISTAKE_IN_STEP flag, and then continues as
     * for any other answer. Nothing happens when viewState has no first option or no submission
     * was stored.
     */
    override suspend fun onOpenAiAnswerResultReceived(result: OpenAiAnswerResult) {
        val flows = viewModelFlows
        flows.viewState.currentQuestion()?.let { questionData ->
            flows.submissionResult?.let { submissionResult ->
                submitQuestionResultUpdate(
                    questionData,
                    OpenAiAnswerQuestionEntity.applyOpenAiResult(
                        submissionResult,
                        result,
                        featureController.isEnabled(Feature.OPEN_RESPOND_AI_MISTAKE_IN_STEP),
                    )
                )
            }
        }
    }

    /**
     * Applies the cropper's result to the first option in viewState. A null result is still
     * forwarded, and nothing happens only when there is no first option.
     */
    override suspend fun onAnswerCropperResultReceived(result: QuestionSubmissionResult?) {
        viewState.currentQuestion()?.let { questionData ->
            submitQuestionResultUpdate(questionData, result)
        }
    }

    /**
     * Pops the back stack from a coroutine. The confirmed-exit branch starts destroyQuiz in a
     * separate coroutine just before calling this.
     */
    override fun exitQuiz() {
        launchWithContext {
            navigationController.popBackStack()
        }
    }

    /**
     * Only PreviousButtonClicked is handled here. The index moves back by one, clamped at 0, so on
     * the first question it stays at 0, and the questions are shown again in review mode. Every
     * other event goes to the base class.
     */
    override fun onQuizUIEvent(uiEvent: QuizUIEvent) {
        when(uiEvent) {
            is QuizUIEvent.PreviousButtonClicked -> {
                viewModelFlows.apply {
                    currentIndex = (currentIndex - 1).coerceAtLeast(0)
                }
                launchWithContext {
                    displayQuestionsAndResultInReview()
                }
            }
            else -> super.onQuizUIEvent(uiEvent)
        }
    }


    /**
     * With the corrector enabled, this opens the type chooser on the landing or result screen
     * instead of starting, and the online or printed choice then arrives as a separate event.
     * Without the corrector it starts the online quiz directly with the given skipProgressCheck.
     * Other screen states are left unchanged.
     */
    fun startExamFlow(skipProgressCheck: Boolean = false) {
        if (isCorrectorEnabled()) {
            launchWithContext {
                viewModelFlows.screenState.update { state ->
                    when (state) {
                        is QuizScreenState.ExamSimulatorLanding -> QuizScreenState.ExamSimulatorLanding(
                            state.data.copy(typeChooserState = ExamTypeChooserState())
                        )
                        is QuizScreenState.ExamSimulatorResult -> state.copy(typeChooserState = ExamTypeChooserState())
                        else -> state
                    }
                }
            }
        } else {
            startQuiz(skipProgressCheck)
        }
    }

    /**
     * The printed exam path only shows the printable exam alert, from a coroutine, and loads no
     * questions.
     */
    private fun startOfflineExamScenario() {
        launchWithContext {
            showPrintableExamAlert()
        }
    }

    /**
     * Landing events. Each call-to-action click is tracked before its action runs.
     */
    override fun onExamSimulatorStartEvent(uiEvent: ExamSimulatorStartLandingUIevent) {
        when (uiEvent) {
            ExamSimulatorStartLandingUIevent.OnBackClicked -> {
                navigationController.popBackStack()
            }
            ExamSimulatorStartLandingUIevent.OnReviewClicked -> {
                analyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.REVIEW_PREVIOUS_RESULTS)
                loadAndShowResults()
            }
            ExamSimulatorStartLandingUIevent.OnStartClicked -> {
                analyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.START_ONLINE_EXAM)
                startExamFlow()
            }
            ExamSimulatorStartLandingUIevent.OnContinueClicked -> {
                analyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.CONTINUE_CURRENT_ATTEMPT)
                // A completed attempt shows the results. Otherwise the questions are loaded and
                // the attempt resumes without startQuiz, so the learning session, skeleton and
                // cached result are not reset.
                launchWithContext {
                    if (completionInteractor.isExamSimulatorCompleted(getSimulatorSourceId())) {
                        loadAndShowResults()
                    } else {
                        loadQuestions()
                        displayQuestionsAndResult()
                    }
                }
            }
            ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked -> {
                analyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.START_NEW_ATTEMPT)
                startExamFlow(skipProgressCheck = true)
            }
            ExamSimulatorStartLandingUIevent.OnOnlineExamClicked -> {
                dismissExamTypeChooser()
                // An earlier result or an attempt in progress parks the start in
                // pendingDialogAction behind a confirmation dialog. Before landingInfo arrives,
                // both checks are false and the quiz starts at once.
                if (landingInfo?.hasResult == true || landingInfo?.isInProgress == true) {
                    pendingDialogAction = {
                        startQuiz(skipProgressCheck = false)
                    }
                    viewModelFlows.showDialog(Dialog.EXAM_SIMULATOR_START_NEW_ATTEMPT)
                } else {
                    startQuiz(false)
                }
            }
            ExamSimulatorStartLandingUIevent.OnPrintedExamClicked -> {
                dismissExamTypeChooser()
                // Same confirmation rule as the online choice, but the parked action is the
                // printable exam alert.
                if (landingInfo?.hasResult == true || landingInfo?.isInProgress == true) {
                    pendingDialogAction = {
                        startOfflineExamScenario()
                    }
                    viewModelFlows.showDialog(Dialog.EXAM_SIMULATOR_START_NEW_ATTEMPT)
                } else {
                    startOfflineExamScenario()
                }
            }
            // Cancelling the chooser also drops any parked action, so a later confirmation dialog
            // cannot run it.
            ExamSimulatorStartLandingUIevent.OnTypeChooserDismiss -> {
                dismissExamTypeChooser()
                pendingDialogAction = null
            }
        }
    }

    // Hides the exam type chooser on both the landing and the result screen.
    fun dismissExamTypeChooser() {
        // update applies the change against the current value, and screens other than the landing
        // and result states are left unchanged.
        viewModelFlows.screenState.update { state ->
            when (state) {
                is QuizScreenState.ExamSimulatorLanding -> QuizScreenState.ExamSimulatorLanding(
                    state.data.copy(typeChooserState = null)
                )
                is QuizScreenState.ExamSimulatorResult -> state.copy(typeChooserState = null)
                else -> state
            }
        }
    }

    /**
     * Routes dialog answers by requestKey, and unknown keys go to the base class.
     */
    override fun onAlertDialogResult(state: AlertDialogState, result: DialogResult) {
        when (state.requestKey) {
            "EXAM_SIMULATOR_START_NEW_ATTEMPT" -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        pendingDialogAction?.invoke()
                    }
                    else -> Unit
                }
                // Cleared after any answer, so a parked action runs at most once and a NEGATIVE
                // answer discards it.
                pendingDialogAction = null
            }
            "EXAM_SIMULATOR_TIME_OVER" -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        // After a timeout, POSITIVE reloads the landing if it is still showing;
                        // otherwise the results are loaded. Any other answer does nothing.
                        if (viewModelFlows.screenState.value is QuizScreenState.ExamSimulatorLanding) {
                            initLanding()
                        } else {
                            loadAndShowResults()
                        }
                    }
                    else -> Unit
                }
            }
            "CONFIRM_EXIT_EXAM_SIMULATOR" -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        // Confirmed exit destroys the quiz in one coroutine and leaves through
                        // exitQuiz. NEGATIVE only sets isLoaded to false and stays on the exam.
                        launchWithContext {
                            destroyQuiz()
                        }
                        exitQuiz()
                    }
                    DialogResult.NEGATIVE -> {
                        viewModelFlows.isLoaded = false
                    }
                    else -> Unit
                }
            }
            else -> super.onAlertDialogResult(state, result)
        }
    }


    /**
     * Logs the repeat click with the current exam type and screen names. With the corrector
     * enabled, it opens the type chooser through startExamFlow. Otherwise it parks
     * startExamFlow(skipProgressCheck = true) behind the start-new-attempt confirmation.
     */
    override fun restartQuiz() {
        val examType = getExamType()
        val sourceScreen = analyticsController.resolveScreenName()
        val previousSourceScreen = analyticsController.resolvePreviousScreenName()
        ampli.examSimulatorResultRepeatSimulatorClick(
            examType = when (examType) {
                ExamSimulatorExamType.ONLINE_EXAM -> ExamSimulatorResultRepeatSimulatorClick.ExamType.ONLINE_EXAM
                ExamSimulatorExamType.PRINTED_EXAM -> ExamSimulatorResultRepeatSimulatorClick.ExamType.PRINTED_EXAM
            },
            previousSourceScreen = previousSourceScreen,
            sourceScreen = sourceScreen,
        )
        if (isCorrectorEnabled()) {
            startExamFlow(skipProgressCheck = true)
            return
        }
        pendingDialogAction = { startExamFlow(skipProgressCheck = true) }
        viewModelFlows.showDialog(Dialog.EXAM_SIMULATOR_START_NEW_ATTEMPT)
    }


    /**
     * Result screen events. Every change to the result state is mirrored into lastResultState, and
     * events that arrive while another screen state is showing leave that state unchanged.
     */
    override fun onExamSimulatorResultEvent(event: ExamSimulatorResultUiEvent) {
        when (event) {
            is ExamSimulatorResultUiEvent.ExamReportFilterClicked -> {
                // Rebuilds the visible question list from all quiz questions with the chosen
                // filter, using an empty array when no questions are loaded. The filter click is
                // logged afterwards, even if the screen was not a result state.
                val flows = viewModelFlows
                val filterState = event.examOrderFilterState
                flows.screenState.update { baseState ->
                    if (baseState is QuizScreenState.ExamSimulatorResult) {
                        val result = baseState.copy(
                            resultQuestions = ExamSimulatorResultEntity.filterResultQuestions(
                                flows.questions ?: emptyArray(),
                                filterState
                            ),
                            questionsFilterState = filterState
                        )
                        lastResultState = result
                        result
                    } else {
                        baseState
                    }
                }

                val examType = getExamType()
                // Maps the UI filter to the analytics enum and then to the ampli event's enum.
                // Each when is used as an expression over an enum, so a new enum value will not
                // compile until it is mapped.
                val questionsFilterType = when (filterState) {
                    ExamOrderFilterState.MISTAKES -> ExamSimulatorFilterType.MISTAKES
                    ExamOrderFilterState.ALL -> ExamSimulatorFilterType.ALL
                }
                val sourceScreen = analyticsController.resolveScreenName()
                val previousSourceScreen = analyticsController.resolvePreviousScreenName()
                ampli.examSimulatorResultFilterQuestionsClick(
                    examType = when (examType) {
                        ExamSimulatorExamType.ONLINE_EXAM -> ExamSimulatorResultFilterQuestionsClick.ExamType.ONLINE_EXAM
                        ExamSimulatorExamType.PRINTED_EXAM -> ExamSimulatorResultFilterQuestionsClick.ExamType.PRINTED_EXAM
                    },
                    previousSourceScreen = previousSourceScreen,
                    questionsFilterType = when (questionsFilterType) {
                        ExamSimulatorFilterType.MISTAKES -> ExamSimulatorResultFilterQuestionsClick.QuestionsFilterType.MISTAKES
                        ExamSimulatorFilterType.ALL -> ExamSimulatorResultFilterQuestionsClick.QuestionsFilterType.ALL
                    },
                    sourceScreen = sourceScreen,
                )
            }
            is ExamSimulatorResultUiEvent.LessonOrderGroupClicked -> {
                val flows = viewModelFlows
                // Toggles expanded on the first lesson report item with the clicked lessonId,
                // replacing it in a copied list. For example, with A collapsed and B expanded,
                // clicking B leaves both collapsed. An unknown lessonId keeps the state as it is
                // but still reassigns lastResultState.
                flows.screenState.update { current ->
                    if (current is QuizScreenState.ExamSimulatorResult) {
                        val lessonId = event.lessonId
                        val lessons = current.lessonReportItemsList
                        val selectedIndex = lessons.indexOfFirst { it.lessonId == lessonId }
                        val result = if (selectedIndex < 0) {
                            current
                        } else {
                            val updatedLesson = lessons[selectedIndex].let {
                                it.copy(expanded = !it.expanded)
                            }
                            val updatedList = lessons.toMutableList().apply {
                                set(selectedIndex, updatedLesson)
                            }
                            current.copy(lessonReportItemsList = updatedList)
                        }
                        lastResultState = result
                        result
                    } else {
                        current
                    }
                }
            }
            is ExamSimulatorResultUiEvent.ResultSegmentClicked -> {
                // A compare-and-set loop is used instead of update so the handler can return
                // early. It exits without any change or analytics when the screen is not a result
                // or the segment is already selected. It retries if the flow changed between read
                // and write, and lastResultState holds the copy from the last attempt.
                val flow = viewModelFlows.screenState
                var result: QuizScreenState.ExamSimulatorResult
                do {
                    val current = flow.value
                    if (current !is QuizScreenState.ExamSimulatorResult) return
                    if (current.reportSwitchesState == event.state) return
                    result = current.copy(reportSwitchesState = event.state)
                    lastResultState = result
                } while (!flow.compareAndSet(current, result))
                // Here reportSwitchesState equals event.state, so the report-type change is logged
                // only when the selected segment is not null.
                result.reportSwitchesState?.let {
                    val examType = getExamType()
                    val reportType = when (it) {
                        ReportSwitcherState.LESSON_REPORT -> ExamSimulatorReportType.LESSON_REPORT
                        ReportSwitcherState.EXAM_ORDER -> ExamSimulatorReportType.EXAM_ORDER
                    }
                    val sourceScreen = analyticsController.resolveScreenName()
                    val previousSourceScreen = analyticsController.resolvePreviousScreenName()
                    ampli.examSimulatorResultChangeReportTypeClick(
                        examReportType = when (reportType) {
                            ExamSimulatorReportType.LESSON_REPORT -> ExamSimulatorResultChangeReportTypeClick.ExamReportType.LESSON_REPORT
                            ExamSimulatorReportType.EXAM_ORDER -> ExamSimulatorResultChangeReportTypeClick.ExamReportType.EXAM_ORDER
                        },
                        examType = when (examType) {
                            ExamSimulatorExamType.ONLINE_EXAM -> ExamSimulatorResultChangeReportTypeClick.ExamType.ONLINE_EXAM
                            ExamSimulatorExamType.PRINTED_EXAM -> ExamSimulatorResultChangeReportTypeClick.ExamType.PRINTED_EXAM
                        },
                        previousSourceScreen = previousSourceScreen,
                        sourceScreen = sourceScreen,
                    )
                }
            }
            is ExamSimulatorResultUiEvent.OpenLessonClicked -> {
                // Logs the lesson open with the course id and the English course name, which is
                // empty when the args or course are missing. It then opens the trainer for that
                // lesson as non-pure practice.
                val flows = viewModelFlows
                val courseId = flows.getCourseId()
                val courseName = (flows.getArgs() as? ExamSimulatorQuizArgs)?.course?.englishName.orEmpty()
                val lessonId = event.lessonId
                val sourceScreen = analyticsController.resolveScreenName()
                val previousSourceScreen = analyticsController.resolvePreviousScreenName()
                ampli.examSimulatorResultOpenLessonClick(
                    courseId = courseId,
                    courseName = courseName,
                    lessonId = lessonId,
                    previousSourceScreen = previousSourceScreen,
                    sourceScreen = sourceScreen,
                )
                launchWithContext {
                    navigateToTrainer(
                        idModel = lessonId,
                        isPurePractice = false,
                    )
                }
            }
            is ExamSimulatorResultUiEvent.QuestionClicked -> {
                // Shows a skeleton first, then opens the question through a result item built from
                // its id, with "" and null as the other arguments.
                val flows = viewModelFlows
                flows.screenState.value = flows.createSkeleton()
                openQuestion(QuizQuestionResultItem(event.questionId, "", null))
            }
            is ExamSimulatorResultUiEvent.ScrollStateChanged -> {
                // Only the cached copy changes, so the flow does not emit on every scroll. When
                // lastResultState is null, nothing is kept.
                lastResultState = lastResultState?.copy(
                    resultItemListScrollIndex = event.index,
                    resultItemListScrollOffset = event.offset
                )
            }
            is ExamSimulatorResultUiEvent.BundleBannerClicked -> {
                // Without bundle info from landingInfo the click is ignored. Otherwise the banner
                // click is logged and the purchase screen opens for that bundle id.
                val bundleInfo = landingInfo?.bundleInfo ?: return
                val flows = viewModelFlows
                val courseId = flows.getCourseId()
                val courseName = (flows.getArgs() as? ExamSimulatorQuizArgs)?.course?.englishName
                    .orEmpty()
                val bundleId = bundleInfo.id
                ampli.bundleBannerClick(
                    bundleId = bundleId,
                    bundleName = bundleInfo.name,
                    courseId = courseId,
                    courseName = courseName,
                    source = analyticsController.resolveScreenName(),
                )
                navigationController.navigateWithArgs(
                    NavEndpoint.PURCHASE_FRAGMENT,
                    PurchaseArgs(BundleId(bundleId))
                )
            }
            // The result screen's online choice starts with skipProgressCheck = true and no
            // confirmation dialog, unlike the landing chooser.
            ExamSimulatorResultUiEvent.OnOnlineExamClicked -> {
                startQuiz(skipProgressCheck = true)
            }
            ExamSimulatorResultUiEvent.OnPrintedExamClicked -> {
                startOfflineExamScenario()
            }
            ExamSimulatorResultUiEvent.OnTypeChooserDismiss -> {
                dismissExamTypeChooser()
            }
        }
    }

    /**
     * Cancels timerUpdater before anything else. A timeout shows the time-over dialog and logs the
     * modal view, leaving result loading to the dialog's POSITIVE answer. A normal finish loads
     * results at once. Quiz result analytics are sent in both cases.
     */
    override fun finishQuiz(skipProgressCheck: Boolean, isTimeOut: Boolean) {
        val flows = viewModelFlows
        flows.timerUpdater?.cancel()
        if (isTimeOut) {
            flows.showDialog(Dialog.EXAM_SIMULATOR_TIME_OVER)
            val sourceScreen = analyticsController.resolveScreenName()
            val previousSourceScreen = analyticsController.resolvePreviousScreenName()
            ampli.examSimulatorTimeoutModalView(
                previousSourceScreen = previousSourceScreen,
                sourceScreen = sourceScreen,
            )
        } else {
            loadAndShowResults()
        }
        sendQuizResultAnalytics()
    }


    /**
     * True only when the EXAM_SIMULATOR_CORRECTOR flag is on and either the landing has an
     * examSimulatorFile or the mocks flag is on. For example, with the corrector on, no landing
     * info yet and mocks off, this returns false, so startExamFlow starts the quiz directly.
     */
    fun isCorrectorEnabled(): Boolean {
        return featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR) &&
                (landingInfo?.examSimulatorFile != null || featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR_MOCKS))
    }

    /**
     * Infers the type from the quiz passing. A non-null passingId means an online exam; anything
     * else, including no passing at all, is reported as printed.
     */
    fun getExamType(): ExamSimulatorExamType {
        val hasPassing = viewModelFlows.quizPassing?.id != null
        return if (hasPassing) ExamSimulatorExamType.ONLINE_EXAM else ExamSimulatorExamType.PRINTED_EXAM
    }

    override fun isRestrictionActive() = viewModelFlows.contentMode() == reviewContentMode

    /**
     * Asks for confirmation only when the landing is not showing and the flows are submittable. In
     * every other case it exits right away.
     */
    override fun showExitQuizDialog() {
        val flows = viewModelFlows
        if (flows.screenState.value !is QuizScreenState.ExamSimulatorLanding && flows.isSubmittable()) {
            flows.showDialog(Dialog.CONFIRM_EXIT_EXAM_SIMULATOR)
            return
        }
        exitQuiz()
    }

    /**
     * Runs handleCancel in a coroutine and returns its Job, so callers can wait for or cancel the
     * work.
     */
    override fun onQuizCancel(): Job {
        return launchWithContext {
            handleCancel()
        }
    }

    /**
     * A question's source id is the lessonId from its ExamSimulator extra data. It is empty when
     * there is no current question or its extra data is of another type.
     */
    override val questionSourceId: String get() {
        return (viewModelFlows.currentQuestion()?.question?.extraData as? QuestionExtraData.ExamSimulator)
            ?.lessonId.orEmpty()
    }

    override val quizIdOrEmpty: String get() = getSimulatorSourceId()

    /**
     * Reads examSimulatorId from questionsSource2 in the args. Every landing, result and
     * completion fetch, as well as getQuizId and getQuizIdOrEmpty, uses this value.
     */
    fun getSimulatorSourceId(): String {
        val sourceId = (viewModelFlows.getArgs() as? ExamSimulatorQuizArgs)?.questionsSource2?.examSimulatorId
        return sourceId.orEmpty()
    }
}
