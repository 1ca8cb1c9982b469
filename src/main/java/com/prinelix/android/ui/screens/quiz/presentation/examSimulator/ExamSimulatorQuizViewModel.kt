/*
 * Runs the exam simulator screen. It loads a landing state and lets the user choose an online or
 * printed exam. The online exam runs through the shared full-quiz base class, and afterwards a
 * result report can be filtered, regrouped and explored. Every screen change goes through
 * viewModelFlows.screenState. lastResultState keeps a copy of the latest result state,
 * including its scroll position, and landingInfo holds the fetched landing data that later
 * decisions read. Each answer goes to one of the exam simulator submit interactors, and every
 * path ends in submitQuestionResultUpdate, which either moves to the next unanswered question or
 * calls finishQuiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.ExamSimulatorResultChangeReportTypeClick
import com.amplitude.ampli.ExamSimulatorResultFilterQuestionsClick
import com.amplitude.ampli.ExamSimulatorResultRepeatSimulatorClick
import com.amplitude.ampli.ExamSimulatorResultScreenExitClick
import com.amplitude.ampli.ExamSimulatorResultScreenView
import com.amplitude.ampli.ExamSimulatorScreenView
import com.amplitude.ampli.PrintedExamSimulatorStartClick
import com.amplitude.ampli.ampli
import com.google.gson.Gson
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.domain.dto.VideoManifest
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.examSimulator.ExamSimulatorLandingInfo
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorCtaClickType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorExamType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorFilterType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorReportType
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator.ExamSimulatorImageCropArgs
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorArgs
import com.prinelix.android.ui.screens.purchase.webView.presentation.BundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.IExamSimulatorUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.examSimulator.ExamSimulatorResultEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.isAllQuestionsSubmitted
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultChartData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultQuestionData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultLessonOrderItemData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ReportSwitcherState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * The exam simulator interactors are not constructor parameters but come lazily from
 * examSimulatorEntryPoint and are registered with the view model when first read, so its progress
 * and error handling covers their calls. The class implements IExamSimulatorUICallback, so the
 * landing and result UI send their events into onExamSimulatorStartEvent and
 * onExamSimulatorResultEvent here.
 */
@HiltViewModel
class ExamSimulatorQuizViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    featureController: IFeatureController,
    resourceUtils: ResourceUtils,
    private val remoteConfigController: RemoteConfigController,
    internal val examSimulatorAnalyticsController: ExamSimulatorAnalyticsController,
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

    private val examSimulatorEntryPoint by lazyService(context, ExamSimulatorViewModelEntryPoint::class.java)

    private val landingInteractor by lazy {
        examSimulatorEntryPoint.getLandingInteractor().also { addInteractor(it) }
    }
    private val startInteractor by lazy {
        examSimulatorEntryPoint.getStartInteractor().also { addInteractor(it) }
    }
    private val exitInteractor by lazy {
        examSimulatorEntryPoint.getExitInteractor().also { addInteractor(it) }
    }
    private val submitAnswerInteractor by lazy {
        examSimulatorEntryPoint.getAnswerInteractor().also { addInteractor(it) }
    }
    private val submitOpenAnswerInteractor by lazy {
        examSimulatorEntryPoint.getOpenAnswerInteractor().also { addInteractor(it) }
    }
    private val submitComplexAnswerInteractor by lazy {
        examSimulatorEntryPoint.getComplexAnswerInteractor().also { addInteractor(it) }
    }
    private val submitOpenAiAnswerInteractor by lazy {
        examSimulatorEntryPoint.getOpenAiAnswerInteractor().also { addInteractor(it) }
    }
    private val examQuestionsInteractor by lazy {
        examSimulatorEntryPoint.getQuestionsInteractor().also { addInteractor(it) }
    }
    private val passingInteractor by lazy {
        examSimulatorEntryPoint.getPassingInteractor().also { addInteractor(it) }
    }

    /**
     * Cached copy of the most recent result screen state. Every result-state change below also
     * writes here. ScrollStateChanged updates only this copy, not the flow. startQuiz and
     * initLanding set it back to null, so the next result is built again from the loaded data.
     */
    internal var lastResultState: QuizScreenState.ExamSimulatorResult? = null

    /**
     * Set by initLanding and read by isCorrectorEnabled, the start-new-attempt checks, the printed
     * exam and the bundle banner. Until the first landing fetch finishes it is null, and those
     * checks then behave as if there were no result, no attempt in progress, no file and no
     * bundle.
     */
    internal var landingInfo: ExamSimulatorLandingInfo? = null
    internal var userSubscription: UserSubscription? = null

    /**
     * Holds one action deferred until the EXAM_SIMULATOR_START_NEW_ATTEMPT dialog is answered, and
     * setting a new one replaces the old. onDialogResult runs it only on POSITIVE and clears it
     * after any answer. Dismissing the landing type chooser also clears it.
     */
    private var pendingDialogAction: (() -> Unit)? = null

    /**
     * The landing fetch starts at construction. initQuiz is a no-op, so the landing is the first
     * screen and a reloaded lesson never restarts the exam; questions are only loaded through
     * startQuiz or the continue action.
     */
    init {
        initLanding()
    }

    override fun initQuiz() = Unit

    /**
     * After the base observers are set up, this listens on the current screen's saved state for a
     * Boolean result under START_ONLINE_EXAM, written by the printed exam screens. A true result
     * starts the online quiz; the key is cleared after every value.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        val savedState = navigationController.getCurrentScreenSavedState() ?: return
        savedState.getStateFlow<Boolean?>(START_ONLINE_EXAM, null)
            .filterNotNull()
            .observeWhen(lifecycleOwner) { shouldStartOnlineExam ->
                if (shouldStartOnlineExam) {
                    startQuiz(false)
                }
                savedState[START_ONLINE_EXAM] = null
            }
    }

    /**
     * Loads landing info for the simulator id, stores the course back into the args and builds the
     * landing: a video source, pills and the buttons that match the attempt state. The screen view
     * is tracked afterwards, and when the args ask to open with results and a result exists, the
     * results are shown once and the request flag is cleared.
     */
    fun initLanding() {
        launchWithContext {
            lastResultState = null
            val flows = viewModelFlows
            flows.contentModeFlow.value = fullMode
            val args = flows.args ?: return@launchWithContext
            val simulatorId = args.questionsSource.examSimulatorId
            landingInfo = landingInteractor.getLandingInfo(simulatorId)
            val info = landingInfo ?: return@launchWithContext
            flows.saveArgs(args.copy(course = info.course))
            userSubscription = fetchUserSubscription()

            val correctorFlag = isCorrectorEnabled()
            // The corrector picks both the remote-config key and the fallback path, so the
            // manifest and the fallback always point at the same video variant.
            val videoKey = if (correctorFlag) "feature_exam_corrector_landing_video" else "feature_exam_simulator_landing_video"
            val videoPath = if (correctorFlag) "/custom/exam_simulator/printer_explainer/video.mpd" else "/custom/exam_simulator/video.mpd"
            // Falls back to the default CDN path when the remote manifest is missing or malformed
            val videoUrl = try {
                Gson().fromJson(
                    remoteConfigController.state.remoteConfig.getString(videoKey),
                    VideoManifest::class.java,
                ).DASH
            } catch (e: Exception) {
                "https://cdn.example/cdn$videoPath"
            }
            // A URL that cannot become a media source leaves the landing without a video.
            val videoSource = try {
                MediaSourceEntity.createDefaultMediaSource(resourceUtils, Uri.parse(videoUrl))
            } catch (e: Exception) {
                null
            }
            val isProcessing = correctorFlag && info.progressStatus == QuizProgressStatus.PROCESSING
            val startNewText = if (correctorFlag) R.string.exam_simulator_start_new_correct_button else R.string.exam_simulator_start_new_button
            val reviewText = if (correctorFlag) R.string.exam_simulator_review_correct_button else R.string.exam_simulator_review_button
            // Branches are checked in order and the first match wins: a teacher only reviews, an
            // attempt in progress continues, a finished result starts anew or reviews.
            val buttons = buildList {
                when {
                    flows.isTeacher() -> add(
                        landingButton(false, R.string.exam_simulator_review_button, true, "exam_simulator_review_button", ExamSimulatorStartLandingUIevent.OnReviewClicked)
                    )
                    info.isInProgress -> {
                        add(landingButton(true, R.string.exam_simulator_continue_button, true, "exam_simulator_continue_button", ExamSimulatorStartLandingUIevent.OnContinueClicked))
                        add(landingButton(false, startNewText, true, "exam_simulator_start_new_button", ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked))
                    }
                    info.hasResult -> {
                        add(landingButton(true, startNewText, true, "exam_simulator_start_new_button", ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked))
                        add(landingButton(false, reviewText, true, "exam_simulator_review_button", ExamSimulatorStartLandingUIevent.OnReviewClicked))
                    }
                    // An inert button: it is disabled, yet still carries an event.
                    isProcessing -> add(
                        landingButton(true, R.string.exam_simulator_check_progress, false, "exam_simulator_processing", ExamSimulatorStartLandingUIevent.OnBackClicked)
                    )
                    else -> add(
                        landingButton(
                            true,
                            if (correctorFlag) R.string.exam_simulator_correct_start_button else R.string.exam_simulator_start_button,
                            true,
                            "exam_simulator_start_button",
                            ExamSimulatorStartLandingUIevent.OnStartClicked,
                        )
                    )
                }
            }
            flows.screenState.value = QuizScreenState.ExamSimulatorLanding(
                ExamSimulatorStartLandingState(
                    description = "${info.course.name} • ${info.grade.name} • ${info.name}",
                    buttons = buttons.toImmutableList(),
                    videoSource = videoSource,
                    // The time limit shows only when the attempt has a timer.
                    pillsState = ExamSimulatorStartLandingState.PillsState(
                        questionCount = info.questionsCount,
                        durationMinutes = if (info.hasTimer) info.timeLimit else null,
                        attemptInProgress = info.isInProgress,
                    ),
                    bottomInfoText = Text.Res(if (correctorFlag) R.string.exam_simulator_message_bottom_corrector else R.string.exam_simulator_message_bottom),
                    topInfoText = Text.Res(if (correctorFlag) R.string.exam_simulator_message_top_corrector else R.string.exam_simulator_message_top),
                )
            )
            trackScreenView(info)
            // openWithResults is saved as false, so a later landing does not reopen the results.
            val currentArgs = flows.args
            if (info.hasResult && currentArgs?.openWithResults == true) {
                loadAndShowResults()
                flows.saveArgs(currentArgs.copy(openWithResults = false))
            }
        }
    }

    private fun landingButton(
        primary: Boolean,
        textRes: Int,
        enabled: Boolean,
        testTag: String,
        event: ExamSimulatorStartLandingUIevent,
    ) = ExamSimulatorStartLandingState.Button(primary, Text.Res(textRes), enabled, testTag, event)

    /**
     * Reads the subscription from the course that courseController.fetchLessons returns for the
     * current course id. When no course comes back it returns null, which counts as unsubscribed.
     */
    private suspend fun fetchUserSubscription(): UserSubscription? =
        courseController.fetchLessons(viewModelFlows.getCourseId(), true)?.userSubscription

    /**
     * Mirrors the passing's timer flag into hasArgsFlow, which updateQuizTimer and
     * processImageAttach read. It also copies the args with the new flag back into the handle, so
     * a restored screen sees it.
     */
    internal fun updateTimerArg(hasTimer: Boolean?) {
        hasTimer ?: return
        val flows = viewModelFlows
        flows.hasArgsFlow.value = hasTimer
        flows.args?.let { flows.saveArgs(it.copy(hasTimer = hasTimer)) }
    }

    /**
     * Clears the cached result and resets mode, buttons and hint. It shows a skeleton
     * synchronously, then starts a learning session and tracks the start. The passing is started
     * on the server, its questions applied and the timer started.
     */
    override fun startQuiz(reportStart: Boolean) {
        lastResultState = null
        viewModelFlows.apply {
            isTimerExpired = false
            contentModeFlow.value = fullMode
            buttonsState.value = QuizQuestionButtonsState(QuizQuestionButtonsState.defaultButton)
            hintFlow.value = null
            screenState.value = skeletonState()
        }
        startLearningSession()
        trackQuizStarted(reportStart)
        launchWithContext {
            val simulatorId = getSimulatorSourceId()
            val startQuizDto = startInteractor.startQuiz(simulatorId, screenWidthPx)
            val passing = passingInteractor.getExamPassing(simulatorId)
            viewModelFlows.setQuizPassing(passing)
            updateTimerArg(passing?.timer)
            applyQuizQuestions(startQuizDto?.quizPassingQuestions)
            updateQuizTimer()
        }
    }

    /**
     * Resumes the attempt in progress. A missing passing or an expired timer shows the time-over
     * dialog, and no skeleton or session is started.
     */
    private suspend fun continueAttempt() {
        val flows = viewModelFlows
        val simulatorId = getSimulatorSourceId()
        val passing = passingInteractor.getExamPassing(simulatorId)
        flows.setQuizPassing(passing)
        updateTimerArg(passing?.timer)
        if (passing == null || QuizEntity.isPassingTimeUp(flows)) {
            flows.showDialog(Dialog.EXAM_SIMULATOR_TIME_OVER)
            return
        }
        flows.isTimerExpired = false
        flows.contentModeFlow.value = fullMode
        flows.screenState.value = flows.skeletonState()
        startLearningSession()
        applyQuizQuestions(examQuestionsInteractor.getExamQuestions(simulatorId, screenWidthPx))
        updateQuizTimer()
    }

    /**
     * Publishes the cached result state, or builds it from the loaded passing and questions.
     */
    override fun updateResultScreenState(isAnimated: Boolean) {
        val flows = viewModelFlows
        flows.contentModeFlow.value = reviewContentMode
        flows.hintFlow.value = null
        val state = lastResultState ?: buildResultState().also { lastResultState = it }
        flows.screenState.value = state
    }

    /**
     * Groups the answered questions by lesson into per-lesson items and maps the overall score to
     * a phrase and a chart band.
     */
    private fun buildResultState(): QuizScreenState.ExamSimulatorResult {
        val flows = viewModelFlows
        val questions: Array<IQuestionData> = flows.questions ?: emptyArray()
        val resultQuestions = ExamSimulatorResultEntity.filterResultQuestions(questions, ExamOrderFilterState.ALL)
        val rowsById = resultQuestions.associateBy { it.questionId }
        val defaultLessonTitle = resourceUtils.getStringById(R.string.exam_simulator_quiz_view_model_show_result_ui1)

        // Questions grouped by lesson, keeping the order of first appearance. Questions without
        // exam simulator extra data, or with a null lessonId, share the null key.
        val questionsByLesson = LinkedHashMap<String?, MutableList<IQuestionData>>()
        questions.forEach { question ->
            val lessonId = (question.extraData as? QuestionExtraData.ExamSimulator)?.lessonId
            questionsByLesson.getOrPut(lessonId) { ArrayList() }.add(question)
        }
        val lessonItems = questionsByLesson.entries.mapIndexed { index, (lessonId, lessonQuestions) ->
            val correctCount = lessonQuestions.count { it.status?.isCorrect == true }
            ExamSimulatorResultLessonOrderItemData(
                lessonId = lessonId.orEmpty(),
                lessonName = (lessonQuestions.first().extraData as? QuestionExtraData.ExamSimulator)?.lessonName
                    ?: defaultLessonTitle,
                mistakesCount = lessonQuestions.count { it.status?.isCorrect == false },
                // The share of correct answers as a whole percent: 2 of 3 gives 67.
                readinessPercent = (correctCount.toFloat() / lessonQuestions.size * 100).roundToInt(),
                expanded = index == 0,
                questions = lessonQuestions.mapNotNull { rowsById[it.id] },
                showOpenLessonButton = lessonId != null,
            )
        // The sort is stable, so the group without a lesson moves to the end.
        }.sortedBy { !it.showOpenLessonButton }

        val passing = flows.quizPassing
        val score = passing?.score ?: 0
        // These bands are half-open, so 59 falls in 50 until 60 and 60 in 60 until 80.
        val scorePhrase = when (score) {
            in 0 until 50 -> R.string.exam_simulator_quiz_view_model_show_result_ui1_2
            in 50 until 60 -> R.string.exam_simulator_quiz_view_model_show_result_ui1_3
            in 60 until 80 -> R.string.exam_simulator_quiz_view_model_show_result_ui1_4
            in 80 until 100 -> R.string.exam_simulator_quiz_view_model_show_result_ui1_5
            100 -> R.string.exam_simulator_quiz_view_model_show_result_ui1_6
            else -> R.string.exam_simulator_quiz_view_model_show_result_ui1_2
        }
        // The chart bands split differently from the phrase bands; the level climbs from 1 to 8.
        val chartData = when (score) {
            in 0..40 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_7, 1)
            in 41..60 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_7, 2)
            in 61..70 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_7, 3)
            in 71..80 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_8, 4)
            in 81..85 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_9, 5)
            in 86..90 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_10, 6)
            in 91..95 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_11, 7)
            in 96..100 -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_12, 8)
            else -> ExamSimResultChartData(R.string.exam_simulator_quiz_view_model_show_result_ui1_7, 1)
        }
        // A null subscription counts as not active, so the bundle is offered whenever there is no
        // active subscription.
        val bundleName = landingInfo?.bundleInfo?.name
            ?.takeIf { userSubscription?.status != SubscriptionStatus.ACTIVE }
        return QuizScreenState.ExamSimulatorResult(
            formattedDuration = passing?.duration,
            scorePercent = score,
            scorePhrase = scorePhrase,
            correctAnswersCount = questions.count { it.status?.isCorrect == true },
            incorrectAnswersCount = questions.count { it.status?.isCorrect == false },
            chartInfo = chartData,
            reportSwitchesState = ReportSwitcherState.EXAM_ORDER,
            examOrderQuestionsList = resultQuestions,
            examOrderQuestionFilterState = ExamOrderFilterState.ALL,
            isExamOrderMistakesFilterEnabled = resultQuestions.any { it.isMistake },
            lessonReportItemsList = lessonItems,
            bundleBannerName = bundleName,
            initialFirstVisibleItemIndex = 0,
            initialFirstVisibleItemScrollOffset = 0,
            examSimulatorTypeChooserState = null,
            showRepeatButton = !flows.isTeacher(),
        )
    }

    /**
     * Shows a skeleton, then fetches the passing, the questions and the subscription at the same
     * time. The result state is built once everything is stored, the result screen view is
     * tracked and the passing is reported to the lesson controller.
     */
    fun loadAndShowResults() {
        launchWithContext {
            val flows = viewModelFlows
            flows.screenState.value = QuizScreenState.ExamSimulatorResultSkeleton
            val simulatorId = getSimulatorSourceId()
            coroutineScope {
                val passingDeferred = async { passingInteractor.getExamPassing(simulatorId) }
                val questionsDeferred = async { examQuestionsInteractor.getExamQuestions(simulatorId, screenWidthPx) }
                val subscriptionDeferred = async { fetchUserSubscription() }
                flows.setQuizPassing(passingDeferred.await())
                QuizEntity.setQuestionData(flows, questionsDeferred.await())
                userSubscription = subscriptionDeferred.await()
            }
            lastResultState = null
            updateResultScreenState(false)
            val passing = flows.quizPassing
            val questions = flows.questions ?: emptyArray()
            val correctAnswers = questions.count { it.status?.isCorrect == true }
            val event = ExamSimulatorResultScreenView()
            event.eventType = "Exam simulator result screen view"
            event.eventProperties = mutableMapOf<String, Any?>(
                "exam correct answers" to correctAnswers,
                "exam incorrect answers" to questions.size - correctAnswers,
                "exam score" to (passing?.score ?: 0),
                "exam time spent" to ExamSimulatorAnalyticsController.parseTimeSpentSeconds(passing?.duration ?: "0"),
                "exam type" to resultExamType(ExamSimulatorResultScreenView.ExamType.ONLINE_EXAM, ExamSimulatorResultScreenView.ExamType.PRINTED_EXAM).value,
                "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
            )
            ampli.track(event)
            // A null score is sent as 0.
            passing?.let {
                lessonController.startQuiz(simulatorId, it.finished, it.score ?: 0, it.status)
            }
        }
    }

    /**
     * Common end of every answer path. Null question data returns at once, while a null result is
     * still applied. Once every question is submitted, it finishes the quiz; otherwise it opens the
     * next unanswered question.
     */
    private suspend fun submitQuestionResultUpdate(question: IQuestionData?, result: QuestionSubmissionResult?) {
        question ?: return
        updateSubmittedQuestionResult(result)
        if (viewModelFlows.isAllQuestionsSubmitted()) {
            finishQuiz(false, false)
        } else {
            openQuestion(null)
        }
    }

    override suspend fun evaluateQuestion(question: IQuestionData) {
        val result = submitAnswerInteractor.submitQuizAnswer(
            passingId = question.id,
            choices = listOfNotNull(viewModelFlows.currentQuestion()?.selectedAnswerId),
            imageSize = screenWidthPx,
            response = handleSimpleQuizError(),
        )
        result?.let { sendAnswerAnalytics(question, it) }
        submitQuestionResultUpdate(question, result)
    }

    /**
     * Sends the non-null complexTextAnswer of each answer. Answers without one are dropped, so the
     * list is empty when none of them has one.
     */
    override suspend fun evaluateOpenQuestion(question: IQuestionData) {
        val result = submitComplexAnswerInteractor.submitQuizComplexAnswer(
            passingId = question.id,
            answers = ArrayList(question.answers.filterIsInstance<QuizPassingAnswer>().mapNotNull { it.complexTextAnswer }),
            imageSize = screenWidthPx,
            response = handleSimpleQuizError(),
        )
        result?.let { sendAnswerAnalytics(question, it) }
        submitQuestionResultUpdate(question, result)
    }

    /**
     * A fresh random attempt id is stored in passingId before the submission starts. The returned
     * result is only stored; the question advances in onOpenAiAnswerResultReceived, which merges
     * it with the AI result.
     */
    override suspend fun evaluateOpenQuestionWithAi(question: IQuestionData) {
        val attemptId = UUID.randomUUID().toString()
        viewModelFlows.passingId = attemptId
        val result = submitOpenAiAnswerInteractor.submitQuizOpenAnswer(
            question.id,
            attemptId,
            OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(question.answers.filterIsInstance<QuizPassingAnswer>())?.text,
            null,
            screenWidthPx,
            handleSimpleQuizError(),
        ) ?: return
        viewModelFlows.questionSubmissionResult = result
    }

    /**
     * Reports a self-graded open answer for the current question and continues as for any other
     * answer.
     */
    override fun submitOpenAnswer(isAnsweredCorrectly: Boolean) {
        launchWithContext {
            val question = viewModelFlows.questionData() ?: return@launchWithContext
            val result = submitOpenAnswerInteractor.submitQuizOpenAnswer(
                question.id,
                isAnsweredCorrectly,
                screenWidthPx,
                handleSimpleQuizError(),
            )
            result?.let { sendAnswerAnalytics(question, it) }
            submitQuestionResultUpdate(question, result)
        }
    }

    /**
     * Opens the exam simulator image crop screen for the current question. The timestamp is sent
     * only when the exam has a timer and it is positive.
     */
    override fun processImageAttach(source: ImageCropSource) {
        val flows = viewModelFlows
        val question = flows.currentQuestion()?.question
        navigationController.navigate(
            endpoint = NavEndpoint.IMAGE_CROP_EXAM_SIMULATOR,
            args = ExamSimulatorImageCropArgs(
                source = source,
                questionId = question?.id.orEmpty(),
                extra = question?.answers
                    ?.let { OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(it.filterIsInstance<QuizPassingAnswer>()) }?.text,
                parentId = if (flows.hasArgsFlow.value) flows.timestamp.takeIf { it > 0L } else null,
            ),
        )
    }

    /**
     * Merges the AI result into the submission stored by evaluateOpenQuestionWithAi, passing the
     * OPEN_RESPOND_AI_MISTAKE_IN_STEP flag, and then continues as for any other answer.
     */
    override suspend fun onOpenAiAnswerResultReceived(result: OpenAiAnswerResult) {
        val flows = viewModelFlows
        val question = flows.questionData() ?: return
        val submissionResult = flows.questionSubmissionResult ?: return
        submitQuestionResultUpdate(
            question,
            OpenAiAnswerQuestionEntity.applyOpenAiResult(
                submissionResult,
                result,
                featureController.isEnabled(Feature.OPEN_RESPOND_AI_MISTAKE_IN_STEP),
            ),
        )
    }

    override suspend fun onAnswerCropperResultReceived(result: QuestionSubmissionResult?) {
        submitQuestionResultUpdate(viewModelFlows.questionData(), result)
    }

    /**
     * Leaves the attempt on the server, then stops the learning session and shows the landing
     * again. A not-found answer also ends the session and goes back to the lesson.
     */
    override fun exitQuiz() {
        launchWithContext {
            exitInteractor.exitQuiz(viewModelFlows.quizPassing?.id.orEmpty(), object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    val handled = handleApiError(error)
                    if (error?.type == ApiErrorType.NOT_FOUND) {
                        stopLearningSession()
                        navigateBackToLesson()
                    }
                    return handled
                }
            })
            stopLearningSession()
            initLanding()
        }
    }

    /**
     * Cancelling in review mode goes back from a question to the results, and from the results to
     * the landing, logging the result screen exit. Otherwise leaving the exam asks first.
     */
    override fun cancelQuiz(): Job = launch {
        val flows = viewModelFlows
        if (isRestrictionActive()) {
            val state = flows.screenState.value
            if (state is QuizScreenState.Question) {
                updateResultScreenState(false)
                return@launch
            }
            (state as? QuizScreenState.ExamSimulatorResult)?.let { trackResultScreenExit(it) }
            initLanding()
        } else {
            showExitQuizDialog()
        }
    }

    private fun trackResultScreenExit(resultState: QuizScreenState.ExamSimulatorResult) {
        val event = ExamSimulatorResultScreenExitClick()
        event.eventType = "Exam simulator result screen exit click"
        // The time spent is left out when there is no passing duration.
        event.eventProperties = mutableMapOf<String, Any?>(
            "exam correct answers" to resultState.correctAnswersCount,
            "exam incorrect answers" to resultState.incorrectAnswersCount,
            "exam score" to resultState.scorePercent,
            "exam type" to resultExamType(ExamSimulatorResultScreenExitClick.ExamType.ONLINE_EXAM, ExamSimulatorResultScreenExitClick.ExamType.PRINTED_EXAM).value,
            "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
            "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
        ).apply {
            viewModelFlows.quizPassing?.duration?.let {
                put("exam time spent", ExamSimulatorAnalyticsController.parseTimeSpentSeconds(it))
            }
        }
        ampli.track(event)
    }

    /**
     * The result screen's repeat button logs the click and starts a new attempt; closing goes the
     * same way as cancelling.
     */
    override fun onQuizResultUIEvent(event: QuizResultUIEvent) {
        when (event) {
            QuizResultUIEvent.RepeatButtonClicked -> restartExam()
            QuizResultUIEvent.CloseButtonClicked -> cancelQuiz()
            else -> super.onQuizResultUIEvent(event)
        }
    }

    /**
     * With the corrector enabled, this opens the type chooser on the landing or result screen
     * instead of starting, and the online or printed choice then arrives as a separate event.
     * Without the corrector it starts the online quiz directly.
     */
    fun startExamFlow(reportStart: Boolean = false) {
        if (isCorrectorEnabled()) {
            launchWithContext {
                showExamTypeChooser()
            }
        } else {
            startQuiz(reportStart)
        }
    }

    /**
     * The chooser locks the printed material for users without an active subscription. Only the
     * landing and result states carry a chooser.
     */
    private suspend fun showExamTypeChooser() {
        val isSubscribed = (userSubscription ?: fetchUserSubscription())?.status == SubscriptionStatus.ACTIVE
        val chooserState = ExamSimulatorTypeChooserState(isDrabeRexLocked = !isSubscribed)
        viewModelFlows.screenState.update { state ->
            when (state) {
                is QuizScreenState.ExamSimulatorLanding -> QuizScreenState.ExamSimulatorLanding(
                    state.data.copy(examSimulatorTypeChooserState = chooserState)
                )
                is QuizScreenState.ExamSimulatorResult -> state.copy(examSimulatorTypeChooserState = chooserState)
                    .also { lastResultState = it }
                else -> state
            }
        }
    }

    // Hides the exam type chooser on both the landing and the result screen.
    private fun dismissExamTypeChooser() {
        viewModelFlows.screenState.update { state ->
            when (state) {
                is QuizScreenState.ExamSimulatorLanding -> QuizScreenState.ExamSimulatorLanding(
                    state.data.copy(examSimulatorTypeChooserState = null)
                )
                is QuizScreenState.ExamSimulatorResult -> state.copy(examSimulatorTypeChooserState = null)
                    .also { lastResultState = it }
                else -> state
            }
        }
    }

    /**
     * The printed exam path needs an active subscription; without one only a caution snackbar is
     * shown. With the mocks flag a sample file stands in for the landing's file. The start click
     * is tracked before navigating to the printed exam instructions.
     */
    private fun startOfflineExamScenario() {
        launchWithContext {
            val subscription = fetchUserSubscription()
            if (subscription?.status != SubscriptionStatus.ACTIVE) {
                entryPoint.notificationController().showSnackbar(
                    SnackbarVisuals(
                        resourceUtils.getStringById(R.string.exam_simulator_quiz_view_model_start_offline_exam_scenario1_message),
                        SnackbarType.Caution,
                    )
                )
                return@launchWithContext
            }
            val info = landingInfo ?: return@launchWithContext
            val file = if (featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR_MOCKS)) {
                ExamSimulatorLandingInfo.ExamSimulatorFile(
                    "https://scrumguides.org/docs/scrumguide/v2020/2020-Scrum-Guide-US.pdf",
                    "Super_exam_3000_v2.pdf",
                    10,
                )
            } else {
                info.examSimulatorFile ?: return@launchWithContext
            }
            val flows = viewModelFlows
            val simulatorId = getSimulatorSourceId()
            val event = PrintedExamSimulatorStartClick()
            event.eventType = "Printed exam simulator start click"
            event.eventProperties = mutableMapOf<String, Any?>(
                "course id" to flows.getCourseId(),
                "course name" to flows.args?.course?.name.orEmpty(),
                "exam simulator id" to simulatorId,
                "grade" to info.grade.englishName.orEmpty(),
                "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
            )
            ampli.track(event)
            navigationController.navigate(
                endpoint = NavEndpoint.PRINTED_EXAM_SIMULATOR,
                args = PrintedExamSimulatorArgs(
                    examSimId = simulatorId,
                    timeLimitMins = info.timeLimit,
                    questionsCount = info.questionsCount,
                    fileName = file.name,
                    fileLink = file.downloadUrlAuthorized,
                    pageCount = file.pagesCount,
                ),
            )
        }
    }

    /**
     * A new online or printed attempt asks for confirmation when there is an earlier result or an
     * attempt in progress. Before landingInfo arrives, both checks are false and it starts at once.
     */
    private fun startWithConfirmation(action: () -> Unit) {
        if (landingInfo?.hasResult == true || landingInfo?.isInProgress == true) {
            pendingDialogAction = action
            viewModelFlows.showDialog(Dialog.EXAM_SIMULATOR_START_NEW_ATTEMPT)
        } else {
            action()
        }
    }

    /**
     * Landing events. Each call-to-action click is tracked before its action runs.
     */
    override fun onExamSimulatorStartEvent(uiEvent: ExamSimulatorStartLandingUIevent) {
        when (uiEvent) {
            ExamSimulatorStartLandingUIevent.OnBackClicked -> navigationController.navigateBack()
            ExamSimulatorStartLandingUIevent.OnReviewClicked -> {
                examSimulatorAnalyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.REVIEW_PREVIOUS_RESULTS)
                loadAndShowResults()
            }
            ExamSimulatorStartLandingUIevent.OnStartClicked -> {
                examSimulatorAnalyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.START_ONLINE_EXAM)
                startExamFlow()
            }
            ExamSimulatorStartLandingUIevent.OnContinueClicked -> {
                examSimulatorAnalyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.CONTINUE_CURRENT_ATTEMPT)
                launchWithContext { continueAttempt() }
            }
            ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked -> {
                examSimulatorAnalyticsController.trackExamSimulatorCtaClick(ExamSimulatorCtaClickType.START_NEW_ATTEMPT)
                if (isCorrectorEnabled()) {
                    startExamFlow(true)
                } else {
                    startWithConfirmation { startQuiz(true) }
                }
            }
            ExamSimulatorStartLandingUIevent.OnOnlineExamClicked -> {
                dismissExamTypeChooser()
                startWithConfirmation { startQuiz(false) }
            }
            ExamSimulatorStartLandingUIevent.OnPrintedExamClicked -> {
                dismissExamTypeChooser()
                startWithConfirmation { startOfflineExamScenario() }
            }
            // Cancelling the chooser also drops any parked action, so a later confirmation dialog
            // cannot run it.
            ExamSimulatorStartLandingUIevent.OnTypeChooserDismiss -> {
                dismissExamTypeChooser()
                pendingDialogAction = null
            }
        }
    }

    /**
     * Routes dialog answers by request key; unknown keys go to the base class.
     */
    override fun onDialogResult(dialog: AlertDialogState, result: DialogResult) {
        when (dialog.requestKey) {
            Dialog.EXAM_SIMULATOR_START_NEW_ATTEMPT.name -> {
                if (result == DialogResult.POSITIVE) pendingDialogAction?.invoke()
                // Cleared after any answer, so a parked action runs at most once.
                pendingDialogAction = null
            }
            // After a timeout, POSITIVE reloads the landing if it is still showing; otherwise the
            // results are loaded.
            Dialog.EXAM_SIMULATOR_TIME_OVER.name -> if (result == DialogResult.POSITIVE) {
                if (viewModelFlows.screenState.value is QuizScreenState.ExamSimulatorLanding) {
                    initLanding()
                } else {
                    loadAndShowResults()
                }
            }
            Dialog.CONFIRM_EXIT_EXAM_SIMULATOR.name -> if (result == DialogResult.POSITIVE) exitQuiz()
            else -> super.onDialogResult(dialog, result)
        }
    }

    /**
     * Logs the repeat click with the current exam type. With the corrector enabled, it opens the
     * type chooser. Otherwise the new attempt waits for the start-new-attempt confirmation.
     */
    private fun restartExam() {
        ampli.examSimulatorResultRepeatSimulatorClick(
            examType = resultExamType(ExamSimulatorResultRepeatSimulatorClick.ExamType.ONLINE_EXAM, ExamSimulatorResultRepeatSimulatorClick.ExamType.PRINTED_EXAM),
            previousSourceScreen = examSimulatorAnalyticsController.currentScreenName(),
            sourceScreen = examSimulatorAnalyticsController.resolveScreenName(),
        )
        if (isCorrectorEnabled()) {
            startExamFlow(true)
            return
        }
        pendingDialogAction = { startQuiz(true) }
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
                // filter. The filter click is logged afterwards.
                val flows = viewModelFlows
                val filterState = event.state
                updateResultState {
                    it.copy(
                        examOrderQuestionsList = ExamSimulatorResultEntity.filterResultQuestions(
                            flows.questions ?: emptyArray(),
                            filterState,
                        ),
                        examOrderQuestionFilterState = filterState,
                    )
                }
                ampli.examSimulatorResultFilterQuestionsClick(
                    examType = resultExamType(ExamSimulatorResultFilterQuestionsClick.ExamType.ONLINE_EXAM, ExamSimulatorResultFilterQuestionsClick.ExamType.PRINTED_EXAM),
                    previousSourceScreen = examSimulatorAnalyticsController.currentScreenName(),
                    questionsFilterType = when (filterState) {
                        ExamOrderFilterState.MISTAKES -> ExamSimulatorFilterType.MISTAKES
                        ExamOrderFilterState.ALL -> ExamSimulatorFilterType.ALL
                    }.let {
                        when (it) {
                            ExamSimulatorFilterType.MISTAKES -> ExamSimulatorResultFilterQuestionsClick.QuestionsFilterType.MISTAKES
                            ExamSimulatorFilterType.ALL -> ExamSimulatorResultFilterQuestionsClick.QuestionsFilterType.ALL
                        }
                    },
                    sourceScreen = examSimulatorAnalyticsController.resolveScreenName(),
                )
            }
            // Toggles expanded on the lesson report item with the clicked lessonId.
            is ExamSimulatorResultUiEvent.LessonOrderGroupClicked -> updateResultState { current ->
                current.copy(
                    lessonReportItemsList = current.lessonReportItemsList.map {
                        if (it.lessonId == event.lessonId) it.copy(expanded = !it.expanded) else it
                    }
                )
            }
            is ExamSimulatorResultUiEvent.ResultSegmentClicked -> {
                // Nothing changes or is logged when the segment is already selected.
                val current = viewModelFlows.screenState.value as? QuizScreenState.ExamSimulatorResult ?: return
                if (current.reportSwitchesState == event.state) return
                updateResultState { it.copy(reportSwitchesState = event.state) }
                ampli.examSimulatorResultChangeReportTypeClick(
                    examReportType = when (event.state) {
                        ReportSwitcherState.LESSON_REPORT -> ExamSimulatorReportType.LESSON_REPORT
                        ReportSwitcherState.EXAM_ORDER -> ExamSimulatorReportType.EXAM_ORDER
                    }.let {
                        when (it) {
                            ExamSimulatorReportType.LESSON_REPORT -> ExamSimulatorResultChangeReportTypeClick.ExamReportType.LESSON_REPORT
                            ExamSimulatorReportType.EXAM_ORDER -> ExamSimulatorResultChangeReportTypeClick.ExamReportType.EXAM_ORDER
                        }
                    },
                    examType = resultExamType(ExamSimulatorResultChangeReportTypeClick.ExamType.ONLINE_EXAM, ExamSimulatorResultChangeReportTypeClick.ExamType.PRINTED_EXAM),
                    previousSourceScreen = examSimulatorAnalyticsController.currentScreenName(),
                    sourceScreen = examSimulatorAnalyticsController.resolveScreenName(),
                )
            }
            is ExamSimulatorResultUiEvent.OpenLessonClicked -> {
                // Logs the lesson open with the course id and the English course name, then opens
                // the lesson in the course.
                val flows = viewModelFlows
                val courseId = flows.getCourseId()
                ampli.examSimulatorResultOpenLessonClick(
                    courseId = courseId,
                    courseName = flows.args?.course?.englishName.orEmpty(),
                    lessonId = event.lessonId,
                    previousSourceScreen = examSimulatorAnalyticsController.currentScreenName(),
                    sourceScreen = examSimulatorAnalyticsController.resolveScreenName(),
                )
                launchWithContext {
                    lessonController.openMaterial(courseId = courseId, lessonId = event.lessonId, contentId = ContentId.Empty)
                }
            }
            is ExamSimulatorResultUiEvent.QuestionClicked -> {
                // Shows a skeleton first, then opens the question in review.
                val flows = viewModelFlows
                flows.screenState.value = flows.skeletonState()
                openQuestion(QuizQuestionResultItem(event.questionId, "", null))
            }
            // Only the cached copy changes, so the flow does not emit on every scroll.
            is ExamSimulatorResultUiEvent.ScrollStateChanged -> {
                lastResultState = lastResultState?.copy(
                    initialFirstVisibleItemIndex = event.index,
                    initialFirstVisibleItemScrollOffset = event.offset,
                )
            }
            ExamSimulatorResultUiEvent.BundleBannerClicked -> {
                // Without bundle info the click is ignored.
                val bundleInfo = landingInfo?.bundleInfo ?: return
                val flows = viewModelFlows
                ampli.bundleBannerClick(
                    bundleId = bundleInfo.id,
                    bundleName = bundleInfo.name,
                    courseId = flows.getCourseId(),
                    courseName = flows.args?.course?.englishName.orEmpty(),
                    source = examSimulatorAnalyticsController.resolveScreenName(),
                )
                navigationController.navigate(NavEndpoint.PURCHASE_FRAGMENT, PurchaseArgs(BundleId(bundleInfo.id)))
            }
            // The result screen's online choice starts at once, with no confirmation dialog.
            ExamSimulatorResultUiEvent.OnOnlineExamClicked -> {
                dismissExamTypeChooser()
                startQuiz(true)
            }
            ExamSimulatorResultUiEvent.OnPrintedExamClicked -> {
                dismissExamTypeChooser()
                startOfflineExamScenario()
            }
            ExamSimulatorResultUiEvent.OnTypeChooserDismiss -> dismissExamTypeChooser()
        }
    }

    private inline fun updateResultState(
        crossinline change: (QuizScreenState.ExamSimulatorResult) -> QuizScreenState.ExamSimulatorResult,
    ) {
        viewModelFlows.screenState.update { state ->
            if (state is QuizScreenState.ExamSimulatorResult) {
                change(state).also { lastResultState = it }
            } else {
                state
            }
        }
    }

    /**
     * Cancels the timer before anything else. A timeout shows the time-over dialog and logs the
     * modal view, leaving result loading to the dialog's POSITIVE answer. A normal finish stops
     * the learning session and loads results at once. Quiz result analytics are sent in both
     * cases.
     */
    override fun finishQuiz(isCheckOfKnowledge: Boolean, isFixingMistakesSkip: Boolean) {
        val flows = viewModelFlows
        flows.timer?.cancel()
        if (flows.isTimerExpired) {
            flows.showDialog(Dialog.EXAM_SIMULATOR_TIME_OVER)
            ampli.examSimulatorTimeoutModalView(
                previousSourceScreen = examSimulatorAnalyticsController.currentScreenName(),
                sourceScreen = examSimulatorAnalyticsController.resolveScreenName(),
            )
        } else {
            stopLearningSession()
            loadAndShowResults()
        }
        sendQuizResultAnalytics()
    }

    /**
     * The landing screen view: the flow type says whether an attempt is in progress or the user is
     * subscribed, and the state follows the landing's progress status.
     */
    private suspend fun trackScreenView(info: ExamSimulatorLandingInfo) {
        val flowType = when {
            info.isInProgress -> ExamSimulatorScreenView.FlowType.NOT_FINISHED_ATTEMPT_FLOW
            userSubscription?.status == SubscriptionStatus.ACTIVE -> ExamSimulatorScreenView.FlowType.SUBSCRIBED_FLOW
            else -> ExamSimulatorScreenView.FlowType.UNSUBSCRIBED_FLOW
        }
        // STARTED and PROCESSING both count as unfinished.
        val examState = when (info.progressStatus) {
            QuizProgressStatus.STARTED, QuizProgressStatus.PROCESSING -> ExamSimulatorScreenView.ExamState.UNFINISHED_ATTEMPT
            QuizProgressStatus.COMPLETED -> ExamSimulatorScreenView.ExamState.FINISHED_ATTEMPT
            QuizProgressStatus.FAILED -> ExamSimulatorScreenView.ExamState.FAILED_TO_ANALYSE_ATTEMPT
            else -> ExamSimulatorScreenView.ExamState.NO_ATTEMPTS
        }
        val event = ExamSimulatorScreenView()
        event.eventType = "Exam simulator screen view"
        // The time limit is sent in seconds, so a limit of 90 is sent as 5400.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to info.course.id,
            "course name" to info.course.englishName.orEmpty(),
            "duration of exam" to info.timeLimit * 60,
            "exam name" to info.name,
            "exam state" to examState.value,
            "flow type" to flowType.value,
            "grade" to info.grade.name.orEmpty(),
            "number of tasks" to info.questionsCount,
            "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
            "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
        )
        ampli.track(event)
    }

    /**
     * True only when the EXAM_SIMULATOR_CORRECTOR flag is on and either the landing has an
     * examSimulatorFile or the mocks flag is on.
     */
    fun isCorrectorEnabled(): Boolean =
        featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR) &&
            (landingInfo?.examSimulatorFile != null || featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR_MOCKS))

    /**
     * Infers the type from the quiz passing: a passing means an online exam; no passing is
     * reported as printed.
     */
    fun getExamType(): ExamSimulatorExamType =
        if (viewModelFlows.quizPassing != null) ExamSimulatorExamType.ONLINE_EXAM else ExamSimulatorExamType.PRINTED_EXAM

    private fun <T> resultExamType(online: T, printed: T): T = when (getExamType()) {
        ExamSimulatorExamType.ONLINE_EXAM -> online
        ExamSimulatorExamType.PRINTED_EXAM -> printed
    }

    override fun isRestrictionActive() = viewModelFlows.contentMode() == reviewContentMode

    /**
     * Asks for confirmation only when the landing is not showing and the flows are submittable. In
     * every other case it leaves right away.
     */
    override fun showExitQuizDialog() {
        val flows = viewModelFlows
        if (flows.screenState.value !is QuizScreenState.ExamSimulatorLanding && flows.isSubmittable) {
            flows.showDialog(Dialog.CONFIRM_EXIT_EXAM_SIMULATOR)
            return
        }
        navigationController.navigateBack()
    }

    /**
     * A question's source id is the lessonId from its ExamSimulator extra data. It is empty when
     * there is no current question or its extra data is of another type.
     */
    override val questionSourceId: String
        get() = (viewModelFlows.questionData()?.extraData as? QuestionExtraData.ExamSimulator)?.lessonId.orEmpty()

    override val quizId: String get() = getSimulatorSourceId()

    override val quizIdOrEmpty: String get() = getSimulatorSourceId()

    /**
     * Every landing, result and passing fetch uses the simulator id from the args.
     */
    fun getSimulatorSourceId(): String = viewModelFlows.args?.questionsSource?.examSimulatorId.orEmpty()

    companion object {
        private const val START_ONLINE_EXAM = "START_ONLINE_EXAM"
    }
}
