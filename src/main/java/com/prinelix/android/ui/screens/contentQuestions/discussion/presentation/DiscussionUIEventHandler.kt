/*
 * Turns each DiscussionUIEvent from the screen into calls on DiscussionViewModel, its controllers
 * and its flows. Suspend work runs through launchWithContext, while flag and flow writes happen at
 * once on the calling thread. Some branches return from invoke early, which skips the analytics or
 * state updates after them.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.material3.SheetValue

import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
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
                question = event.question,
                contentId = viewModel.getContentId() ?: ContentId.Empty,
                videoDuration = flows.getArgs()?.videoDuration,
                source = flows.getArgs()?.courseId ?: ""
            )

            is DiscussionUIEvent.AskAgainExplanationDismissed -> flows.isAskAgainExplanationProposed.value =
                false

            is DiscussionUIEvent.TimestampClicked -> viewModel.sendVideoQuestionNotification(
                event.contentQuestion
            )

            // A tapped photo opens in the zoom viewer, which ImageViewerCancel closes again.
            is DiscussionUIEvent.QuestionImageClicked -> flows.zoomPhotoState.value =
                event.contentQuestion.fullScreenImageUrl?.let { ImageViewerDialogArgs(it) }

            is DiscussionUIEvent.AnswerImageClicked -> flows.zoomPhotoState.value =
                event.contentQuestion.answer?.fullScreenImageUrl?.let { ImageViewerDialogArgs(it) }

            is DiscussionUIEvent.GoToLesson -> viewModel.launchWithContext { viewModel.goToLesson() }
            is DiscussionUIEvent.ImageViewerCancel -> flows.zoomPhotoState.value =
                null

            is DiscussionUIEvent.LikeQuestion -> event.contentQuestion.takeIf { it.canLike }
                ?.let { question ->
                    viewModel.launchWithContext { viewModel.likeQuestion(question) }
                }

            is DiscussionUIEvent.UnlikeQuestion -> event.contentQuestion.takeIf { it.canLike }
                ?.let { question ->
                    viewModel.launchWithContext { viewModel.unlikeQuestion(question) }
                }

            is DiscussionUIEvent.TryDeleteQuestion -> {
                if (event.question.canDestroy) {
                    flows.apply {
                        currentQuestion = event.question
                        showDialog(Dialog.CONTENT_QUESTION_DELETE_CONFIRMATION)
                    }
                    return
                }
                viewModel.deleteQuestion(event.question)
            }

            is DiscussionUIEvent.OpenAnswerVideo -> {
                // The video may be null. Analytics fire only when a lesson exists, and the video
                // opens whenever there is one.
                val explainVideo = event.contentQuestion.answer?.explainedVideo
                val lesson = explainVideo?.lesson
                if (lesson != null) {
                    val lessonCourse = lesson.course
                    viewModel.analyticController.trackCalendarEvent(
                        courseId = lessonCourse?.id ?: "",
                        courseName = lessonCourse?.englishName ?: "",
                        lessonId = lesson.lessonId
                    )
                }
                explainVideo?.let { viewModel.launchWithContext { viewModel.openAnswerVideo(it) } }
            }

            is DiscussionUIEvent.CreateRelatedQuestion -> {
                flows.apply {
                    currentQuestion = event.contentQuestion
                    viewModel.analyticController.trackOpenScreen(currentQuestion?.id ?: "")
                    // If the user hasn't expanded the sheet, the question is sent at once and
                    // invoke returns, so trackMessage never runs on that path. Otherwise the
                    // explanation is proposed and the message is tracked.
                    if (isSheetExpandedByUser.not()) {
                        viewModel.sendQuestion(openAiPayer = false)
                        return
                    }
                    isAskAgainExplanationProposed.value = true
                }
                viewModel.analyticController.trackMessage(event.contentQuestion.id)
            }

            // Nothing to do for this event
            is DiscussionUIEvent.ShowAutomatedQuestionBottomSheet -> Unit
            is DiscussionUIEvent.AnswerToAutomatedQuestion -> viewModel.contentQuestionController.openContent(
                source = flows.getArgs()?.courseId ?: "",
                contentId = viewModel.getContentId() ?: ContentId.Empty,
                discussionId = flows.getArgs()?.discussionId ?: "",
                videoDuration = flows.getArgs()?.videoDuration
            )

            is DiscussionUIEvent.BottomSheetStateUpdated -> {
                val questionsController = viewModel.questionsController
                // Sheet moves are ignored while discussions are closed.
                if (questionsController.isDiscussionsOpen().not()) return
                val newValue = when (event.state) {
                    SheetValue.Expanded -> ContentState.EXPANDED
                    SheetValue.PartiallyExpanded -> ContentState.HALF
                    SheetValue.Hidden -> ContentState.HIDDEN
                }
                // Hidden closes the questions and returns before sheetValueFlow is written, so
                // that flow keeps its last visible value.
                if (event.state == SheetValue.Hidden) {
                    questionsController.closeQuestions(false)
                    return
                }
                flows.sheetValueFlow.value = event.state
                // The flow is written before setContentState, so the stored sheet value is already
                // current when the content state changes.
                questionsController.setContentState(newValue)
            }

            // The hidden timestamp sheet clears the controller's flag (isLoading reads it once), whose
            // observer hides the sheet, so the next Edit raises it again.
            is DiscussionUIEvent.HideQuestionTimestampInput -> viewModel.contentQuestionController.isLoading()
        }
    }
}
