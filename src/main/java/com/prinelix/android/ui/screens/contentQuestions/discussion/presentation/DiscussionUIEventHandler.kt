/*
 * Turns each DiscussionUIEvent from the screen into calls on DiscussionViewModel, its controllers
 * and its flows. Suspend work runs through launchWithContext, while flag and flow writes happen at
 * once on the calling thread. Several branches cast viewModelFlows to DiscussionFlows, so that
 * must be its real type or the branch throws ClassCastException. Some branches return from invoke
 * early, which skips the analytics or state updates after them.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.material3.SheetValue

import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentState

internal class DiscussionUIEventHandler(
    private val viewModel: DiscussionViewModel,
) : (DiscussionUIEvent) -> Unit {

    override fun invoke(event: DiscussionUIEvent) {
        // Course and discussion ids default to an empty string when no args exist, and the content
        // id defaults to ContentId.Empty.
        val flows = viewModel.viewModelFlows
        when (event) {
            is DiscussionUIEvent.TryStartAskAgainFlow -> viewModel.sendQuestion(true)
            is DiscussionUIEvent.EditQuestion -> viewModel.contentQuestionController.saveAnswer(
                questionText = event.a,
                contentId = viewModel.getContentId() ?: ContentId.Empty,
                videoDuration = flows.getArgs()?.videoDuration,
                courseId = flows.getArgs()?.courseId ?: ""
            )

            is DiscussionUIEvent.AskAgainExplanationDismissed -> (flows as DiscussionFlows).isAskAgainExplanationProposed.value =
                false

            is DiscussionUIEvent.TimestampClicked -> viewModel.sendVideoQuestionNotification(
                event.a
            )

            is DiscussionUIEvent.QuestionImageClicked -> viewModel.contentQuestionController.deleteQuestion(
                event.a
            )

            is DiscussionUIEvent.AnswerImageClicked -> viewModel.contentQuestionController.reportQuestion(
                event.a
            )

            is DiscussionUIEvent.GoToLesson -> viewModel.launchWithContext { viewModel.goToLesson() }
            is DiscussionUIEvent.ImageViewerCancel -> (flows as DiscussionFlows).zoomPhotoState.value =
                null

            is DiscussionUIEvent.LikeQuestion -> event.a?.takeIf { viewModel.defaultLazy.value.isLocked.not() && it.canLike }
                ?.let { question ->
                    viewModel.launchWithContext { viewModel.likeQuestion(question) }
                }

            is DiscussionUIEvent.UnlikeQuestion -> event.a?.takeIf { viewModel.defaultLazy.value.isLocked.not() && it.canLike }
                ?.let { question ->
                    viewModel.launchWithContext { viewModel.unlikeQuestion(question) }
                }

            is DiscussionUIEvent.TryDeleteQuestion -> {
                if (event.a.canDestroy && event.a.canDelete) {
                    (flows as DiscussionFlows).apply {
                        currentQuestion = event.a
                        showDialog(Dialog.CONTENT_QUESTION_DELETE_CONFIRMATION)
                    }
                    return
                }
                viewModel.launchWithContext { viewModel.deleteQuestion(event.a) }
            }

            is DiscussionUIEvent.OpenAnswerVideo -> {
                // The video may be null. Analytics fire only when a lesson exists, but
                // openAnswerVideo is still called with whatever was found.
                val explainVideo = event.a?.answer?.explainedVideo
                val lesson = explainVideo?.lesson
                if (lesson != null) {
                    val lessonCourse = lesson.course
                    viewModel.analyticsController.trackCalendarEvent(
                        courseId = lessonCourse?.id ?: "",
                        event = lessonCourse?.englishName ?: "",
                        lessonId = lesson.lessonId
                    )
                }
                viewModel.launchWithContext { viewModel.openAnswerVideo(explainVideo) }
            }

            is DiscussionUIEvent.CreateRelatedQuestion -> {
                (flows as DiscussionFlows).apply {
                    currentQuestion = event.a
                    viewModel.analyticsController.trackOpenScreen(currentQuestion?.id ?: "")
                    // If the user hasn't expanded the sheet, the question is sent at once and
                    // invoke returns, so trackMessage never runs on that path. Otherwise the
                    // explanation is proposed and the message is tracked.
                    if (isSheetExpandedByUser.not()) {
                        viewModel.sendQuestion(isAskAgain = false)
                        return
                    }
                    isAskAgainExplanationProposed.value = true
                }
                event.a?.let {
                    // A null id returns from invoke without tracking.
                    viewModel.analyticsController.trackMessage(it.id ?: return)
                }
            }

            // Nothing to do for this event
            is DiscussionUIEvent.ShowAutomatedQuestionBottomSheet -> Unit
            is DiscussionUIEvent.AnswerToAutomatedQuestion -> viewModel.contentQuestionController.openContent(
                courseId = flows.getArgs()?.courseId ?: "",
                contentId = viewModel.getContentId() ?: ContentId.Empty,
                discussionId = flows.getArgs()?.discussionId ?: "",
                videoDuration = flows.getArgs()?.videoDuration
            )

            is DiscussionUIEvent.BottomSheetStateUpdated -> {
                val questionsController = viewModel.questionsController
                // Sheet moves are ignored while discussions are closed.
                if (questionsController.isDiscussionsOpen().not()) return
                val newValue = when (event.a) {
                    SheetValue.Expanded -> ContentState.EXPANDED
                    SheetValue.PartiallyExpanded -> ContentState.HALF
                    SheetValue.Hidden -> ContentState.HIDDEN
                }
                // Hidden closes the questions and returns before sheetValueFlow is written, so
                // that flow keeps its last visible value.
                if (event.a == SheetValue.Hidden) {
                    questionsController.closeQuestions(false)
                    return
                }
                (flows as DiscussionFlows).sheetValueFlow.value = event.a
                // The flow is written before setContentState, so the stored sheet value is already
                // current when the content state changes.
                questionsController.setContentState(newValue)
            }

            is DiscussionUIEvent.HideQuestionTimestampInput -> viewModel.contentQuestionController.hideQuestionTimestampInput()
        }
    }
}
