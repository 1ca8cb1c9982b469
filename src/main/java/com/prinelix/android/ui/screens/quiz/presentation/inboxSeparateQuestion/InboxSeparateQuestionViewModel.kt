/*
 * Shows one quiz question opened from the inbox, built on the shared quiz view model base. On
 * creation it registers the start interactor; startQuiz then resets lesson
 * content, fetches the question, fills the shared flows, loads inbox content and opens the
 * discussion view. Back navigation and cancel choose their target from split-screen state and the
 * INBOX_DETAILS_MIGRATION feature flag. While observed, it replies to any discussion passed in the
 * args and keeps bottom sheet settings in step with layout visibility.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion

import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.entity.createBottomSheetSettings
import com.prinelix.android.ui.screens.quiz.domain.entity.isQuizFinished
import com.prinelix.android.ui.screens.quiz.domain.entity.showDiscussion
import com.prinelix.android.ui.screens.quiz.domain.entity.trackQuestionFinish
import com.prinelix.android.ui.screens.quiz.domain.entity.trackQuestionStart
import com.prinelix.android.ui.screens.quiz.domain.entity.updateCourseTitle
import com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion.StartQuestionInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

/**
 * The content mode is fixed to SEPARATE_QUESTION_INBOX, so the base treats every instance as an
 * inbox single-question screen rather than a full quiz.
 */
@HiltViewModel
class InboxSeparateQuestionViewModel @Inject constructor(
    private val inboxController: IInboxController,
    private val startQuestionInteractor: StartQuestionInteractor,
    @InboxNavigationController private val inboxNavigationController: ISecondaryNavigationController,
    featureController: IFeatureController,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
) : BaseQuizViewModel<QuizArgs>(
    savedStateHandle = savedStateHandle,
    argsClass = QuizArgs::class,
    quizContentMode = QuizContentMode.SEPARATE_QUESTION_INBOX,
    featureController = featureController,
    resourceUtils = resourceUtils,
    false,
) {

    override val practiceType: QuizPracticeType = QuizPracticeType.STORY_CHALLENGE

    init {
        // The interactor is registered with the base before startQuiz launches the load that
        // calls it; the base starts the quiz when the screen reports its setup.
        addInteractors(startQuestionInteractor)
    }

    override fun startQuiz() {
        launchWithContext {
            // The lesson content reset runs in its own launch, separate from the question load
            // below.
            lessonContentController.resetContentSelection()
        }
        launchWithContext {
            // Missing args or a missing lessonId still start the request, with an empty slug
            // instead of skipping the call.
            val lessonId = flows.args?.lessonId ?: ""
            val question = startQuestionInteractor.startQuestion(
                separateQuestionId = lessonId,
                requestedImageSize = screenWidthPx,
                networkResponse = handleSimpleQuizError(),
            )
            val style = cssStyleCacheController.getStyle(null)
            flows.questionPassing = question
            // Submit is enabled only when the flows already count the quiz as finished.
            flows.submitEnabledFlow.value = flows.isQuizFinished()
            // A null result leaves questions null. Otherwise the screen gets a one-element array
            // holding that single question.
            flows.questions = question?.let { arrayOf<IQuestionData>(it.question) }
            flows.updateCourseTitle(style)
            // Inbox content is reloaded only after the question and title are in place, just
            // before the discussion view opens.
            inboxController.loadInboxContent()
            openQuestions()
        }
    }

    override fun hasOpenAiSupport(): Boolean {
        return true
    }

    override fun cancelQuiz(): Job {
        return launchWithContext {
            // Split screen takes priority: it closes through the inbox controller whatever the
            // feature flag says.
            val isSplitScreen = UULAApp.isSplitScreen()
            if (isSplitScreen) {
                inboxController.onScreenClosed()
            } else {
                if (featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION)) {
                    inboxNavigationController.navigateBack()
                } else {
                    // Without the flag outside split screen, cancelling falls back to the base
                    // behaviour.
                    super.cancelQuiz()
                }
            }
        }
    }

    override fun handleSubscriptionError(error: ApiError): Boolean {
        // Whether a subscription error is handled comes entirely from the inbox controller's
        // decision.
        return inboxController.shouldShowError(error)
    }

    override fun openQuestions() {
        flows.showDiscussion(questionsController, layoutController)
    }

    /**
     * The getter re-reads the flag on each access, so a flag change affects the next navigation
     * without recreating the view model.
     */
    override fun getNavigator(): INavigationController =
        when (featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION)) {
            true -> inboxNavigationController
            false -> navigationController
        }

    /**
     * Reporting false keeps this screen out of quiz-session handling in the base.
     */
    override val isQuizSession: Boolean
        get() = false

    fun setupScreen() {
        flows.trackQuestionStart(analyticsController)
    }

    override fun setup() {
        super.setup()
        // The start event is tracked only after the base setup has run.
        flows.trackQuestionStart(analyticsController)
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        launchWhenStarted(lifecycleOwner) {
            // A reply is sent only when the args carry a discussion.
            flows.args?.discussion?.let { inboxController.replyToDiscussion(it) }
        }
        // Rebuild the bottom sheet settings on every layout visibility emission
        lifecycleOwner.observeWhen((layoutController.currentState() as LayoutSharedFlow).isVisibleState) {
            // Integrate mode is always off for this screen.
            val bottomSheetSettings = flows.createBottomSheetSettings(
                isInboxLayout = false,
                layoutController = layoutController,
            )
            bottomSheetSettings?.let { questionsController.showBottomSheet(it) }
        }
    }
}
