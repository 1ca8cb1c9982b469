/*
 * Runs the in-video question dialog. The constructor builds QuestionInVideoFlows from the saved
 * state and the lesson video's fullscreen flag. `init` then reads the args: it either closes the
 * dialog at once or fills the question and two PENDING answer buttons and sends a content-share event.
 * `onUserAnswer` saves a timestamp to one of two preference stores. After a correct answer it
 * plays a haptic and leaves after a delay. `popBack` reports a lesson-step event only while the
 * state is still PENDING, then navigates back.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.videoContent.data.FullscreenCommentButtonPreferences
import com.prinelix.android.ui.dialogs.questionInVideo.data.QuestionInVideoPreferences
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The cast of `currentState` to LessonContentControllerSharedFlow is a precondition: any other
 * implementation throws ClassCastException while the ViewModel is being constructed.
 */
@HiltViewModel
class QuestionInVideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navigationController: INavigationController,
    @AmplitudeAnalyticsClient val analyticController: IAnalyticsController,
    private val layoutController: ILayoutController,
    private val questionPreferences: QuestionInVideoPreferences,
    private val fullscreenCommentPreferences: FullscreenCommentButtonPreferences,
    lessonContentController: ILessonContentController,
    private val featureController: IFeatureController,
) : CommonFlowViewModel<QuestionInVideoViewState, QuestionInVideoFlows, QuestionInVideoArgs>(
    QuestionInVideoFlows(
        savedStateHandle = savedStateHandle,
        fullscreenFlow = (lessonContentController.currentState() as LessonContentControllerSharedFlow).isFullscreen
    )
) {
    init {
        with(viewModelFlows.args) {
            // With no args or no question there is nothing to show, so the dialog closes at once.
            // `popBack` still checks the state and may send its analytics event.
            if (this?.question == null)
                popBack()
            else {
                // `question` must be set before `trackContentShare` below, because that call
                // reads its id for `questionId`.
                viewModelFlows.question.value = this.question
                viewModelFlows.analyticData = viewModelFlows.args?.analyticData
                // Both buttons start PENDING; only the texts come from the question.
                viewModelFlows.answerResult.value =
                    AnswerButtonsStates(
                        firstButtonState = AnswerOptionState(
                            text = this.question.firstAnswer.text,
                            type = AnswerOptionType.PENDING
                        ),
                        secondButtonState = AnswerOptionState(
                            text = this.question.secondAnswer.text,
                            type = AnswerOptionType.PENDING
                        ),
                    )
                // If `analyticData` is absent, every id and name is sent as an empty string and
                // `fullscreen` as false.
                analyticController.trackContentShare(
                    contentId = viewModelFlows.analyticData?.contentId.orEmpty(),
                    courseId = viewModelFlows.analyticData?.courseId.orEmpty(),
                    courseName = viewModelFlows.analyticData?.courseName.orEmpty(),
                    lessonId = viewModelFlows.analyticData?.lessonId.orEmpty(),
                    questionId = viewModelFlows.question.value.id,
                    fullscreen = viewModelFlows.analyticData?.isFullscreen ?: false
                )
            }
        }
    }

    /**
     * Only a correct answer closes the dialog; after a wrong one it stays open. Both paths end
     * with the same analytics event.
     */
    fun onUserAnswer(selectedIsCorrect: Boolean) {
        if (selectedIsCorrect) {
            val args = viewModelFlows.args
            val answerId = args?.question?.id ?: ""
            questionPreferences.preferences.edit().putLong(answerId, System.currentTimeMillis()).apply()
            performHaptic(OneShotHaptic.Success)
            // The one-second delay keeps the dialog visible after the success haptic before it
            // navigates back.
            launchWithContext {
                delay(timeMillis = 1_000L)
                navigationController.navigateBack()
            }
        } else {
            // A wrong answer records the current time under the shared fullscreen comment button
            // key instead of the question id.
            fullscreenCommentPreferences.preferences
                .edit()
                .putLong("fullscreenCommentButtonAnimatedLastTime", System.currentTimeMillis())
                .apply()
        }
        val question = viewModelFlows.question.value
        // `rewatchAvailable` is true whenever the question has a second explanation, for both
        // correct and wrong answers.
        analyticController.trackDialogShown(
            contentId = viewModelFlows.analyticData?.contentId.orEmpty(),
            courseId = viewModelFlows.analyticData?.courseId.orEmpty(),
            courseName = viewModelFlows.analyticData?.courseName.orEmpty(),
            lessonId = viewModelFlows.analyticData?.lessonId.orEmpty(),
            questionId = question.id,
            answerCorrect = selectedIsCorrect,
            rewatchAvailable = question.explanationSecond != null
        )
    }

    fun popBack() {
        onDialogCancelled()
        navigationController.navigateBack()
    }

    /**
     * The dialog is closing (popBack, or a cancel that dismisses it by itself): the step event is
     * sent only while the state is still PENDING.
     */
    fun onDialogCancelled() {
        if (viewModelFlows.state.value == QuestionInVideoState.PENDING) {
            val question = viewModelFlows.question.value
            analyticController.trackLessonStep(
                contentId = viewModelFlows.analyticData?.contentId.orEmpty(),
                courseId = viewModelFlows.analyticData?.courseId.orEmpty(),
                courseName = viewModelFlows.analyticData?.courseName.orEmpty(),
                lessonId = viewModelFlows.analyticData?.lessonId.orEmpty(),
                questionId = question.id
            )
        }
    }
}
