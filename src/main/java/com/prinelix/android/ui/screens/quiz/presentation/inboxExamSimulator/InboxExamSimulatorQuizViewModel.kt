/*
 * Drives an exam-simulator quiz opened from the inbox. It starts when the screen reports its
 * setup: it resets the lesson content, fetches the simulator's questions, opens the question named in the arguments,
 * and then opens the discussion panel. Cancel and navigation pick their target in two ways. On a
 * tablet, the inbox closes the screen. Otherwise, the INBOX_DETAILS_MIGRATION flag decides between
 * the inbox's secondary navigation and the base behaviour. While observed, it registers the
 * argument discussion with the inbox and reshows the bottom sheet on every layout visibility
 * change.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizLiteEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.createBottomSheetSettings
import com.prinelix.android.ui.screens.quiz.domain.entity.sendQuizExplanationClickEvent
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorQuestionsInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizArgs
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

@HiltViewModel
class InboxExamSimulatorQuizViewModel @Inject constructor(
    private val inboxController: IInboxController,
    private val examSimulatorQuestionsInteractor: ExamSimulatorQuestionsInteractor,
    @InboxNavigationController private val inboxNavigationController: ISecondaryNavigationController,
    private val courseController: ICourseController,
    featureController: IFeatureController,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
) : BaseQuizViewModel<ExamSimulatorQuizArgs>(
    savedStateHandle = savedStateHandle,
    argsClass = ExamSimulatorQuizArgs::class,
    quizContentMode = QuizContentMode.LIGHT,
    featureController = featureController,
    resourceUtils = resourceUtils
) {

    // The base starts the quiz when the screen reports its setup.
    override fun startQuiz() {
        // Resetting the lesson content and loading the questions run one after another in the
        // same coroutine, so questions are fetched only after the reset returns.
        launch {
            lessonContentController.resetContentSelection()
            loadQuestion()
        }
    }

    /** Loads the exam simulator questions and opens the question given in the arguments **/
    private suspend fun loadQuestion() {
        // The skeleton stays visible until a later step replaces the state, or until cancel
        // navigates away.
        viewModelFlows.screenState.value = QuizScreenState.ExamSimulatorResultSkeleton
        val questionsSource = viewModelFlows.args?.questionsSource

        // A missing questions source gives an empty id, which is still passed on to the
        // interactor.
        val examSimulatorId: String = questionsSource?.examSimulatorId ?: ""

        val questions =
            examSimulatorQuestionsInteractor.getExamQuestions(examSimulatorId, screenWidthPx)

        // Question data is stored before the lookup below, so it is set even when the lookup then
        // fails.
        QuizEntity.setQuestionData(
            viewModelFlows,
            questions = questions,
        )

        // If the question ID was not found in the loaded questions, log this error, cancel the
        // quiz and open the questions
        val questionId = viewModelFlows.args?.questionId ?: ""
        val initialQuestion = questions?.find { it.question?.id == questionId }
        // A null list and a missing id take the same path. For example, if questionId is "q7" and
        // no loaded question has that id, the error is logged, the quiz is cancelled and the
        // discussions are still opened.
        if (questions == null || initialQuestion == null) {
            LogUtil.logErrorMessage(this, "Inbox Exam Simulator Quiz Question not found")
            cancelQuiz()
            openQuestions()
            return
        }

        // The navigator comes from getNavigator, so opening the question follows the same feature
        // flag as cancelling.
        QuizLiteEntity.openQuestion(
            viewModelFlows,
            questions,
            questionId,
            getNavigator(),
            cssStyleCacheController.getStyle(null),
            ::showError
        )
        openQuestions()
    }

    override fun cancelQuiz(): Job = launch {
        // The branches are checked in order, so on a tablet the feature flag is never consulted.
        when {
            UULAApp.isTablet() -> inboxController.onScreenClosed()
            featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION) -> inboxNavigationController.navigateBack()
            else -> super.cancelQuiz()
        }
    }

    override fun openQuestions() {
        viewModelFlows.apply {
            // Null discussion and course fields fall back to empty strings or nulls instead of
            // stopping the call.
            questionsController.openDiscussions(
                DiscussionArgs(
                    discussionId = args?.discussion?.id ?: "",
                    lessonId = args?.discussion?.lesson?.lessonId,
                    courseId = args?.previewId,
                    headerText = title.value as? String ?: args?.course?.name ?: "",
                    showQuestionsInVideoButton = false,
                    bottomSheetSettings = createBottomSheetSettings(
                        false,
                        layoutController
                    )
                )
            )
        }
    }

    override fun sendExplanationClickedAnalytics() {
        launch {
            viewModelFlows.apply {
                sendQuizExplanationClickEvent(this, analyticsController, courseController)
            }
        }
    }

    override fun hasOpenAiSupport(): Boolean = true

    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)

        // The reply is skipped when the arguments carry no discussion.
        launchWhenStarted(lifecycleOwner) {
            viewModelFlows.args?.discussion?.let { inboxController.replyToDiscussion(it) }
        }

        lifecycleOwner.launchWhen(
            defaultLifecycleState
        ) {
            (layoutController.currentState() as LayoutSharedFlow).isVisibleState.collect {
                viewModelFlows.createBottomSheetSettings(
                    false,
                    layoutController
                )?.let { questionsController.showBottomSheet(it) }
            }
        }
    }

    override fun getNavigator(): INavigationController =
        when {
            // This is the same flag check as in cancelQuiz, which keeps the question navigator
            // and the back navigation on the same controller.
            featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION) -> inboxNavigationController
            else -> navigationController
        }

    override val practiceType: QuizPracticeType =
        QuizPracticeType.EXAM_SIMULATOR
    override val isQuizSession: Boolean
        get() = false
}
