/*
 * Runs a practice-center quiz on top of the shared full-quiz view model, scoring each answer
 * either locally against cached questions (re-answer mode) or through submit interactors that also
 * return the learner's practice level. Each submit path stores the level in viewModelFlows, records the
 * result with updateSubmittedQuestionResult and sends answer analytics. Every remote submit first
 * sets shouldReloadData, and the result screen later consumes that flag to reload practice-center
 * data. finishQuiz picks one of three endings: cancel for re-answer, the result screen when the
 * quiz can proceed, or a restart with the other question type. On Continue, the view model routes
 * back to the lesson or to the practice-center screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.adapter.AnnotationStringDelegate
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.lesson.LearningContentType
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.domain.dto.FixMistakesButtonLocationAnalytics
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.controllers.subscriptionBilling.TaggedCallbackDispatcher
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter.PracticeCenterImageCropArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterInteractor
import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterLevelInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.PracticeCenterQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.canProceedInPracticeCenter
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
open class PracticeCenterQuizViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
    @BackgroundCoroutineScope internal val coroutineScope: CoroutineScope,
) : BaseFullQuizViewModel<PracticeCenterQuizArgs>(
    context,
    savedStateHandle,
    PracticeCenterQuizArgs::class,
    QuizContentMode.PRACTICE_CENTER,
    resourceUtils,
    featureController
), IPracticeCenterQuizUICallback {

    /**
     * Set by every remote submit unless the quiz is in re-answer mode, and cleared by
     * reloadPracticeCenterData once a reload is attempted, so local re-answers never trigger a
     * reload.
     */
    internal var shouldReloadData: Boolean = false

    //region VARS
    override val practiceType: QuizPracticeType =
        if (viewModelFlows.args?.source == PracticeCenterQuizArgs.Source.UnifiedPractice) {
            QuizPracticeType.UNIFIED_PRACTICE
        } else {
            QuizPracticeType.PRACTICE_CENTER
        }

    /**
     * The cached questions that local scoring in re-answer mode reads. When it is null, both local
     * submit paths return without recording a result.
     */
    internal var quizQuestions: List<QuizPassingQuestion>? = null

    //endregion

    //region GETTERS and SETTERS
    override val fullMode: QuizContentMode
        get() = QuizContentMode.PRACTICE_CENTER

    override val fixMistakesMode: QuizContentMode
        get() = QuizContentMode.PRACTICE_CENTER_FIXING_MISTAKES

    /**
     * Resolved lazily from the application context, so the interactors below are created through
     * it only on first access, not during construction.
     */
    val practiceCenterEntryPoint: PracticeCenterQuizViewModelEntryPoint by lazyService(
        context,
        PracticeCenterQuizViewModelEntryPoint::class.java
    )

    //region INTERACTORS
    val practiceCenterInteractor: PracticeCenterInteractor by lazy {
        practiceCenterEntryPoint.practiceCenterInteractor
    }

    private val practiceCenterLevelInteractor: PracticeCenterLevelInteractor by lazy {
        practiceCenterEntryPoint.levelInteractor
    }

    internal val reloadInteractor by lazy {
        practiceCenterEntryPoint.practiceCenterQuestionsInteractor
    }
    internal val quizDataInteractor by lazy {
        practiceCenterEntryPoint.questionsFixingInteractor
    }
    internal val featureInteractor by lazy {
        practiceCenterEntryPoint.questionsCoreInteractor
    }
    private val submitAnswerInteractor by lazy {
        practiceCenterEntryPoint.submitAnswerInteractor
    }
    private val submitOpenAnswerInteractor by lazy {
        practiceCenterEntryPoint.submitOpenAnswerInteractor
    }

    private val submitComplexAnswerInteractor by lazy {
        practiceCenterEntryPoint.submitComplexAnswerInteractor
    }
    internal val submitOpenAiAnswerInteractor by lazy {
        practiceCenterEntryPoint.submitOpenAiAnswerInteractor
    }
    //endregion
    //endregion

    init {
        // The delegate is assigned before initPracticeCenterQuiz launches loading, so it is
        // already in place when the quiz content arrives.
        viewModelFlows.annotationDelegate = createAnnotationDelegate()
        initPracticeCenterQuiz()
    }

    //region OVERRIDES

    final override fun initQuiz() {
    }

    final override fun startQuiz() {
    }

    override fun startQuiz(shuffleQuestions: Boolean) {
    }

    override fun updateResultScreenState(isForward: Boolean) {
        val state = viewModelFlows
        // The reload is launched on the injected scope and not awaited, so the result state below
        // is set without waiting for fresh data.
        coroutineScope.launch {
            reloadPracticeCenterData()
        }

        // A missing level counts as Sweet. The next level is ordinal + 1, capped at the last
        // entry: with N entries, a current level at ordinal N-1 gives min(N-1, N) = N-1, so the
        // level stays the same.
        val currentLevel = state.args?.level ?: PracticeCenterLevel.Sweet
        // The level reached after the result screen: the next one, capped at the highest level
        val newPracticeCenterLevel = PracticeCenterLevel.entries[
            min(
                PracticeCenterLevel.entries.size - 1,
                currentLevel.ordinal + 1
            )
        ]
        // The start event is tracked only when args exist, and it carries the new level that the
        // result screen will show.
        state.args?.let {
            analyticsController.trackPracticeCenterStart(
                it.coursePreview?.id,
                it.coursePreview?.englishName,
                quizId,
                newPracticeCenterLevel,
            )
        }
        state.screenState.value = QuizScreenState.PracticeCenterResult(newPracticeCenterLevel)

    }

    override fun cancelQuiz(): Job {
        return launch {
            onQuizCancel()
        }
    }

    /**
     * Subclasses override this. Here it only logs an error.
     */
    open fun onCoreChallengeStepsLoaded(steps: List<QuizPassingQuestion>) {
        LogUtil.logErrorDetails(this, "Use CoreChallengeViewModel for Core challenge steps implementation")
    }

    private fun getCurrentQuestionId(): String? {
        // Reads the current question from viewModelFlows and resolves its id through resolveQuestionId.
        // It returns null when there is no current question.
        return viewModelFlows.currentQuestion()?.question.resolveQuestionId()
    }


    open fun onPopQuizStepsLoaded(steps: List<QuizPassingQuestion>) {
        LogUtil.logErrorDetails(this, "Use PopQuizViewModel for pop quiz steps implementation")
    }

    // Quiz finish event of a reviewed practice-center question; subclasses send their own.
    open fun trackQuizFinished() {
        sendQuizResultAnalytics()
    }

    // Fix mistakes button event, sent by the subclasses that offer fixing mistakes.
    open fun sendFixMistakesClickedAnalytics() {
        analyticsController.trackFixMistakes(quizId, FixMistakesButtonLocationAnalytics.QUIZ_RESULT)
    }

    fun updateShouldReloadData() {
        // Re-answer mode is the only question type that disables the reload. Any other type,
        // including a null type, enables it.
        val source = viewModelFlows.args?.questionsType
        shouldReloadData = source != PracticeCenterQuestionsType.ReAnswer
    }

    final override fun getLearningContentType(): LearningContentType =
        LearningContentType.PRACTICE_CENTER

    override fun finishQuiz(
        isForward: Boolean,
        showAddFriendsDialog: Boolean,
    ) {

        val state = viewModelFlows
        // In re-answer mode the quiz ends by cancelling, with no save, no result screen and no
        // restart.
        if (state.args?.questionsType == PracticeCenterQuestionsType.ReAnswer) {
            cancelQuiz()
            return
        }

        if (state.canProceedInPracticeCenter()) {
            // end the learning session, then update result screen state
            stopLearningSession()
            updateResultScreenState(isForward)
        } else {
            // When the quiz cannot proceed, it starts again with the opposite question type
            // instead of showing results.
            restartWithQuestionType()
        }
    }

    override fun fixMistakes() {
    }

    override val quizIdOrEmpty: String get() {
        return getPracticeCenterId()
    }

    suspend fun reloadPracticeCenterData() {
        // The flag is cleared only when the interactor is not busy. If it is busy, the flag stays
        // set and a later call can retry. An empty quiz id skips the reload call but still clears
        // the flag.
        if (!shouldReloadData) return
        if (!practiceCenterInteractor.isBusy()) {
            val practiceCenterId = quizId.takeIf { it.isNotEmpty() }
            if (practiceCenterId != null) {
                // getQuizId() is passed as the practiceCenterId, and shouldResetQuizzes is true on
                // every reload made here.
                practiceCenterInteractor.reloadData(practiceCenterId, true)
            }
            shouldReloadData = false
        }
    }

    final override fun onPracticeCenterQuizEvent(event: PracticeCenterQuizUIEvent) {
        when (event) {
            is PracticeCenterQuizUIEvent.ContinueClicked -> {
                navigateAfterContinue()
            }

            is PracticeCenterQuizUIEvent.PlaySoundLevelAchieved -> {
                playLevelAchievedSound(event.level)
            }

        }
    }
    // The result's level download dialog and level badge lead to the same continue and level
    // sound as the result panel.
    final override fun onQuizLevelDownloaded() {
        onPracticeCenterQuizEvent(PracticeCenterQuizUIEvent.ContinueClicked)
    }

    final override fun onLevelClicked(level: PracticeCenterLevel) {
        onPracticeCenterQuizEvent(PracticeCenterQuizUIEvent.PlaySoundLevelAchieved(level))
    }

    fun playLevelAchievedSound(newLevel: PracticeCenterLevel) {
        with(entryPoint.audioController()) {
            // Only Sweet, Hero and Legend have a sound. Any other level plays nothing.
            when (newLevel) {
                PracticeCenterLevel.Sweet -> playResource(R.raw.sfx_sweet_level_practice_center)
                PracticeCenterLevel.Hero -> playResource(R.raw.sfx_hero_level_practice_center)
                PracticeCenterLevel.Legend -> playResource(R.raw.sfx_legend_level_practice_center)
                else -> {
                }
            }
        }
    }

    fun onCloseQuizClicked() {
        cancelQuiz()
    }

    final override fun showExitQuizDialog() {
        val state = viewModelFlows
        // In the practice center, exit happens at once with no dialog. Other modes fall back to
        // the base dialog.
        if (state.isPracticeCenter()) {
            exitQuiz()
        } else {
            super.showExitQuizDialog()
        }
    }

    open fun getPracticeCenterId(): String {
        // Returns an empty string whenever the questions source is not a PracticeCenter source.
        // getQuizId below follows the same rule.
        return (viewModelFlows.args?.questionsSource as? QuestionsSource.PracticeCenter)?.practiceCenterId ?: ""
    }

    override val quizId: String get() {
        return (viewModelFlows.args?.questionsSource as? QuestionsSource.PracticeCenter)?.lessonId ?: ""
    }

    fun getLessonName(): String? {
        return viewModelFlows.lesson?.lessonName
    }

    /**
     * Open so that subclasses can supply a different delegate. The init block calls it before any
     * quiz loading starts.
     */
    open fun createAnnotationDelegate(): AnnotationStringDelegate =
        TaggedCallbackDispatcher(this, 3)

    final override suspend fun onAnswerCropperResultReceived(openAnswerQuiz: QuestionSubmissionResult?) {
        openAnswerQuiz?.let { onOpenAiAnswerCropperResultReceived(it) }
    }

    final override suspend fun onOpenAiAnswerResultReceived(openAiAnswerResult: OpenAiAnswerResult) {
        onOpenAiSubscriptionReceived(openAiAnswerResult)
    }

    private suspend fun onOpenAiAnswerCropperResultReceived(result: QuestionSubmissionResult) {
        val state = viewModelFlows
        // The level is refreshed, using getQuizId() as the practiceCenterId, before the cropper
        // result is handled, so that handling sees the current level.
        state.practiceCenterLevel = practiceCenterLevelInteractor.getLevel(
            levelId = quizId
        )
        updateSubmittedQuestionResult(result)
    }

    final override suspend fun evaluateQuestion(question: IQuestionData) {
        // Re-answer questions are scored locally against quizQuestions with no network call. Every
        // other type, including a null type, goes to the server.
        when (viewModelFlows.args?.questionsType) {
            PracticeCenterQuestionsType.ReAnswer -> {
                submitAnswerLocal(question)
            }

            else -> {
                submitAnswerRemote(question)
            }
        }
    }

    final override suspend fun evaluateOpenQuestion(question: IQuestionData) {
        submitComplexAnswerRemote(question)
    }

    final override suspend fun evaluateOpenQuestionWithAi(question: IQuestionData) {
        submitOpenAiAnswer(question)
    }

    /**
     * Same split as evaluateQuestion: in re-answer mode the open answer is marked locally,
     * otherwise it is sent to the server. Both run inside launchCommon.
     */
    final override fun submitOpenAnswer(isCorrect: Boolean) {
        launch {
            if (viewModelFlows.args?.questionsType == PracticeCenterQuestionsType.ReAnswer) {
                submitOpenAnswerLocal(isCorrect)
            } else {
                submitOpenAnswerRemote(isCorrect)
            }
        }
    }

    final override fun processImageAttach(imageCropSource: ImageCropSource) {
        // The answer is the text of the open-AI text answer, if one is found among the current
        // question's answers. The timestamp is sent only while hasArgsFlow is true, and is null
        // otherwise.
        navigationController.navigateWithArgs(
            endpoint = NavEndpoint.IMAGE_CROP_QUIZ_PRACTICE_CENTER,
            args = PracticeCenterImageCropArgs(
                source = imageCropSource,
                questionId = getCurrentQuestionId().orEmpty(),
                topic = viewModelFlows.currentQuestion()?.question?.let { questionData ->
                    OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(questionData.answers.filterIsInstance<QuizPassingAnswer>())
                }?.text,
                parentId = viewModelFlows.timestamp.takeIf { viewModelFlows.hasArgsFlow.value },
                practiceCenterId = getPracticeCenterId(),
            ),
        )
    }

    final override fun revealOpenAiTeacherAnswer() {
        // Returns while the AI interactor shows progress, so a second tap does not start another
        // request.
        if (submitOpenAiAnswerInteractor.isBusy()) return
        launch {
            revealOpenAiTeacherAnswerAsync()
        }
    }


    suspend fun submitAnswerLocal(question: IQuestionData) {
        // selectedAnswers holds the id of the answer the learner picked. Each text answer's selected
        // flag is recomputed by checking whether its id is in this collection.
        val selectedAnswers = listOfNotNull(viewModelFlows.currentQuestion()?.selectedAnswerId)
        val quizQuestions = quizQuestions ?: return
        val questionStatus = quizQuestions.find { it.id == question.id } ?: return
        // Text answers get a fresh selected flag. Answers without a text answer pass through
        // unchanged.
        val submissionAnswers = questionStatus.answers.map { answer ->
            val textAnswer = answer.textAnswer
            if (textAnswer != null) {
                QuizPassingAnswer(
                    textAnswer = textAnswer.copy(
                        selected = textAnswer.id in selectedAnswers,
                    ),
                    complexTextAnswer = answer.complexTextAnswer
                )
            } else {
                answer
            }
        }
        // Status is decided in order. No answers gives CORRECT. If every answer's selected flag
        // equals its correct flag, the result is CORRECT. If any answer is both selected and
        // correct, the result is PARTIALLY. Otherwise it is INCORRECT. Example: A is correct and
        // selected, B is wrong but selected. Not all flags match, but A matches, so the status is
        // PARTIALLY. Answers with no text answer compare null to null and never block CORRECT.
        val submissionResult = QuestionSubmissionResult(
            passingQuestionId = questionStatus.id,
            status = when {
                submissionAnswers.isEmpty() -> {
                    QuizPassingQuestionStatus.CORRECT
                }

                submissionAnswers.all { answer -> answer.textAnswer?.selected == answer.textAnswer?.correct } -> {
                    QuizPassingQuestionStatus.CORRECT
                }

                submissionAnswers.any { answer -> answer.textAnswer?.let { it.selected && it.correct } == true } -> {
                    QuizPassingQuestionStatus.PARTIALLY
                }

                else -> {
                    QuizPassingQuestionStatus.INCORRECT
                }
            },
            answers = submissionAnswers
        )
        updateSubmittedQuestionResult(submissionResult)
        sendAnswerAnalytics(question, submissionResult)
    }

    suspend fun submitAnswerRemote(question: IQuestionData) {

        // Arms the reload flag before the network call, so the result screen reloads
        // practice-center data even if this submit fails.
        updateShouldReloadData()
        val state = viewModelFlows
        val response = submitAnswerInteractor.submitQuizAnswer(
            question.id,
            listOfNotNull(state.currentQuestion()?.selectedAnswerId),
            getPracticeCenterId(),
            quizId,
            retryCount,
            state.isPracticeCenter(),
            handleSimpleQuizError(),
        )
        // The response pairs the practice level, first, with the submission result, second. A null
        // response sets both the level and the result to null.
        val result = response?.second
        state.practiceCenterLevel = response?.first
        // Keep only the returned answers, in the order of the question's own answers
        val orderedResult = result?.let { submitted ->
            val oldAnswers = question.answers.filterIsInstance<QuizPassingAnswer>()
            val newAnswers = submitted.answers
            submitted.copy(
                answers = oldAnswers.mapNotNull { oldAnswer ->
                    newAnswers.find { newAnswer ->
                        newAnswer.complexTextAnswer?.let { it.text == oldAnswer.complexTextAnswer?.text } == true
                                || newAnswer.textAnswer?.let { it.text == oldAnswer.textAnswer?.text } == true
                    }
                }
            )
        }

        updateSubmittedQuestionResult(orderedResult)
        // Analytics receive the result as the server returned it, not the reordered copy stored
        // above.
        sendAnswerAnalytics(question, result)
    }


    suspend fun submitComplexAnswerRemote(question: IQuestionData) {

        updateShouldReloadData()
        val response = submitComplexAnswerInteractor.submitQuizComplexAnswer(
            question.id,
            getPracticeCenterId(),
            quizId,
            retryCount,
            ArrayList(question.answers.filterIsInstance<QuizPassingAnswer>().mapNotNull { it.complexTextAnswer }),
            viewModelFlows.isPracticeCenter(),
            handleSimpleQuizError(),
        )
        val result = response?.second
        viewModelFlows.practiceCenterLevel = response?.first
        updateSubmittedQuestionResult(result)
        sendAnswerAnalytics(question, result)
    }

    private suspend fun submitOpenAiAnswer(question: IQuestionData) {
        // A fresh random tag is generated for each submit. It is stored in viewModelFlows before the
        // request and sent along with it, so the state and the request carry the same value.
        val submittedTag = UUID.randomUUID().toString()
        viewModelFlows.passingId = submittedTag
        updateShouldReloadData()
        val result = submitOpenAiAnswerInteractor.submitPracticeCenterOpenAiAnswer(
            getPracticeCenterId(),
            question.resolveQuestionId().orEmpty(),
            submittedTag,
            OpenAiAnswerQuestionEntity
                .findOpenAiTextAnswer(question.answers.filterIsInstance<QuizPassingAnswer>())?.text,
            null,
            retryCount,
            handleSimpleQuizError(),
        )
        sendAnswerAnalytics(question, result)
        // The interactor's result is stored in viewModelFlows, and no submitted-result update is made
        // here. The final AI outcome is handled later through onOpenAiAnswerResult.
        viewModelFlows.questionSubmissionResult = result
    }


    private suspend fun onOpenAiSubscriptionReceived(
        openAiAnswerResult: OpenAiAnswerResult,
    ) {
        // As with the cropper path, the level is refreshed using getQuizId() before the AI result
        // is handled.
        viewModelFlows.practiceCenterLevel = practiceCenterLevelInteractor.getLevel(
            levelId = quizId
        )
        // The AI verdict is merged into the submission stored by submitOpenAiAnswer.
        viewModelFlows.questionSubmissionResult?.let {
            updateSubmittedQuestionResult(
                OpenAiAnswerQuestionEntity.applyOpenAiResult(
                    it,
                    openAiAnswerResult,
                    featureController.isEnabled(Feature.OPEN_RESPOND_AI_MISTAKE_IN_STEP),
                )
            )
        }
    }

    internal suspend fun submitOpenAnswerLocal(isCorrect: Boolean) {
        val questionId = getCurrentQuestionId() ?: return
        val quizQuestions = quizQuestions ?: return
        val question = quizQuestions.find { it.id == questionId } ?: return
        // The learner's self-assessment overwrites the correct flag of every text answer, and the
        // status becomes CORRECT or INCORRECT to match. No PARTIALLY result is possible here.
        val submissionAnswers = question.answers.map { answer ->
            val textAnswer = answer.textAnswer
            if (textAnswer != null) {
                QuizPassingAnswer(
                    textAnswer = textAnswer.copy(correct = isCorrect),
                    complexTextAnswer = answer.complexTextAnswer
                )
            } else {
                answer
            }
        }
        val submissionResult = QuestionSubmissionResult(
            passingQuestionId = question.id,
            status = if (isCorrect) QuizPassingQuestionStatus.CORRECT else QuizPassingQuestionStatus.INCORRECT,
            answers = submissionAnswers,
        )
        updateSubmittedQuestionResult(submissionResult)
        sendAnswerAnalytics(question, submissionResult)
    }

    internal suspend fun submitOpenAnswerRemote(isCorrect: Boolean) {
        updateShouldReloadData()
        // The question is the current one in viewModelFlows. If there is no current question,
        // nothing is submitted, but the reload flag has already been set.
        val question = viewModelFlows.questionData() ?: return
        val response = submitOpenAnswerInteractor.submitQuizOpenAnswer(
            question.resolveQuestionId().orEmpty(),
            quizId,
            isCorrect,
            getPracticeCenterId(),
            retryCount,
            viewModelFlows.isPracticeCenter(),
            handleSimpleQuizError(),
        )
        viewModelFlows.practiceCenterLevel = response?.first
        updateSubmittedQuestionResult(response?.second)
        sendAnswerAnalytics(question, response?.second)
    }

    //endregion
    //region PRIVATE & PROTECTED FUNCTIONS
    //region Data Load functions
    private fun IQuestionData?.resolveQuestionId(): String? {
        // Prefers the nested question's questionId and falls back to getId(). A null receiver
        // yields null.
        return this?.question?.id ?: this?.id
    }


    //endregion
    fun restartWithQuestionType() {
        val state = viewModelFlows
        // Without args there is nothing to rebuild, so the restart is skipped.
        val args = state.args ?: return
        // Counts questions whose status reports correct. That count becomes the new totalCount.
        // Example: 10 questions with 7 correct, in Unanswered mode, restart as Mistake with
        // totalCount 7.
        val correctQuestionsCount = (state.questions ?: emptyArray()).count { it.status?.isCorrect == true }
        // Unanswered and Mistake swap with each other. Every other type is kept as it is.
        val newQuestionType = when (args.questionsType) {
            PracticeCenterQuestionsType.Unanswered -> PracticeCenterQuestionsType.Mistake
            PracticeCenterQuestionsType.Mistake -> PracticeCenterQuestionsType.Unanswered
            else -> args.questionsType
        }
        // All other args are copied unchanged. The new state must be set before
        // initPracticeCenterQuiz runs, because the load reads these args.
        state.saveArgs(
            args.copy(
                questionsType = newQuestionType,
                extraQuestionsCount = correctQuestionsCount,
            )
        )
        initPracticeCenterQuiz()
    }


    open fun initPracticeCenterQuiz() {
        launch {
            initPracticeCenterQuizAsync()
        }
    }

    override fun navigateBackToLesson() {
        // navigateBackToLessonAsync is launched only when canNavigate reports false for LESSON.
        if (!navigationController.canNavigate(NavEndpoint.LESSON, false)) {
            launch {
                // Opens the quiz's lesson in place of this screen (the current entry is popped).
                lessonController.openMaterial(
                    courseId = viewModelFlows.args?.coursePreview?.id.orEmpty(),
                    lessonId = viewModelFlows.args?.lessonId ?: "",
                    contentId = ContentId.Empty,
                    forwardToQuestions = true,
                )
            }
        }
    }

    open fun navigateAfterContinue() {
        val screenState = viewModelFlows.screenState.value
        // Reaching Legend always ends the session with a return to the lesson, whatever the
        // navigation state.
        val hasLegendLevel =
            screenState is QuizScreenState.PracticeCenterResult &&
                    screenState.achievedLevel == PracticeCenterLevel.Legend
        if (hasLegendLevel) {
            navigateBackToLesson()
            return
        }
        // Returns early when canNavigate reports true for PRACTICE_CENTER. Otherwise it pops the
        // quiz and pushes a fresh practice-center screen.
        if (navigationController.canNavigate(NavEndpoint.PRACTICE_CENTER, false)) return

        navigationController.navigateBack()

        val args = viewModelFlows.args ?: return
        val resultState = screenState as QuizScreenState.PracticeCenterResult
        // The achieved level is passed twice, and the screen opens with the slide animation
        // options.
        navigationController.navigateWithArgs(
            endpoint = NavEndpoint.PRACTICE_CENTER,
            args = PracticeCenterArgs(
                quizId,
                viewModelFlows.lesson?.lessonName,
                args.coursePreview?.id.orEmpty(),
                args.coursePreview?.englishName.orEmpty(),
                getPracticeCenterId(),
                resultState.achievedLevel,
                resultState.achievedLevel,
            ),
            options = NavigationUtils.buildSlideNavOptions()
        )

    }

    //endregion
}
