/*
 * Shows the discussion list of the discussion named in the screen's args and keeps it in step
 * with question events. Every refresh goes through loadDiscussion, which takes the args'
 * discussion id, fetches the questions and rebuilds flows.skeletonItems
 * from the sorted result. The selected question lives in flows.currentQuestion. The content
 * question controller's flows update it, and answering, re-asking and the delete confirmation
 * dialog read it. Deleting a question, saving an answer or getting a success event all end in
 * another loadDiscussion call.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.domain.dto.ApiError
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.arch.utils.ext.fromSharedFlow
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.DeleteQuestionInteractor
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity.DiscussionListEntity
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity.QuestionItemEntity
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor.ContentDiscussionStudentInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.toContentId
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The base state is built from the user's state flow and the controller's questionsFlow. Each cast
 * of currentState() in this class requires the controller to hold a ContentQuestionSharedFlow or
 * LessonContentControllerSharedFlow; any other type throws ClassCastException.
 */
@HiltViewModel
class DiscussionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    @QuestionsNavigationController questionsNavigationController: ISecondaryNavigationController,
    private val userInteractor: UserInteractor,
    internal val resourceUtils: ResourceUtils,
    private val featureController: IFeatureController,
    internal val questionsController: IQuestionsController,
    @AmplitudeAnalyticsClient internal val analyticController: IAnalyticsController,
    internal val inboxController: IInboxController,
    internal val notificationController: INotificationController,
	internal val contentQuestionController: IContentQuestionController,
    private val lessonContentController: ILessonContentController,
    private val contentDiscussionInteractor: ContentDiscussionStudentInteractor,
    val navigationController: INavigationController,
) : CommonFlowViewModel<DiscussionViewState, DiscussionFlows, DiscussionArgs>(
    DiscussionFlows(
        savedStateHandle = savedStateHandle,
        currentUser = userInteractor.observe(userInteractor.cacheName),
    )
), IComposeNavigationViewModel {

    /**
     * Lets the view model fetch DeleteQuestionInteractor from the ViewModel component on demand,
     * so it is not a constructor parameter.
     */
    @EntryPoint
    @InstallIn(ViewModelComponent::class)
    interface DiscussionViewModelEntryPoint {
        fun getDeleteQuestionInteractor(): DeleteQuestionInteractor
    }

    /**
     * Registers the interactor and starts the first load; no load happens when there is no lesson
     * content yet. It also observes questionFlow so flows.currentQuestion follows the controller
     * from construction onward; the question the message input selects once an edit is saved
     * reloads the list, which then shows its new text.
     */
    init {
        addInteractors(contentDiscussionInteractor)
	    launchWithContext {
		    loadDiscussion(flows.args?.discussionId)
	    }
	    contentQuestionController.attachNavigation(questionsNavigationController)
		contentQuestionController.isLoading()
	    observe((contentQuestionController.currentState() as ContentQuestionSharedFlow).errorEvents) { question ->
		    flows.currentQuestion = question as? ContentQuestion
		    onQuestionUpdated(flows.currentQuestion)
	    }
    }

    /**
     * The entry point is resolved on first access, so the delete interactor is built only when a
     * deletion actually runs.
     */
    private val entryPoint by context.lazyService(DiscussionViewModelEntryPoint::class.java)
    private val deleteQuestionInteractor by lazy { entryPoint.getDeleteQuestionInteractor() }

    /**
     * Runs when the controller reports a deletion, and clears any inbox state left from the
     * removed question.
     */
    internal fun afterQuestionDeleted() {
        launchWithContext {
            resetInbox()
        }
    }

    /**
     * onQuestionDeletedInternal runs after deleteQuestion returns, whether or not the error handler
     * fired. A failed delete therefore shows the error snackbar and still reloads the list.
     */
    internal suspend fun deleteQuestionByStudent(question: ContentQuestion) {
        deleteQuestionInteractor.deleteQuestion(
            id = question.id,
            network = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(e: ApiError?): Boolean {
                    onQuestionDeleteError()
                    return false
                }
            }
        )
        onQuestionDeletedInternal()
    }

    private fun onQuestionDeleteError() {
        launchWithContext {
            notificationController.showNegativeSnackbarRes(R.string.error_common)
        }
    }

    private fun onQuestionDeletedInternal() {
        launchWithContext {
            loadDiscussion(flows.args?.discussionId)
        }
    }

    /**
     * Returns without touching the list when the id is null. Because the error handler does
     * nothing, a failed fetch gives null, and getSortedList then receives null questions. The items are cleared
     * before refilling, so nothing from an earlier load survives.
     */
    internal suspend fun loadDiscussion(discussionId: String?) {
        if (discussionId == null) return
        val contentDiscussion = contentDiscussionInteractor.getQuestionsList(
            studentDiscussionId = discussionId,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(e: ApiError?): Boolean = false
            },
        )
        flows.pendingQuestions = DiscussionListEntity.getSortedList(contentDiscussion?.questions)
        flows.skeletonItems.clear()

        // Each item is compared with the item after it in sorted order. For the list [A, B with
        // parentQuestionID = A], A gets isFollowUp = true and previousDiscussionItem = B, while B,
        // being last, gets false and null.
        flows.skeletonItems.addAll(flows.pendingQuestions.mapIndexed { i, question ->
            val user = flows.currentUser.value
            val isFollowUp = flows.pendingQuestions.getOrNull(i + 1)?.parentQuestionID != null
            QuestionItemEntity.createQuestionItem(
                question = question,
                resourceUtils = resourceUtils,
                loggedUser = user,
                isReAskBlocked = isFollowUp,
                onClickTimecode = { sendVideoQuestionNotification(question) },
                questionRelatedToQuestionToTeacher = flows.pendingQuestions.getOrNull(i + 1),
                isTeacherReviewEnabled = !isAiReactionEnabled(),
            )
        })

        // Set from showReAskTip, and false when the fetch returned nothing.
        flows.isSheetExpandedByUser = contentDiscussion?.showReAskTip ?: false
    }

	internal suspend fun showMessageQuestionAnswered() {
		// Waits 200 ms before the snackbar; callers launch this in its own coroutine so the reload
		// is not held back.
		delay(200)
		notificationController.showPositiveSnackbarRes(R.string.question_answered)
	}

    // Opens the inbox for the video fragment around the question's timestamp, then seeks the video there
    fun sendVideoQuestionNotification(question: ContentQuestion?) {
        if (question == null) return
        val user = flows.currentUser.value
        val videoStartSeconds = question.videoStartSeconds

        // Only teachers see the inbox, and only where the inbox tab is active; everyone
        // else skips to the seek.
        if (user?.isTeacher() == true && UULAApp.isInboxTabActive()) {
            val lessonContent = (lessonContentController.currentState() as LessonContentControllerSharedFlow)
                .contentFlow.value
                .asVideoContent

            lessonContent?.video?.apply {
                // A video question matches when the question's start lies within 8 seconds of it on
                // either side, inclusive. With a video question at 100 and a question at 95, the range
                // 92..108 matches.
                val videoReference = questions?.find {
                    videoStartSeconds != null && videoStartSeconds in it.seconds - 8..it.seconds + 8
                }

                // The dialog opens for a matched video question, highlighting it. It also opens when
                // the question has no timestamp, with nothing highlighted and every video question listed.
                if (videoReference != null || videoStartSeconds == null) {
                    inboxController.openDialog(
                        videoDurationMillis = duration,
                        nameOfVideo = name,
                        highlightedQuestionId = videoReference?.id,
                        questions = questions ?: listOf()
                    )
                }
            }
        }
        // Seeking applies to every user and converts seconds to milliseconds, so 95 becomes 95000.
        if (videoStartSeconds != null) {
            lessonContentController.rewindVideo(videoStartSeconds * 1000L)
        }
    }

    override fun onStart() {
        // Closes any open questions without firing their close callback when the screen starts.
        questionsController.closeQuestions(clear = false)
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        val controller = questionsController

        // A true value opens the question UI and false closes it, again without the close
        // callback.
        controller.sharedFlow()
            .fromSharedFlow<Boolean>()
            .observeWhen(lifecycleOwner) { isQuestionAllowed ->
                if (isQuestionAllowed) flows.args?.let { questionsController.openDiscussions(it) }
                else questionsController.closeQuestions(clear = false)
            }

        controller.sharedFlow()
            .fromSharedFlow<List<*>>()
            .observeWhen(lifecycleOwner) { questions -> }

        (lessonContentController.currentState() as LessonContentControllerSharedFlow).playerCommands
            .observeWhen(lifecycleOwner) { secondsRequest -> }

	    (contentQuestionController.currentState() as ContentQuestionSharedFlow).run {
		    // Edit on a video question raises the flag (saveAnswer): the timestamp sheet comes first,
		    // and its Next or Skip opens the message input on the question.
		    loadingState.observeWhen(lifecycleOwner) { isLoading -> flows.isTimestampSheetShown.value = isLoading }

		    // Tracks the same current question as the observer in init, tied to the lifecycle
		    // owner. Each event reaches one of the two, so both reload the list after an edit.
		    errorEvents.observeWhen(lifecycleOwner) { question ->
			    flows.currentQuestion = question as? ContentQuestion
			    onQuestionUpdated(flows.currentQuestion)
		    }

		    // Reloads only when a real question arrives; null emissions are ignored.
		    navigateEvents.observeWhen(lifecycleOwner) { insertedQuestion ->
			    if (insertedQuestion != null) loadDiscussion(flows.args?.discussionId)
		    }

		    // The snackbar is launched separately so its 200 ms delay does not hold back the
		    // reload that follows.
		    closeEvents.observeWhen(lifecycleOwner) {
			    launchWithContext { showMessageQuestionAnswered() }
			    loadDiscussion(flows.args?.discussionId)
		    }

		    // A question that turned out hidden or gone resets the inbox; the list reload for
		    // this screen's own deletions comes from the deletion path itself.
		    eventFlow.observeWhen(lifecycleOwner) {
			    afterQuestionDeleted()
		    }
	    }
    }

    override fun onDialogResult(dialogState: AlertDialogState, dialogResult: DialogResult) {
        when (dialogState.requestKey) {
            "CONTENT_QUESTION_DELETE_CONFIRMATION" -> {
                // Deletion happens only on a positive answer. The question is captured by the
                // launched coroutine before the field is cleared.
                if (dialogResult == DialogResult.POSITIVE) {
                    flows.currentQuestion?.also {
                        deleteQuestion(it)
                    }
                }
                // Cleared on any answer, so cancelling also drops the selection.
                flows.currentQuestion = null
            }
            "CAMERA_PERMISSION_FOR_ATTACHMENT" -> {
                if (dialogResult == DialogResult.POSITIVE) {
                    // A positive answer opens the app's permission settings, titled with this
                    // screen's title.
                    resourceUtils.localeUtil.context.openAppSettings(title)
                }
            }
            else -> super.onDialogResult(dialogState, dialogResult)
        }
    }

	/**
	 * Clears the inbox, drops its arguments and turns off its loading flag.
	 */
	fun resetInbox() {
		inboxController.reset()
		inboxController.setInboxArgs(null)
		inboxController.setLoading(false)
	}

	/**
	 * Null while no lesson content is loaded.
	 */
	fun getContentId(): ContentId? =
		(lessonContentController.currentState() as LessonContentControllerSharedFlow).contentFlow.value?.toContentId()

	fun isAiReactionEnabled() = featureController.isEnabled(Feature.OPEN_RESPOND_AI_REACTION)

	/**
	 * Does nothing without a current question. Loading is switched on only when the question had
	 * no answer before, so editing an existing answer does not trigger it. The stored question is
	 * replaced by a copy carrying the new answer, then the list is reloaded.
	 */
	fun onAnswerSubmitted(answer: ContentQuestionAnswer) {
		flows.currentQuestion?.let { question ->
			if (question.answer == null) {
				inboxController.setLoading(true)
			}
			flows.currentQuestion = flows.currentQuestion?.copy(answer = answer)
			onQuestionUpdated(flows.currentQuestion)
		}
	}

	fun onQuestionUpdated(question: ContentQuestion?) {
		if (question == null) return

		launchWithContext { loadDiscussion(flows.args?.discussionId) }
	}

	/**
	 * Analytics receive an empty id when there is no current question. The content id falls back to ContentId.Empty and the course id to
	 * an empty string when they are missing.
	 */
	fun sendQuestion(openAiPayer: Boolean) {
		if (openAiPayer) analyticController.trackCourseSelect(flows.currentQuestion?.id.orEmpty())
		contentQuestionController.answerLinkedQuestion(
			question = flows.currentQuestion,
			contentId = getContentId() ?: ContentId.Empty,
			videoDuration = flows.args?.videoDuration,
			source = flows.args?.courseId.orEmpty()
		)
	}

	/**
	 * Runs the student deletion in the view model's coroutine context, off the dialog callback.
	 */
	internal fun deleteQuestion(question: ContentQuestion) {
		launchWithContext { deleteQuestionByStudent(question) }
	}
}
