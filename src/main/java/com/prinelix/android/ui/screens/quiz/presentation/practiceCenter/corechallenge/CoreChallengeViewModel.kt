/*
 * Runs the core challenge quiz that is opened from the practice center or unified practice, on top
 * of the shared practice center quiz logic in the parent ViewModel. At init it reads the practice
 * type from the navigation args and starts in full core challenge mode. When steps load, it either
 * shows a start screen with progress counts, or refreshes practice center data and leaves the
 * screen once every step is correct. startQuiz and fixMistakes set the content mode, put question
 * data into viewModelFlows and then refresh the questions and timer. After a run, the practice
 * center level picks the next screen and where Continue leads.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.adapter.AnnotationStringDelegate
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.controllers.subscriptionBilling.TaggedCallbackDispatcher
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.ICoreChallengeQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope
import dagger.hilt.android.qualifiers.ApplicationContext
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeButtonLocation

@HiltViewModel
class CoreChallengeViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
    @BackgroundCoroutineScope coroutineScope: CoroutineScope,
) : PracticeCenterQuizViewModel(
    context,
    savedStateHandle,
    resourceUtils,
    featureController,
    coroutineScope,
),
    ICoreChallengeQuizUICallback {

    /**
     * Set once in init and returned by practiceType. Args that are not PracticeCenterQuizArgs give
     * a null source, which falls to PRACTICE_CENTER, the same as every source other than
     * UnifiedPractice.
     */
    private val pType: QuizPracticeType

    private val coreChallengeMode = QuizContentMode.CORE_CHALLENGE

    private val coreChallengeFixMistakesMode = QuizContentMode.CORE_CHALLENGE_FIXING_MISTAKES

    init {
        val args = viewModelFlows.args
        val source = if (args is PracticeCenterQuizArgs) {
            args.source
        } else {
            null
        }

        pType = when (source) {
            PracticeCenterQuizArgs.Source.UnifiedPractice ->
                QuizPracticeType.UNIFIED_PRACTICE

            else ->
                QuizPracticeType.PRACTICE_CENTER
        }

        // The full core challenge mode is the starting mode. Only fixMistakes switches to the
        // fixing-mistakes mode, and startQuiz sets the full mode again.
        viewModelFlows.contentModeFlow.value = coreChallengeMode
    }

    override val practiceType: QuizPracticeType
        get() = pType

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)

        // flatMapConcat collects each inner lesson flow before it moves to the next shared-flow
        // item. A null holder maps to emptyFlow, so that item yields no lessons.
        val lessonFlow = lessonController.sharedFlow().flatMapConcat { flow ->
            flow?.lessonFlow ?: emptyFlow()
        }

        // Keeps the lesson name on the start screen in sync with the current lesson
        lessonFlow.observeWhen(lifecycleOwner) { lesson ->
            if (lesson == null) return@observeWhen

            // Only the start screen carries a lesson name, so a lesson arriving while a quiz or
            // result state is shown leaves that state unchanged.
            val currentState = viewModelFlows.screenState.value
            if (currentState is QuizScreenState.CoreChallengeStartScreen) {
                viewModelFlows.screenState.value = currentState.copy(
                    lessonName = lesson.lessonName.orEmpty()
                )
            }
        }
    }

    override fun createAnnotationDelegate(): AnnotationStringDelegate {
        return TaggedCallbackDispatcher(this, 1)
    }

    override fun onCoreChallengeStepsLoaded(steps: List<QuizPassingQuestion>) {
        // A step counts as open when its status is null or not correct. If no step is open,
        // control skips this block and goes to the reload and navigation path below.
        if (steps.any { it.status?.isCorrect != true }) {
            quizQuestions = steps

            launchWithContext {
                viewModelFlows.isResultScreenShown = true
                viewModelFlows.contentModeFlow.value = coreChallengeMode
                updateQuizTimer()


                val lessonName = lessonController.getLesson()?.lessonName.orEmpty()

                // The fix-mistakes stage needs every step submitted and at least one wrong. For
                // example, 5 steps all submitted with 2 wrong give FixMistakes with remaining 2.
                // Three correct and two unsubmitted give Common with remaining 2, because
                // unsubmitted steps count as not correct.
                val mainStage = steps.all { it.status?.isSubmitted == true }
                        && steps.any { it.status?.isCorrect == false }

                val answeredStage =
                    if (mainStage) PracticeCenterProgressType.FixMistakes else PracticeCenterProgressType.Common

                // Only correct answers count as answered, so wrong or unsubmitted steps are never
                // included.
                val answeredQuestions: Int = steps.count { it.status?.isCorrect == true }

                val remaining = if (answeredStage == PracticeCenterProgressType.Common)
                    steps.count { it.status?.isCorrect != true }
                else steps.count { it.status?.isCorrect == false }

                viewModelFlows.screenState.value = QuizScreenState.CoreChallengeStartScreen(
                    totalQuestions = steps.size,
                    answeredQuestions = answeredQuestions,
                    lessonName = lessonName,
                    screenType = answeredStage,
                    buttonState = if (answeredStage == PracticeCenterProgressType.Common) PracticeCenterButtonState.AnswerQuestions(
                        remaining
                    ) else PracticeCenterButtonState.FixingMistakes(remaining)
                )
            }

            // Returning here keeps the start-screen path from also running the reload and
            // navigation path.
            return
        }

        launchWithContext {
            // The forced reload comes before observe is read, so the level checked below reflects
            // the finished challenge and not cached progress.
            practiceCenterInteractor.reloadData(quizId, true)
            val level = practiceCenterInteractor.observe<PracticeCenter>(quizId)
                .value?.progress?.level

            // A missing level or Noob always goes back. A higher level opens the practice center
            // only for the PracticeCenter source, and every other source goes back.
            if (level == null || level == PracticeCenterLevel.Noob) {
                navigationController.navigateBack()
            } else {
                val args = viewModelFlows.args as? PracticeCenterQuizArgs
                if (args?.source == PracticeCenterQuizArgs.Source.PracticeCenter) {
                    navigateToPracticeCenter(level)
                } else {
                    navigationController.navigateBack()
                }
            }
        }
    }

    override fun fixMistakes() {
        sendFixMistakesClickedAnalytics()
        // Hiding the result screen and switching the mode happen at once, before the coroutine
        // loads the incorrect questions.
        viewModelFlows.isResultScreenShown = false
        viewModelFlows.contentModeFlow.value = fixMistakesMode

        launchWithContext {
            // Questions are fetched again only when viewModelFlows already holds questions, and
            // this replaces quizQuestions before the incorrect subset is taken from it.
            if (viewModelFlows.questions != null) {
                reloadQuestions()
            }

            // The fixing-mistakes set is built from quizQuestions, which at this point may be the
            // freshly reloaded list.
            val modeQuestions = QuizEntity.copyIncorrectQuestions(quizQuestions)
            QuizEntity.setQuestionData(viewModelFlows, modeQuestions)

            updateCurrentQuizQuestions()
            updateQuizTimer()
            trackQuizStarted(false)
        }

    }

    override val fixMistakesMode: QuizContentMode get() {
        return coreChallengeFixMistakesMode
    }

    override val fullMode: QuizContentMode get() {
        return coreChallengeMode
    }

    private suspend fun reloadQuestions() {
        val loadedQuestions = featureInteractor.getCoreQuestions(
            lessonId = quizId,
            imageSize = screenWidthPx,
            response = handleSimpleQuizError(),
        )
        // A null load result becomes an empty list, so later copies of quizQuestions work on an
        // empty set instead of a null.
        quizQuestions = loadedQuestions ?: emptyList()
    }

    override fun sendFixMistakesClickedAnalytics() {
        // Each id falls back to an empty string when the args are not PracticeCenterQuizArgs or
        // the preview is null.
        analyticsController.trackBannerDismissed(
            courseId = (viewModelFlows.args as? PracticeCenterQuizArgs)?.coursePreview?.id.orEmpty(),
            lessonId = quizId,
            quizId = getPracticeCenterId(),
        )
    }

    override fun trackQuizFinished() {
        analyticsController.trackCourseAction(
            courseId = (viewModelFlows.args as? PracticeCenterQuizArgs)?.coursePreview?.id.orEmpty(),
            lessonId = quizId,
            quizId = getPracticeCenterId(),
        )
    }

    override fun trackQuizStarted(fullQuizStarted: Boolean) {
        // The same event is sent whatever fullQuizStarted is, because the flag is not read.
        val args = viewModelFlows.args as? PracticeCenterQuizArgs
        analyticsController.trackCoreChallenge(
            location = args?.buttonLocation ?: CoreChallengeButtonLocation.MaterialsList,
            quizId = getPracticeCenterId(),
            courseId = args?.coursePreview?.id,
            lessonId = quizId,
        )
    }

    override val quizIdOrEmpty: String get() {
        return getPracticeCenterId()
    }

    override fun updateResultScreenState(showResultScreen: Boolean) {
        launchWithContext {
            val lessonId = quizId
            // Practice center data is reloaded before the level is read. When there is no progress
            // level, Sweet is used, which leads to the result screen.
            reloadPracticeCenterData()

            val level =
                practiceCenterInteractor.observe<PracticeCenter>(lessonId).value?.progress?.level
                    ?: PracticeCenterLevel.Sweet

            // Noob turns the stored result items into a fix-mistakes start screen. For example, 8
            // results with 5 CORRECT give FixingMistakes with 3 remaining. Every other level shows
            // PracticeCenterResult.
            viewModelFlows.screenState.value = when (level) {
                PracticeCenterLevel.Noob -> {
                    val resultItems = (viewModelFlows.resultItems
                        ?: kotlin.collections.emptyList())
                        .toImmutableList()
                    val answeredQuestions = resultItems.count {
                        it.status == QuizPassingQuestionStatus.CORRECT
                    }
                    val lesson = viewModelFlows.lesson

                    QuizScreenState.CoreChallengeStartScreen(
                        totalQuestions = resultItems.size,
                        answeredQuestions = answeredQuestions,
                        lessonName = lesson?.lessonName.orEmpty(),
                        screenType = PracticeCenterProgressType.FixMistakes,
                        buttonState = PracticeCenterButtonState.FixingMistakes(
                            questionNumber = resultItems.size - answeredQuestions,
                        ),
                    )
                }

                else -> {
                    QuizScreenState.PracticeCenterResult(achievedLevel = level)
                }
            }

            // The practice center start event fires only when the state just set is the result
            // screen and the args are PracticeCenterQuizArgs.
            if (viewModelFlows.screenState.value is QuizScreenState.PracticeCenterResult) {
                val args = viewModelFlows.args as? PracticeCenterQuizArgs
                if (args != null) {
                    analyticsController.trackPracticeCenterStart(
                        courseId = args.coursePreview?.id.orEmpty(),
                        courseName = args.coursePreview?.englishName.orEmpty(),
                        lessonId = quizId,
                        practiceLevel = PracticeCenterLevel.Sweet,
                    )
                }
            }
        }
    }

    override fun startQuiz(fullQuizStarted: Boolean) {
        // The learning session starts before the result screen is hidden and the mode is reset to
        // the full challenge.
        startLearningSession()

        viewModelFlows.isResultScreenShown = false
        viewModelFlows.contentModeFlow.value = coreChallengeMode

        launchWithContext {
            // A full start passes QuizEntity.copyQuestions of quizQuestions. Otherwise the
            // quizQuestions list itself is handed to setQuestionData.
            val sourceQuestions = if (fullQuizStarted) QuizEntity.copyQuestions(quizQuestions)
            else quizQuestions
            QuizEntity.setQuestionData(viewModelFlows, sourceQuestions)

            updateCurrentQuizQuestions()
            updateQuizTimer()
            trackQuizStarted(fullQuizStarted)
        }
    }

    override fun onCoreChallengeQuizEvent(event: CoreChallengeQuizUIEvent) {
        when (event) {
            is CoreChallengeQuizUIEvent.ContinueClicked -> navigateAfterContinue()

            is CoreChallengeQuizUIEvent.PlaySoundLevelAchieved ->
                playLevelAchievedSound(event.level)

            // The result panel continues like Continue; its next-level button opens the practice
            // center at the achieved level.
            is CoreChallengeQuizUIEvent.OnResultClicked -> navigateAfterContinue()

            is CoreChallengeQuizUIEvent.OnNextLevelClicked -> navigateToPracticeCenter(event.level)
        }
    }

    /**
     * Sweet is assumed when no progress level is known. Every level except Legend goes to the
     * practice center, and Legend goes back to the lesson.
     */
    override fun navigateAfterContinue() {
        val level = practiceCenterInteractor.observe<PracticeCenter>(quizId)
            .value?.progress?.level ?: PracticeCenterLevel.Sweet

        if (level != PracticeCenterLevel.Legend) {
            navigateToPracticeCenter(level)
        } else {
            navigateBackToLesson()
        }
    }

    fun navigateToPracticeCenter(level: PracticeCenterLevel) {
        // The current screen is left first, and the practice center is then opened with the level
        // and the preview details from the args.
        navigationController.navigateBack()
        val args = viewModelFlows.args as? PracticeCenterQuizArgs
        // The same level fills both level parameters. The course id and englishName become empty
        // strings when the args are not PracticeCenterQuizArgs.
        navigationController.navigateWithArgs(
            NavEndpoint.PRACTICE_CENTER,
            PracticeCenterArgs(
                quizId,
                null,
                args?.coursePreview?.id.orEmpty(),
                args?.coursePreview?.englishName.orEmpty(),
                getPracticeCenterId(),
                level,
                level,
            ),
            NavigationUtils.buildSlideNavOptions(),
        )
    }
}
