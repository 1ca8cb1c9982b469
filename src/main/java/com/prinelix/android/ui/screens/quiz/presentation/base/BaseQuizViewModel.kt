/*
 * Runs the shared logic of a quiz screen: it turns UI events, video player events and dialog
 * results into changes on the QuizFlows state holder and into calls on lesson, question, bookmark,
 * analytics and navigation controllers. BaseQuizViewModel wires long-lived subscriptions in init,
 * and lifecycle-bound ones in observeLifecycle. Subclasses supply startQuiz and practiceType,
 * and may override the OpenAI reveal and image-attach hooks.
 * Most state lives in flows. The current question is read from flows.screenState, and edits to a
 * question are written both to flows.questions and to the screen state so the two stay in step.
 * Call setup (or initQuiz) to start a quiz, and only once the arguments are present.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Size
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.BaseUULAApp
import com.prinelix.android.BuildConfig
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ClickUtils
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.hasPermission
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.user.User
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPassingTextAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassingQuestion
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.toAlertDialogState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.audio.IAudioController
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.videoContent.presentation.IVideoContentController
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.dto.OpenAiQuestionFeedbackArgs
import com.prinelix.android.ui.dialogs.imageViewer.domain.entity.ImageViewerEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.QuestionItemEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.QuestionsListItemsEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor.QuestionsInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.FillBlankAnswerData
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuestionState
import com.prinelix.android.ui.screens.quiz.domain.entity.createBottomSheetSettings
import com.prinelix.android.ui.screens.quiz.domain.entity.isQuizFinished
import com.prinelix.android.ui.screens.quiz.domain.entity.createToolbar
import com.prinelix.android.ui.screens.quiz.domain.entity.updateExplanation
import com.prinelix.android.ui.screens.quiz.domain.entity.updateQuizState
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizInteractor
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemArgs
import com.prinelix.android.utils.LogUtil
import com.prinelix.android.utils.ext.booleanPreference
import dagger.hilt.android.EntryPointAccessors
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlin.math.max
import kotlin.reflect.KClass

/**
 * Abstract base for quiz screens, parameterised by the argument type. The QuizFlows passed to the
 * parent gets the feature check as a function reference and the premium flag as a lambda that
 * always returns the value read when the view model was built.
 */
abstract class BaseQuizViewModel<Arg : QuizArgs>(
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<*>,
    quizContentMode: QuizContentMode,
    internal val featureController: IFeatureController,
    internal val resourceUtils: ResourceUtils,
    uulaPremiumEnabled: Boolean = UULAApp.isPremiumEnabled(),
) : CommonFlowViewModel<QuizViewState, QuizFlows<Arg>, Arg>(
    QuizFlows(
        savedStateHandle,
        argsClass,
        resourceUtils,
        featureController::isEnabled,
        quizContentMode,
        { uulaPremiumEnabled },
    )
), IComposeNavigationViewModel, IBaseQuizUICallback {
    // Resolved lazily from the application context. Every controller below is a lazy property on
    // it, so each is created only when first read, although init reads several of them at once.
    val entryPoint: BaseQuizViewModelEntryPoint by lazy {
        EntryPointAccessors.fromApplication(BaseUULAApp.instance!!, BaseQuizViewModelEntryPoint::class.java)
    }
    val layoutController: ILayoutController by lazy { entryPoint.layoutController() }
    val lessonController: ILessonController by lazy { entryPoint.lessonController() }
    val lessonContentController: ILessonContentController by lazy { entryPoint.lessonContentController() }
    val questionsController: IQuestionsController by lazy { entryPoint.questionsController() }
    val contentQuestionController: IContentQuestionController by lazy { entryPoint.contentQuestionController() }
    val analyticsController: IAnalyticsController by lazy { entryPoint.amplitudeAnalyticsController() }
    private val audioController: IAudioController by lazy { entryPoint.audioController() }
    val cssStyleCacheController: ICSSStyleCacheController by lazy { entryPoint.cssStyleCacheController() }
    val navigationController: INavigationController by lazy { entryPoint.navigationController() }
    private val secondaryNavigationController: ISecondaryNavigationController by lazy {
        entryPoint.secondaryNavigationController()
    }
    // The GraphQL retry count of the build, read once on first access.
    val retryCount: Int by lazy { BuildConfig.GRAPH_QL_FETCH_RETRY_COUNT }
    private val userInteractor: UserInteractor by lazy { entryPoint.userInteractor() }
    internal val preferences: SharedPreferences by lazy { entryPoint.preferences() }
    private val quizInteractor: QuizInteractor by lazy { entryPoint.quizInteractor() }
    internal val questionsInteractor: QuestionsInteractor by lazy { entryPoint.questionsInteractor() }
    val videoContentController: IVideoContentController by lazy { entryPoint.videoContentController() }
    private val notificationController: INotificationController by lazy { entryPoint.notificationController() }
    private val bookmarkController: IBookmarkController by lazy { entryPoint.bookmarkController() }

    // Both flags are stored in SharedPreferences through the boolean delegate, so they persist
    // across screens and sessions. revealConfirmationShowed decides whether revealing an OpenAI
    // answer asks for confirmation first. quizOpenAIAnswerTourShown gates the OpenAI answer
    // tutorial.
    private var revealConfirmationShowed by preferences.booleanPreference()
    private var quizOpenAIAnswerTourShown by preferences.booleanPreference()

    // isQuizSession defaults to the standalone flag, and subclasses may widen it. It decides
    // whether observeLifecycle listens to content-question add, delete and error events.
    // A quiz opened without a lesson has no lesson screen beside it.
    val isStandaloneQuiz: Boolean get() = flows.getArgs()?.lessonId == null
    open val isQuizSession: Boolean get() = isStandaloneQuiz
    open val quizId: String? get() = quizSource?.quizId
    // Non-null only when the arguments' source is a QuestionsSource.QuizId. Any other source makes
    // quizId and questionSourceId null and quizIdOrEmpty "".
    val quizSource: QuestionsSource.QuizId?
        get() = flows.args?.questionsSource as? QuestionsSource.QuizId
    open val questionSourceId: String? get() = quizSource?.lessonId
    open val quizIdOrEmpty: String get() = quizSource?.quizId ?: ""

    // These subscriptions live as long as the view model. The lifecycle-bound ones are registered
    // in observeLifecycle.
    init {
        // Keeps the latest user in flows, so createQuestionListItem can build list items without a
        // suspend lookup.
        observe(userInteractor.observe<User>(userInteractor.cacheName)) {
            flows.user = it
        }

        // Selecting an answer changes which question buttons are enabled, so they are recomputed
        // on each selection.
        observe(flows.selectedAnswer) {
            flows.updateQuizState(null)
        }

        observe(flows.videoExplanation.filterNotNull()) {
            showVideoExplanation()
        }

        // Outside standalone mode, any event from the questions controller reloads the content
        // questions list without asking for input focus.
        if (!isStandaloneQuiz) {
            observe(questionsController.sharedFlow().filterNotNull().flatMapLatest { it.events }) {
                reloadContentQuestions(askNewQuestionFocus = false)
            }
        }
    }

    internal abstract fun startQuiz()

    abstract val practiceType: QuizPracticeType

    // Screens that take OpenAI answers leave without the exit confirmation.
    open fun hasOpenAiSupport(): Boolean = false

    // Screens that report explanation clicks to analytics override this.
    open fun sendExplanationClickedAnalytics() = Unit

    // Final, so every quiz screen only installs the lifecycle observer of the navigation view model.
    @Composable
    final override fun Content() {
        super<IComposeNavigationViewModel>.Content()
    }

    // Registers subscriptions that stop with the given lifecycle owner. It is called separately
    // from init, so these run only while a UI is attached.
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Lets subclasses register their own lifecycle-bound observers through observe.
        super.observeLifecycle(lifecycleOwner)
        audioController.observe(lifecycleOwner)
        // Every refresh of the lesson controller (its message events) restarts the quiz through
        // initQuiz, which launches startQuiz again when arguments exist.
        lessonController.sharedFlow().filterNotNull().flatMapLatest { it.messageEvents }.observeWhen(lifecycleOwner) {
            initQuiz()
        }
        videoContentController.collectWithLifecycle(lifecycleOwner)
        bookmarkController.currentState().deleted.observeWhen(lifecycleOwner) {
            performHaptic(OneShotHaptic.Light)
        }

        // On rotation or resize, if the screen can no longer fit a side bar, the questions side bar
        // is closed.
        (layoutController.currentState() as LayoutSharedFlow).sizeState.observeWhen(lifecycleOwner) {
            if (!isSplitLayout) questionsController.closeIfOpen(false)
        }

        // Re-reads preference-driven explanation state on every resume, so changes made on other
        // screens are picked up.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                initPreferences()
            }
        })

        // Content-question added and not-found events are handled only in quiz sessions. A
        // not-found result triggers a full reload of the list. Deletions are applied when the
        // delete started here returns, and the controller shows its own subscription errors.
        if (isQuizSession) {
            val contentQuestionFlow = contentQuestionController.currentState() as ContentQuestionSharedFlow
            contentQuestionFlow.navigateEvents.filterIsInstance<CreatedContentQuestionData>().observeWhen(lifecycleOwner) {
                it.createdQuestion?.let { question -> onQuestionAdded(question) }
            }
            contentQuestionFlow.eventFlow.observeWhen(lifecycleOwner) {
                reloadContentQuestions(askNewQuestionFocus = false)
            }
        }

        // Without a current saved-state handle, the early return leaves the dislike-reason result
        // unobserved. Everything above is already registered, so the early return skips only that.
        val handle = navigationController.getCurrentScreenSavedState() ?: return
        // The dislike dialog writes its result under this key. Null values are filtered out, and
        // the key is removed before the reaction is applied, so each result is consumed once.
        handle.getStateFlow<UserReaction?>("DISLIKE_REASON_RESULT_KEY", null)
            .filterNotNull()
            .observeWhen(lifecycleOwner) { reaction ->
                handle.remove<UserReaction>("DISLIKE_REASON_RESULT_KEY")
                applyReaction(reaction)
            }
    }

    // Handles the two dialogs this screen posts and passes any other tag to the parent.
    override fun onDialogResult(dialog: AlertDialogState, result: DialogResult) {
        when (dialog.requestKey) {
            "QUIZ_OPEN_AI_REVEAL_CONFIRMATION" -> {
                if (result == DialogResult.POSITIVE) {
                    // The flag is stored before revealing, so later reveals skip the confirmation
                    // dialog.
                    revealConfirmationShowed = true
                    revealOpenAiTeacherAnswer()
                }
            }

            "CONTENT_QUESTION_DELETE_CONFIRMATION" -> {
                if (result == DialogResult.POSITIVE) {
                    // The pending question is captured by let before questionToDelete is cleared
                    // below, so the launched delete still gets it.
                    flows.questionToDelete?.let { question ->
                        launch {
                            contentQuestionController.deleteQuestion(question) { onQuestionDeleted(question.id) }
                        }
                    }
                }
                // Cleared on every result, including cancel, so a later confirmation cannot delete
                // a stale question.
                flows.questionToDelete = null
            }

            else -> super.onDialogResult(dialog, result)
        }
    }

    // Final: forwards playback state and speed changes to the content controllers.
    final override fun onVideoPlayerEvent(event: VideoPlayerEvent) {
        when (event) {
            is PlaybackStateChanged -> {
                val isPlaying = event.isPlaying
                lessonContentController.updateVideoPlayingStateForCurrent(
                    isPlaying,
                    OnVideoPlayingStateChangeFeature.START_LEARNING
                )
                // Logs the explanation-started analytics at most once per view model, because
                // videoExplanationStarted is set here and never reset in this class. The first
                // play logs, and later pause and play cycles do not. A missing question is logged
                // with an empty id and hasExplanationVideo false.
                if (isQuizSession && !flows.videoExplanationStarted && isPlaying) {
                    flows.videoExplanationStarted = true
                    val currentQuestion = flows.currentQuestion()?.question
                    val questionId = currentQuestion?.id ?: ""
                    val hasExplanationVideo = currentQuestion?.question?.explanation?.videoExplanation != null
                    val quizId = quizIdOrEmpty
                    analyticsController.logVideoExplanationStarted(
                        questionId,
                        questionSourceId,
                        quizId,
                        hasExplanationVideo,
                    )
                }
            }

            is VideoSpeedChanged -> {
                videoContentController.setPlaybackSpeed(event.speed)
            }

            else -> Unit
        }
    }

    // Central dispatcher for UI events. Each branch reads the current question from flows and
    // writes changes back to flows.screenState. Events without a branch are only logged.
    override fun onQuizUIEvent(event: QuizUIEvent) {
        when (event) {
            is QuizUIEvent.CloseButtonClicked -> cancelQuiz()
            is QuizUIEvent.QuizAnswerSelected -> {
                val status = flows.questionData()?.status
                // A question accepts a selection only while it has no status or is NOT_ANSWERED.
                // It is also ignored once the quiz is finished or while the question is checked.
                val isEnabled = status == null || status == QuizPassingQuestionStatus.NOT_ANSWERED
                if (flows.isQuizFinished() || !isEnabled || flows.isQuestionChecked) return

                performHaptic(OneShotHaptic.Light)
                // A null item sets selectedAnswerId to null, which clears the selection.
                flows.currentQuestion()?.let { question ->
                    flows.screenState.value = question.copy(selectedAnswerId = event.item?.answerId)
                }
                flows.updateQuizState(null)
            }

            is QuizUIEvent.OpenFillTheBlankInput -> {
                val question = flows.currentQuestion()
                // Fill-the-blank input opens only for a question that has no status yet, meaning
                // it has not been answered.
                if (question == null || question.question.status != null) return
                val definedInput = flows.fillBlankAnswer
                // Reuses text already typed for the same blank. For example, if fillBlankAnswer
                // has index 2 and text "cat", tapping blank 2 opens with "cat", while tapping
                // blank 3 falls back to event.initialText, or "" when that is null.
                val initial = if (definedInput != null && definedInput.index == event.index) {
                    definedInput.text.orEmpty()
                } else {
                    event.initialText.orEmpty()
                }
                openInput(event.index, event.kind, initial)
            }

            is QuizUIEvent.BookmarkClicked -> {
                bookmarkController.onLinkedContentChanged(
                    LinkedContent(quizIdOrEmpty, LinkedContent.Type.QUIZ)
                )
            }

            is QuizUIEvent.BookmarkHintClicked -> {
                // Tapping the hint opens the note input for the bookmark the hint shows.
                bookmarkController.addNoteToBookmark(null)
            }

            is QuizUIEvent.ComplexAnswerEntered -> applyFillBlankAnswer(event.answer)

            is QuizUIEvent.ComplexAnswerInputKeyboardHidden -> {
                // Closes the input without applying it, but keeps the typed text, so reopening the
                // same blank starts from it.
                val active = flows.activeFillBlankInput.value ?: return
                flows.fillBlankAnswer = FillBlankAnswerData(active.index, event.answer)
                flows.activeFillBlankInput.value = null
            }

            is QuizUIEvent.ComplexAnswerInputDismissed -> {
                flows.activeFillBlankInput.value = null
            }

            is QuizUIEvent.FillTheBlankInputClick -> {
                // Reopens the input of a blank of an unanswered question with the text it holds.
                val question = flows.currentQuestion()?.question ?: return
                if (question.status != null) return
                val blank = question.answers.filterIsInstance<QuizPassingAnswer>().firstNotNullOfOrNull { answer ->
                    answer.complexTextAnswer?.takeIf { it.number == event.index }
                } ?: return
                openInput(event.index, blank.kind, blank.text.orEmpty())
            }

            is QuizUIEvent.AskQuestionClicked -> {
                performHaptic(OneShotHaptic.Light)
                // Standalone quizzes create a question directly. In side-bar mode the side bar
                // opens. Otherwise the explanation flag is set to true before the questions screen
                // opens.
                when {
                    isStandaloneQuiz -> {
                        lessonContentController.postponeFirstStreakEventNotificationUntilQuestionAsked()
                        contentQuestionController.openContent(null, getContentId(), null, null)
                    }

                    questionsController.isQuestionsOpen() -> openQuestionsSidebar()

                    else -> {
                        flows.updateExplanation { explanation, _ -> explanation.copy(isExplanationVisible = true) }
                        openQuestions()
                    }
                }
            }

            is QuizUIEvent.ExplanationImageClicked -> {
                ImageViewerEntity.showImageViewer(navigationController, event.url)
            }

            is QuizUIEvent.CloseExplanationClicked -> closeExplanation()
            is QuizUIEvent.SideBarClosed -> {
                // Closes the side bar when in side-bar mode. If an explanation is visible, it is
                // rebuilt with a flag that is true except in inbox mode. Screen states other than
                // Question are left unchanged.
                questionsController.closeIfOpen(false)
                if (flows.isExplanationOpened) {
                    flows.screenState.update { state ->
                        (state as? QuizScreenState.Question)?.copy(
                            explanation = ExplanationData(!flows.isFromInbox)
                        ) ?: state
                    }
                }
            }

            is QuizUIEvent.ExplanationButtonClicked -> {
                sendExplanationClickedAnalytics()
                showVideoExplanation()
            }

            is QuizUIEvent.CommentsButtonClicked -> openQuestions()
            is QuizUIEvent.ShowOpenQuestionAnswerButtonClicked -> {
                launch {
                    showOpenQuestionAnswer()
                }
            }

            is QuizUIEvent.SkipQuestionButtonClicked -> {
                performHaptic(OneShotHaptic.Light)
                // Moves on to the next unanswered question, leaving the current one unanswered.
                val nextIndex = QuizEntity.findNextUnansweredIndex(flows)
                if (nextIndex >= 0) {
                    flows.currentIndex = nextIndex
                    launch { flows.updateQuestionState(cssStyleCacheController.getStyle(null)) }
                }
            }

            is QuizUIEvent.RevealAnswerClicked -> {
                // A reveal runs only while the current question offers it. The first reveal ever
                // goes through the confirmation dialog, handled in onDialogResult, and later ones
                // reveal directly.
                if (flows.currentQuestion()?.showOpenAiRevealAnswerButton == true) {
                    analyticsController.logRevealAnswerClicked(flows.currentQuestion()?.question?.id ?: "")
                    if (!revealConfirmationShowed) {
                        flows.showDialog(Dialog.QUIZ_OPEN_AI_REVEAL_CONFIRMATION)
                    } else {
                        revealOpenAiTeacherAnswer()
                    }
                }
            }

            is QuizUIEvent.AttachImageSourceSelected -> {
                // Posting null closes the OpenAI answer input before the image attach flow starts.
                flows.openAiAnswerInput.value = null
                val questionId = flows.currentQuestion()?.question?.id ?: ""
                analyticsController.logAttachImage(questionId, event.source)
                processImageAttach(event.source)
            }

            is QuizUIEvent.UserAnswerImageClicked -> {
                // Takes the image of the first answer's text answer. Without one, nothing opens.
                val imageUrl = flows.currentQuestion()?.question?.answers
                    ?.filterIsInstance<QuizPassingAnswer>()
                    ?.firstOrNull()
                    ?.textAnswer
                    ?.userImageUrl
                ImageViewerEntity.showImageViewer(navigationController, imageUrl)
            }

            is QuizUIEvent.OpenAiAnswerInputEntered -> {
                flows.openAiAnswerInput.value = null
            }

            is QuizUIEvent.OpenAiAnswerInputTextChanged -> {
                // Edits the OpenAI text answer in place. An existing text answer is copied with
                // the new text, and otherwise a new one is made with the fixed id
                // OPEN_AI_USER_TEXT_ANSWER_ID. The update stops if withTextAnswer returns null.
                val questionData = flows.currentQuestion()?.question ?: return
                val currentAnswer = OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(questionData.answers.filterIsInstance<QuizPassingAnswer>())
                val updatedData = OpenAiAnswerQuestionEntity.withTextAnswer(
                    questionData,
                    currentAnswer?.copy(text = event.text)
                        ?: QuizPassingTextAnswer(
                            id = "OPEN_AI_USER_TEXT_ANSWER_ID",
                            correct = false,
                            selected = false,
                            text = event.text,
                            userImageUrl = null,
                            aiAnswer = null,
                            userReaction = null,
                        )
                ) ?: return

                // The updated question replaces the matching entry in flows.questions and also the
                // current screen state, and then the buttons are recomputed.
                val questions = flows.questions
                if (questions != null) {
                    val index = questions.indexOfFirst { it.id == updatedData.id }
                    flows.questions?.set(index, updatedData)
                }
                flows.currentQuestion()?.let { currentQuestion ->
                    flows.screenState.value = currentQuestion.copy(question = updatedData)
                    flows.updateQuizState(null)
                }
            }

            is QuizUIEvent.OpenAiAnswerInputClicked -> {
                // Opens the input prefilled with the existing text answer, or with an empty string
                // when there is none.
                val text = flows.currentQuestion()?.question?.answers
                    ?.let { OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(it.filterIsInstance<QuizPassingAnswer>()) }
                    ?.text
                flows.openAiAnswerInput.value = text ?: ""
            }

            is QuizUIEvent.OpenAiAnswerReportProblemClicked -> {
                val questionId = flows.currentQuestion()?.question?.id ?: ""
                val mode = flows.contentMode()
                // Checked in order, so a separate-question mode wins over practice center and full
                // mode. A mode matching none of them reports UNKNOWN.
                val questionSource = when {
                    mode.isSeparateQuestion() -> QuestionSource.SEPARATE_QUESTION
                    mode.isPracticeCenter() -> QuestionSource.PRACTICE_CENTER
                    mode.isFullMode() -> QuestionSource.QUIZ_QUESTION
                    else -> QuestionSource.UNKNOWN
                }
                navigationController.navigate(
                    NavEndpoint.REPORT_PROBLEM_DIALOG,
                    ReportProblemArgs(questionId, questionSource),
                )
            }

            is QuizUIEvent.OpenAiAnswerHighlightedAreaPositioned -> {
                // Returns only when the tour was shown before and no tutorial is on screen. While
                // a tutorial is visible, a new target position rebuilds it, so it follows the
                // layout, and the analytics below is logged again.
                if (quizOpenAIAnswerTourShown && flows.tutorialState.value == null) return

                quizOpenAIAnswerTourShown = true
                // The tooltip's next button clears tutorialState, which is also what
                // TutorialTargetClicked does.
                flows.tutorialState.value = TutorialState(
                    event.target,
                    TutorialTooltipState(
                        title = resourceUtils.getString(2132019069),
                        explanation = resourceUtils.getString(2132019068),
                        firstButton = TextButton(
                            resourceUtils.getString(2132019339),
                        ) { flows.tutorialState.value = null },
                    )
                )

                analyticsController.logOpenAiTourShown(flows.currentQuestion()?.question?.id ?: "")
            }

            is QuizUIEvent.OpenAiUserReactionClicked -> {
                val questionData = flows.currentQuestion()?.question
                val existedReaction = questionData?.answers
                    ?.filterIsInstance<QuizPassingAnswer>()
                    ?.firstOrNull()
                    ?.textAnswer
                    ?.userReaction

                val reaction = event.reaction
                // Tapping the reaction that is already set does nothing.
                if (existedReaction == reaction) return

                val practiceCenter = questionData?.extraData as? QuestionExtraData.PracticeCenter
                // Practice-center questions are sent to the backend under their own questionId,
                // and every other question under its id. The method returns when there is no
                // question data or no quiz id.
                val questionIdForBackend = practiceCenter?.passingQuestionId ?: (questionData ?: return).id
                val openAiQuizId = questionData?.question?.id ?: return

                // Core challenge modes and practice-center quizzes or mistakes map to
                // PRACTICE_CENTER. Both separate-question modes map to SEPARATE_QUESTION, and
                // everything else maps to QUIZ_QUESTION.
                val questionSource = when {
                    flows.contentMode() == QuizContentMode.CORE_CHALLENGE ||
                            flows.contentMode() == QuizContentMode.CORE_CHALLENGE_FIXING_MISTAKES -> QuestionSource.PRACTICE_CENTER

                    flows.contentMode() == QuizContentMode.SEPARATE_QUESTION ||
                            flows.contentMode() == QuizContentMode.SEPARATE_QUESTION_INBOX -> QuestionSource.SEPARATE_QUESTION

                        flows.isPracticeCenter() -> QuestionSource.PRACTICE_CENTER
                    else -> QuestionSource.QUIZ_QUESTION
                }

                analyticsController.logOpenAiReaction(openAiQuizId, reaction == UserReaction.LIKED)
                // A like is sent right away and applied locally once the request returns. A
                // dislike opens the reason dialog instead, and its result comes back through
                // DISLIKE_REASON_RESULT_KEY in observeLifecycle.
                if (reaction == UserReaction.LIKED) {
                    launch {
                        onOpenAiAnswerReactionClicked(questionIdForBackend, questionSource)
                    }
                    return
                }

                navigationController.navigate(
                    NavEndpoint.OPEN_AI_QUESTION_DISLIKE_REASON_DIALOG,
                    OpenAiQuestionFeedbackArgs(
                        questionIdForBackend,
                        openAiQuizId,
                        flows.getCourseId(),
                        questionSource,
                    ),
                )
            }

            is QuizUIEvent.EditQuestionClicked -> {
                contentQuestionController.saveAnswer(event.question, getContentId(), null, null)
            }

            is QuizUIEvent.DeleteQuestionClicked -> {
                val question = event.question
                // Only the user's own questions that have an answer ask for confirmation first, and
                // the question is parked in flows until onDialogResult. All other questions are
                // deleted at once.
                if (question.author?.id == flows.user?.id && question.answer != null) {
                    flows.questionToDelete = question
                    flows.showDialog(Dialog.CONTENT_QUESTION_DELETE_CONFIRMATION)
                } else {
                    launch { contentQuestionController.deleteQuestion(question) { onQuestionDeleted(question.id) } }
                }
            }

            is QuizUIEvent.ReactionLikeClicked -> {
                contentQuestionController.likeOrRemoveReaction(event.item)
            }

            is QuizUIEvent.ReactionDislikeClicked -> {
                contentQuestionController.dislikeOrRemoveReaction(event.item)
            }

            is QuizUIEvent.QuestionImageClicked -> {
                contentQuestionController.openQuestionImage(event.item)
            }

            is QuizUIEvent.AnswerImageClicked -> {
                // The controller's reportQuestion opens the answer's full-screen image.
                contentQuestionController.reportQuestion(event.item)
            }

            is QuizUIEvent.CollapseClicked -> {
                // Collapse, read-more and layout-size events change the matching item in the
                // current question's content-question list in place, through
                // QuestionsListItemsEntity.transformListItem.
                flows.currentQuestion()?.contentQuestions?.let { listItems ->
                    QuestionsListItemsEntity.transformListItem(listItems, event.item) { item ->
                        item.copy(isExpanded = false)
                    }
                }
            }

            is QuizUIEvent.ReadMoreClicked -> {
                flows.currentQuestion()?.contentQuestions?.let { listItems ->
                    QuestionsListItemsEntity.transformListItem(listItems, event.item) { item ->
                        item.copy(isExpanded = true)
                    }
                }
            }

            is QuizUIEvent.OnContentQuestionLayout -> {
                flows.currentQuestion()?.contentQuestions?.let { listItems ->
                    QuestionsListItemsEntity.transformListItem(listItems, event.item) { item ->
                        item.copy(hasQuestionOverflow = event.hasVisualOverflow)
                    }
                }
            }

            is QuizUIEvent.OnContentAnswerLayout -> {
                flows.currentQuestion()?.contentQuestions?.let { listItems ->
                    QuestionsListItemsEntity.transformListItem(listItems, event.item) { item ->
                        item.copy(hasAnswerOverflow = event.hasVisualOverflow)
                    }
                }
            }

            // The screen reports its start as Init or Setup; either starts the quiz once.
            is QuizUIEvent.Init, is QuizUIEvent.Setup -> setup()
            is QuizUIEvent.TutorialTargetClicked -> {
                flows.tutorialState.value = null
            }

            is QuizUIEvent.QuizLayout -> {
                onQuizLayout(event.rootSize, event.isPreloaded)
            }

            is QuizUIEvent.SetupNavController -> {
                // The nav controller is handed over only when the quiz has the questions pane
                // beside it, that is when it is not standalone.
                if (!isStandaloneQuiz) {
                    secondaryNavigationController.setNavController(event.navController)
                }
            }

            else -> LogUtil.debug(this, "handling $event is not implemented", tag)
        }
    }

    // Closes the topmost open layer, in this order: fullscreen video, the questions side bar, the
    // explanation, then the question input. Only when the side bar or input reports it did nothing
    // does the quiz get cancelled, which pops the back stack.
    final override fun onStart() {
        var handled = true
        if (lessonContentController.currentState().isFullscreen.value) {
            // Leaving fullscreen counts as handled without checking a result. The same holds for
            // closing the explanation below.
            lessonContentController.exitFullscreen()
        } else if (questionsController.isQuestionsOpen() && !isStandaloneQuiz) {
            flows.updateExplanation { explanation, _ -> explanation.copy(isExplanationVisible = false) }
            handled = questionsController.closeIfOpen(false)
        } else if (flows.isExplanationOpened && !isStandaloneQuiz) {
            closeExplanation()
        } else {
            // Closes an open question input dialog, if there is one.
            handled = contentQuestionController.hasAnswers(null)
        }
        if (handled) return
        cancelQuiz()
    }

    // Sets the explanation flag to false, then toggles the side bar unless the layout is split
    // while no explanation is visible. Standalone quizzes never toggle it.
    fun openQuestionsSidebar() {
        flows.updateExplanation { explanation, _ -> explanation.copy(isExplanationVisible = false) }
        if ((!isSplitLayout || flows.isExplanationOpened) && !isStandaloneQuiz) {
            if (!questionsController.closeIfOpen(false)) openQuestions()
        }
    }

    fun closeContent() {
        launch {
            lessonContentController.closeContent()
        }
    }

    // Closes lesson content asynchronously, resets the explanation flag to true except in inbox
    // mode, and clears the explanation video.
    fun closeExplanation() {
        closeContent()
        flows.screenState.update { state ->
            (state as? QuizScreenState.Question)?.copy(
                explanation = ExplanationData(!flows.isFromInbox)
            ) ?: state
        }
        videoContentController.loadVideo(null)
    }

    // Default only logs an error. Screens that support revealing answers override it.
    open fun revealOpenAiTeacherAnswer() {
        LogUtil.logError(this, "RevealOpenAiTeacherAnswer is not implemented", tag)
    }

    open fun processImageAttach(source: ImageCropSource) {
        LogUtil.logWarning(tag, "Process image attach not implemented")
    }

    // Does nothing when flows has no arguments. Otherwise startQuiz runs in a coroutine.
    open fun initQuiz() {
        flows.args?.let {
            launch {
                startQuiz()
            }
        }
    }

    // Preferences are applied before the quiz starts, so the first explanation state is set before
    // startQuiz runs.
    open fun setup() {
        launch {
            initPreferences()
            initQuiz()
        }
    }

    // The explanation flag is true only outside inbox mode and when the preferences store holds at
    // least one entry. With empty preferences it is false.
    fun initPreferences() {
        val sharedPreferences = preferences
        flows.updateExplanation { explanation, _ -> explanation.copy(isExplanationVisible = !flows.isFromInbox && sharedPreferences.all.isNotEmpty()) }
    }

    // Removes only the overlay from a Result state, so its content shows. Any other state is left
    // as it is.
    open fun dismissResultOverlay() {
        val screenState = flows.screenState
        val result = screenState.value as? QuizScreenState.Result
        if (result != null) {
            screenState.value = result.copy(isContentVisible = true)
        }
    }

    // The screen width in pixels, the size question images are requested in.
    val screenWidthPx: Int
        get() = resourceUtils.getResources().displayMetrics.widthPixels

    // Recomputed on every read from the current orientation and root size, so it follows rotation
    // and resizing.
    private val isSplitLayout: Boolean
        get() {
            return canFitSideBar((layoutController.currentState() as LayoutSharedFlow).callback(), isLandscape)
        }

    private val isLandscape: Boolean
        get() = resourceUtils.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // A side bar fits only for a non-standalone, non-inbox premium quiz in landscape with a known
    // size. The check uses UULAApp.isPremiumEnabled() directly, not the constructor flag. The
    // longer side must hold both widths: for example 1200x800 with a 400 side bar and a 700
    // minimum content width gives 1200-400-700 = 100 ≥ 0, so it fits.
    fun canFitSideBar(rootSize: Size?, isInLandscape: Boolean): Boolean {
        if (!isStandaloneQuiz && UULAApp.isPremiumEnabled() && isInLandscape && rootSize != null) {
            val sideBarWidth = resourceUtils.getResources().getDimensionPixelSize(2131166122)
            val contentMinWidth = resourceUtils.getResources().getDimensionPixelSize(2131166123)
            if (max(rootSize.width, rootSize.height) - sideBarWidth - contentMinWidth >= 0 && !flows.isFromInbox) {
                return true
            }
        }
        return false
    }

    // Standalone quizzes ignore layout updates. Otherwise the questions pane is set up for the
    // new root size.
    fun onQuizLayout(rootSize: Size, isPreloaded: Boolean) {
        if (isStandaloneQuiz) return

        onQuizLayout(isLandscape, rootSize)
    }

    // No-op when the current question has no explanation video.
    fun showVideoExplanation() {
        val video = flows.buildExplanationVideo() ?: return
        launch { showVideoExplanation(video) }
    }

    // Standalone quizzes reload the inline list and focus the new-question input. Otherwise the
    // current question's ids, media flags, toolbar and sheet settings are packed into
    // QuestionsArgs for the secondary navigation.
    open fun openQuestions() {
        if (isStandaloneQuiz) {
            reloadContentQuestions(askNewQuestionFocus = true)
            return
        }

        val question = flows.currentQuestion()?.question
        val contentId = getContentId()
        val contentSourceId = questionSourceId
        val quizSourceId = quizSource?.lessonId

        val hasVideoExplanation = question?.question?.explanation?.videoExplanation != null
        val hasImageExplanation = question?.question?.explanation?.pictureExplanation != null

        val toolbar = flows.createToolbar(isSplitLayout)

        val questionsSettings = flows.createBottomSheetSettings(isSplitLayout, layoutController)

        val quizId = quizId

        val componentType = when {
            flows.contentMode().isExamSimulator() -> LinkedContent.Type.EXAM_SIMULATOR
            else -> LinkedContent.Type.QUIZ
        }

        // A split layout with no explanation shown opens without animation. A split layout
        // otherwise slides in from the end, and narrow layouts use a bottom sheet.
        val screenAnimation = when {
            isSplitLayout && !flows.isExplanationOpened -> ScreenAnimation.NONE
            isSplitLayout -> ScreenAnimation.SLIDE_FROM_END
            else -> ScreenAnimation.BOTTOM_SHEET
        }

        secondaryNavigationController.navigate(
            NavEndpoint.QUESTIONS,
            QuestionsArgs(
                contentId,
                hasVideoExplanation,
                hasImageExplanation,
                toolbar,
                quizSourceId,
                contentSourceId,
                quizId,
                componentType,
                questionsSettings,
                screenAnimation,
            )
        )
    }

    // Resets navigation to inbox or course, depending on the mode, shows the error, and always
    // reports the error as handled.
    open fun handleSubscriptionError(error: ApiError): Boolean {
        val startEndpoint = if (flows.isFromInbox) NavEndpoint.INBOX else NavEndpoint.COURSE

        globalCallback.get().onGlobalAction(
            GlobalAction.ResetAndReload(listOf(startEndpoint))
        )

        showError(error)
        return true
    }

    // Only an inactive subscription is reported as handled. Every other error is tracked and
    // returns false. A hidden resource also reloads the lesson and leaves the screen.
    open fun handleApiError(error: ApiError?): Boolean {
        if (error != null && error.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            return handleSubscriptionError(error)
        }

        error?.let { LogUtil.logError(this, it.message, tag) }

        if (error?.type == ApiErrorType.HIDDEN_RESOURCE) {
            lessonController.refreshLesson()
            navigationController.navigateBack()
        }

        return false
    }

    // Wraps handleApiError in the callback type that the interactor expects.
    fun handleSimpleQuizError(): ISimpleNetworkErrorResponse = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean = handleApiError(error)
    }

    // Loads the quiz by its id, without a fast track, sending network errors through
    // handleApiError.
    suspend fun loadQuiz(quizId: String) =
        quizInteractor.getQuiz(quizId, null, handleSimpleQuizError())

    open fun cancelQuiz(): Job = launch {
        navigationController.navigateBack()
    }

    open fun getNavigator(): INavigationController = navigationController

    // Returns at once while the questions interactor is still loading, so repeated triggers don't
    // start parallel loads. Otherwise it resets the explanation flag, optionally requests input
    // focus, clears the current list, and loads questions for the current content and section.
    fun reloadContentQuestions(
        askNewQuestionFocus: Boolean,
    ) {
        if (contentQuestionController.isLoading()) return

        flows.updateExplanation { explanation, _ -> explanation.copy(isExplanationVisible = !flows.isFromInbox) }

        // Asking for focus opens the input for a new question.
        if (askNewQuestionFocus) {
            contentQuestionController.openContent(null, getContentId(), null, null)
        }

        // The list is cleared before loading so stale questions are not shown next to fresh ones.
        flows.currentQuestion()?.contentQuestions?.clear()

        launch {
            ContentQuestionsLoader(this@BaseQuizViewModel).load()
        }
    }

    // Takes the arguments' quiz id and falls back to an empty string. The second constructor value
    // is always null here.
    fun getContentId(): ContentId.QuizId {
        val quizId = quizSource?.quizId
            ?: ""
        return ContentId.QuizId(quizId, null)
    }

    // Sets the reaction on the first answer's text answer and writes the updated question to both
    // flows.questions and the screen state. It stops if there is no current question or withAnswer
    // returns null.
    internal fun applyReaction(reaction: UserReaction) {
        val question = flows.currentQuestion()?.question ?: return

        val currentTextAnswerData = question.answers.filterIsInstance<QuizPassingAnswer>().firstOrNull()?.textAnswer
        val answerData = currentTextAnswerData?.copy(userReaction = reaction)
        val updatedQuestion = OpenAiAnswerQuestionEntity.withTextAnswer(question, answerData) ?: return

        val questions = flows.questions
        if (questions != null) {
            val index = questions.indexOfFirst { it.id == updatedQuestion.id }
            flows.questions?.set(index, updatedQuestion)
        }

        flows.currentQuestion()?.let { currentQuestion ->
            flows.screenState.value = currentQuestion.copy(question = updatedQuestion)
        }
    }

    // Writes the text typed into the open fill-the-blank input to the blank's answer, in both
    // flows.questions and the screen state, then recomputes the buttons, which enable the check
    // once every blank holds text.
    private fun applyFillBlankAnswer(text: String) {
        val active = flows.activeFillBlankInput.value ?: return
        flows.activeFillBlankInput.value = null
        flows.fillBlankAnswer = FillBlankAnswerData(active.index, text)
        val currentQuestion = flows.currentQuestion() ?: return
        val question = currentQuestion.question
        val answers = question.answers.filterIsInstance<QuizPassingAnswer>().map { answer ->
            val blank = answer.complexTextAnswer
            if (blank != null && blank.number == active.index) answer.copy(complexTextAnswer = blank.copy(text = text)) else answer
        }
        val updatedQuestion = when (question) {
            is QuizPassingQuestion -> question.copy(answers = answers)
            is QuestionPassingQuestion -> question.copy(answers = answers)
            else -> return
        }
        val questions = flows.questions
        if (questions != null) {
            val index = questions.indexOfFirst { it.id == updatedQuestion.id }
            if (index >= 0) questions[index] = updatedQuestion
        }
        flows.screenState.value = currentQuestion.copy(question = updatedQuestion)
        flows.updateQuizState(null)
    }

    // Waits 150 ms before inserting the new question. The notification-permission result is passed
    // so the list entity can react to it.
    internal suspend fun onQuestionAdded(question: ContentQuestion) {
        delay(150L)

        val hasPermissions = resourceUtils.context
            .hasPermission("android.permission.POST_NOTIFICATIONS")
        flows.currentQuestion()?.contentQuestions?.let { listItems ->
            QuestionsListItemsEntity.addQuestionListItem(
                listItems,
                buildQuestionListItem(question),
                notificationController,
                navigationController,
                hasPermissions,
                false,
            )
        }
    }

    // Shows the success message before removing the item. An id that is not in the list removes
    // nothing.
    private suspend fun onQuestionDeleted(id: String) {
        notificationController.showPositiveSnackbarRes(2132018941)
        flows.currentQuestion()?.contentQuestions?.removeIf { it.question?.id == id }
    }

    // Builds a list item with the cached user. The moderation message is shown only while the
    // OPEN_RESPOND_AI_REACTION feature is disabled.
    fun buildQuestionListItem(question: ContentQuestion): QuestionListItemDto {
        val user = flows.user
        val isModerationMessageShown = !featureController.isEnabled(Feature.OPEN_RESPOND_AI_REACTION)
        return QuestionItemEntity.createListItemDto(question, resourceUtils, user, isModerationMessageShown)
    }
}
