/*
 * Runs a quiz opened from the inbox on top of the light quiz view model and starts loading it as
 * soon as it is constructed. When the quiz starts, it submits a simple quiz, stores the result in
 * the shared viewModelFlows, refreshes the inbox and then opens the discussion. Navigation and
 * closing pick between the inbox navigation controller and the base navigator using the
 * INBOX_DETAILS_MIGRATION flag and whether the inbox tab is active. Lifecycle observation replies
 * to the discussion in the args and rebuilds the bottom sheet settings each time the layout
 * visibility flow emits.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox

import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.createBottomSheetSettings
import com.prinelix.android.ui.screens.quiz.domain.entity.showDiscussion
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseLightQuizViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

/**
 * Passes LIGHT mode, QuizArgs and hasOpenAiSupport = false to the base class.
 */
@HiltViewModel
class InboxQuizViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    interactor: QuizQuestionInteractor,
    courseController: ICourseController,
    featureController: IFeatureController,
    private val inboxController: IInboxController,
    @InboxNavigationController private val inboxNavigationController: ISecondaryNavigationController
) : BaseLightQuizViewModel<QuizArgs>(
    savedStateHandle = savedStateHandle,
    argsClass = QuizArgs::class,
    quizContentMode = QuizContentMode.LIGHT,
    resourceUtils = resourceUtils,
    featureController = featureController,
    interactor = interactor,
    courseController = courseController,
) {

    /**
     * Always true for this screen.
     */
    val shouldLoadSimpleQuiz: Boolean
        get() = true

    /**
     * The flag is read on every access, so each call gets the navigator that matches the current
     * flag value.
     */
    override fun getNavigator(): INavigationController =
        if (featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION)) {
            inboxNavigationController
        } else {
            navigationController
        }

    override val practiceType: QuizPracticeType = QuizPracticeType.QUIZ

    /**
     * Returns the inbox controller's decision on whether this error should be shown.
     */
    override fun handleSubscriptionError(error: ApiError): Boolean {
        return inboxController.shouldShowError(error)
    }

    override fun openQuestions() {
        viewModelFlows.showDiscussion(questionsController, layoutController)
    }

    override fun startQuiz() {
        // Reads a snapshot of the current layout (the size of the callback value and the
        // visibility flag) and applies it before the asynchronous work starts.
        val currentLayoutData = layoutController.currentState() as LayoutSharedFlow
        val currentLayoutContainer = currentLayoutData.callback()
        val isWindowHasLessHeight = currentLayoutData.isVisibleState.value
        onQuizLayout(currentLayoutContainer, isWindowHasLessHeight)

        launchWithContext {
            val quiz = loadQuiz(quizIdOrEmpty)
            // A null quiz skips analytics, storing and the inbox refresh, but passing questions
            // are still updated and the discussion still opens.
            if (quiz != null) {
                // A discussion id that is not numeric, such as "abc", is sent as null because of
                // toIntOrNull.
                analyticsController.trackContentQuestion(
                    quiz.lesson?.course?.englishName,
                    questionSourceId,
                    ContentQuestionContentType.Question,
                    contentId = quiz.id,
                    discussionId = viewModelFlows.args?.discussion?.id?.toIntOrNull()
                )

                QuizEntity.setQuiz(viewModelFlows, quiz)

                // Runs only after the quiz is stored, so the refreshed inbox follows the stored
                // quiz.
                inboxController.loadInboxContent()
            }

            updateQuizPassingQuestions(quizId = quizIdOrEmpty)

            openQuestions()
        }

    }

    override val isQuizSession: Boolean
        get() = false

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)

        // Does nothing when the args carry no discussion.
        launchWhenStarted(lifecycleOwner) {
            viewModelFlows.args?.discussion?.let {
                inboxController.replyToDiscussion(it)
            }
        }

        // The flow is taken once from the layout state that is current at this point.
        val isWindowHasLessHeightFlow = (layoutController.currentState() as LayoutSharedFlow).isVisibleState

        // Rebuild the bottom sheet settings whenever the layout visibility changes
        lifecycleOwner.launchWhen(defaultLifecycleState) {
            isWindowHasLessHeightFlow.collect {
                val bottomSheetSettings = viewModelFlows.createBottomSheetSettings(isInboxLayout = false, layoutController = layoutController)
                bottomSheetSettings?.let { questionsController.showBottomSheet(it) }
            }
        }

    }

    /**
     * The active inbox tab is checked first, so the migration flag only matters when that tab is
     * inactive. The base cancel runs only when neither case applies.
     */
    override fun cancelQuiz() = launchWithContext {
        val isInboxTabActive = UULAApp.isInboxTabActive()

        if (isInboxTabActive) {
            inboxController.onScreenClosed()
        } else if (featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION)) {
            inboxNavigationController.navigateBack()
        } else {
            super.cancelQuiz()
        }
    }
}
