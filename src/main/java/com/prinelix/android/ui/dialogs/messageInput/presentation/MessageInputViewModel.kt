/*
 * Drives the dialog where a student writes a new question or edits an existing one on lesson
 * content. Setup reads the message content item shared with the content question controller to set
 * the starting text, the length limits, the send button state and an optional attachment chip.
 * observe links every way the input can close (a lesson content signal, hide-input events, the
 * keyboard staying hidden) and shows the keyboard on resume. Each submit path runs one interactor,
 * turns the fields back on, tells the controller the result and closes the input through
 * onHideInputMessage.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.controllers.contentQuestion.domain.entity.ContentQuestionEntity
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputArgs
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.CreateQuestionInteractor
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.InboxStudentCreateQuestionInteractor
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.UpdateQuestionInteractor
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor.CreateRelatedQuestionInteraction
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.drabeRex.domain.dto.AvailableFileExtension
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The flows are built from saved state plus the controller's current message content item, so both
 * start from the same item.
 */
@HiltViewModel
class MessageInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val keyboardController: IKeyboardController,
    private val createQuestionInteractor: CreateQuestionInteractor,
    private val updateQuestionInteractor: UpdateQuestionInteractor,
    private val createRelatedQuestionInteraction: CreateRelatedQuestionInteraction,
    private val inboxStudentCreateQuestionInteractor: InboxStudentCreateQuestionInteractor,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val lessonContentController: ILessonContentController,
    internal val contentQuestionController: IContentQuestionController,
    private val inboxController: IInboxController,
    private val courseInteractor: CourseInteractor,
    private val lessonController: ILessonController,
) : CommonFlowViewModel<MessageInputViewState, MessageInputFlows, MessageInputArgs>(
    MessageInputFlows(savedStateHandle, contentQuestionController.sharedFlow().controller.flows.messageContentItem),
), IComposeNavigationViewModel {

    /**
     * Holds the delayed keyboard-show job started on the first resume, so onStop can cancel it
     * before it fires.
     */
    private var observeJob: Job? = null

    init {
        registerInteractors(
            createQuestionInteractor,
            updateQuestionInteractor,
            createRelatedQuestionInteraction,
            inboxStudentCreateQuestionInteractor,
        )

        // Starts as an empty string when there is no item or the item has no text, so the field
        // never starts null.
        viewModelFlows.text.value = contentQuestionController.sharedFlow().controller.flows.messageContentItem?.text.orEmpty()

        val isSingleAnswer = contentQuestionController.sharedFlow().isSingleAnswer()
        // The pair is the warning threshold first and the hard maximum second: a single-answer
        // question warns at 200 characters and caps at 300, any other warns at 900 and caps at
        // 1000.
        val limit = when (isSingleAnswer) {
            true -> 200 to 300
            false -> 900 to 1000
        }

        viewModelFlows.lengthWarningThreshold.value = limit.first
        viewModelFlows.maxLength.value = limit.second

        // This block runs only when the shared item has a content id. The attachment shows only
        // for a single-answer question on a video or on a PDF file.
        contentQuestionController.sharedFlow().controller.flows.messageContentItem?.contentId?.let { contentId ->
            viewModelFlows.showAttachment.value =
                contentQuestionController.sharedFlow().isSingleAnswer() && (contentId is ContentId.VideoId || (contentId is ContentId.FileContentId && contentId.extension == AvailableFileExtension.PDF))
            if (viewModelFlows.showAttachment.value) {
                val video = contentQuestionController.sharedFlow().controller.flows.messageContentItem?.timestamp
                // Only a video sets the icon, title, colours and timestamp, so a PDF attachment
                // keeps whatever defaults MessageInputFlows gives these flows.
                if (contentId is ContentId.VideoId) {
                    viewModelFlows.attachmentIconRes.value = R.drawable.ic_play_circle_outline_24
                    viewModelFlows.attachmentTitleRes.value = R.string.questions_stepVideoTitle
                    viewModelFlows.attachmentTextColor.value = Colors.TextBasicMain
                    viewModelFlows.attachmentBorderColor.value = Colors.BorderBasicActive
                    // Left empty when the item has no timestamp or when formatTimestamp returns
                    // null.
                    viewModelFlows.timestampText.value = if (video != null) {
                        VideoEntity.formatTimestamp(video) ?: ""
                    } else {
                        ""
                    }
                }
            }
        }

        // This must run after maxLength is set above, because it compares the starting text
        // against that limit.
        updateHintAndEnabled()
    }

    /**
     * A back press closes the input: the keyboard is hidden and the controller is told the input
     * closed.
     */
    override fun onStart() {
        onClose()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Only a true value acts. The keyboard is hidden before the close, and false values are
        // ignored.
        lessonContentController.sharedFlow().shouldCloseInput.observe {
            if (it) {
                hideKeyboard()
                onClose()
            }
        }

        contentQuestionController.sharedFlow().hideInputEvent.observeWhen(lifecycleOwner) {
            onHideInputMessage()
        }

        // Skip the current keyboard state and react only once it becomes hidden
        keyboardController.sharedFlow().isKeyboardVisible
            .drop(1)
            .debounce(700)
            .filter {
                !it
            }
            .observeWhen(lifecycleOwner) {
                onKeyboardHidden()
            }

        lifecycleOwner.lifecycle
            .addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // The first resume shows the keyboard after a delay through a job that can be
                    // cancelled. Every later resume sets showKeyboard at once.
                    if (viewModelFlows.isFirstResume) {
                        viewModelFlows.isFirstResume = false
                        observeJob = this@MessageInputViewModel.onResume()
                        return
                    }
                    viewModelFlows.showKeyboard.value = true
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    // This cancels only the first-resume job, so a stop within 300 ms of that
                    // resume means the keyboard is never shown by it.
                    observeJob?.cancel()
                }
            })
    }

    /**
     * Waits 300 ms before asking for the keyboard, and returns the job so the caller can cancel
     * it.
     */
    private fun onResume(): Job = launchWithContext {
        delay(300)
        viewModelFlows.showKeyboard.value = true
    }

    @Composable
    override fun Content() = super<IComposeNavigationViewModel>.Content()

    /**
     * The keyboard is hidden before the controller hears about the close, all inside one launched
     * coroutine.
     */
    fun onClose() {
        launchWithContext {
            viewModelFlows.showKeyboard.value = false
            keyboardController.hideKeyboard()
            contentQuestionController.onInputClosed()
        }
    }

    fun setFieldsEditable(value: Boolean) {
        launchWithContext {
            // This writes only when the current value is the opposite one. If the value already
            // matches, nothing is emitted.
            viewModelFlows.fieldsEditable.compareAndSet(!value, value)
        }
    }

    private fun updateHintAndEnabled() {
        // Reads the controller's shared item, not viewModelFlows.text, and trims it. For example,
        // "   " trims to empty and disables send, and 301 characters with a 300 limit disables it
        // too.
        val textContent = contentQuestionController.sharedFlow().controller.flows.messageContentItem?.text.orEmpty().trim()
        viewModelFlows.isSendEnabled.value = textContent.isNotEmpty() && textContent.length <= viewModelFlows.maxLength.value
    }

    override fun showApiError(error: ApiError?) {
        // A null error is ignored and nothing is shown.
        if (error != null) {
            apiErrorCallback.get().showError(IApiErrorCallback.ShowError.Api(error))
        }
    }

    /**
     * The keyboard is hidden and the controller is told the input is hidden. After that, onClose
     * launches its own coroutine to finish the close.
     */
    private fun onHideInputMessage() {
        launchWithContext {
            hideKeyboard()
            contentQuestionController.onInputHidden()
            onClose()
        }
    }

    private fun onKeyboardHidden() {
        launchWithContext {
            hideKeyboard()
            onClose()
        }
    }

    fun onTimestampClicked() {
        launchWithContext {
            // The keyboard is hidden first, so tapping the timestamp always dismisses it. Seeking
            // and analytics happen only for video content.
            viewModelFlows.showKeyboard.tryEmit(false)
            if (viewModelFlows.messageContentItem?.contentId?.type == ContentQuestionContentType.Video) {
                analyticsController.trackTimestampClicked()
                contentQuestionController.seekToTimestamp()
            }
        }
    }

    private suspend fun hideKeyboard() {
        viewModelFlows.showKeyboard.tryEmit(false)
        keyboardController.hideKeyboard()
    }

    /**
     * Returns true when the error was fully handled and shown here, and false to leave it to the
     * caller's error response. The controller's onQuestionError is called for every error,
     * including null.
     */
    private suspend fun handleError(error: ApiError?): Boolean {
        // Runs before the type checks below, so they see the type as this call leaves it.
        error?.markHiddenIfNotFound()
        contentQuestionController.onQuestionError()
        return when {
            // An inactive subscription resets and reloads the course and inbox destinations before
            // showing the error.
            error?.type === ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                hideKeyboard()
                globalCallback.get().onAction(GlobalAction.ResetAndReload(listOf(NavEndpoint.COURSE, NavEndpoint.INBOX)))
                showApiError(error)
                true
            }

            // A hidden resource resets the lesson and inbox destinations, reloads the lesson, then
            // shows the error.
            error?.type === ApiErrorType.HIDDEN_RESOURCE -> {
                hideKeyboard()
                globalCallback.get().onAction(GlobalAction.ResetAndReload(listOf(NavEndpoint.LESSON, NavEndpoint.INBOX)))
                lessonController.reloadLesson()
                showApiError(error)
                true
            }

            error?.type === ApiErrorType.RE_ASK_NOT_AVAILABLE -> {
                // The type becomes the generic ERROR, so the user sees the generic error message.
                error?.type = ApiErrorType.ERROR
                showApiError(error)
                true
            }

            else -> false
        }
    }

    /**
     * With no content, the call sends an empty id and the UNKNOWN__ type. Success wraps the result
     * with a null first field, then tracks analytics with a course fetched by the args course id,
     * or an empty id when args are missing.
     */
    internal fun createQuestion(
        content: ContentId?,
        textContent: String,
        messageContentItem: MessageContentItem?,
    ) {
        launchWithContext {
            val result = createQuestionInteractor.execute(
                content?.id.orEmpty(),
                content?.type ?: ContentQuestionContentType.UNKNOWN__,
                textContent,
                messageContentItem?.timestamp,
                messageContentItem?.linkedContent,
                object : ISimpleNetworkErrorResponse {
                    // Fields are turned back on before the error is handled, so the user can
                    // retry.
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        setFieldsEditable(true)
                        return handleError(error)
                    }
                },
            )

            contentQuestionController.onQuestionCreated(CreatedContentQuestionData(null, result))
            setFieldsEditable(true)
            val lesson = lessonContentController.currentState().contentFlow.value?.lesson
            val course = courseInteractor.getCourse(viewModelFlows.args?.courseId.orEmpty(), false, null)
            ContentQuestionEntity.trackQuestionCreated(contentQuestionController, lesson, course, analyticsController)
            this.onHideInputMessage()
        }
    }

    /**
     * Unlike the other paths, the error response here skips handleError. It changes the type to
     * ERROR, waits 100 ms and returns false, so subscription and hidden-resource errors get no
     * special handling.
     */
    internal fun createRelatedQuestion(
        parentSubmissionId: String,
        description: String,
        messageContentItem: MessageContentItem?,
    ) {
        launchWithContext {
            val result = createRelatedQuestionInteraction.execute(
                parentSubmissionId,
                description,
                messageContentItem?.timestamp,
                object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        contentQuestionController.onQuestionError()
                        setFieldsEditable(true)
                        error?.type = ApiErrorType.ERROR
                        delay(100L)
                        return false
                    }
                },
            )

            // The interactor result goes to the controller as it is, without wrapping.
            contentQuestionController.onQuestionCreated(result)
            setFieldsEditable(true)
            val lesson = lessonContentController.currentState().contentFlow.value?.lesson
            val course = courseInteractor.getCourse(viewModelFlows.args?.courseId.orEmpty(), false, null)
            ContentQuestionEntity.trackQuestionCreated(contentQuestionController, lesson, course, analyticsController)
            this.onHideInputMessage()
        }
    }

    /**
     * Replies to an automated question by its id, or by an empty id when the item has none.
     */
    internal fun createQuestionToAutomatedQuestion(
        messageContentItem: MessageContentItem?,
        textContent: String,
    ) {
        launchWithContext {
            val createdQuestion = inboxStudentCreateQuestionInteractor.execute(
                messageContentItem?.automatedQuestionId.orEmpty(),
                textContent,
                messageContentItem?.timestamp,
                object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        setFieldsEditable(true)
                        return handleError(error)
                    }
                },
            ) ?: return@launchWithContext

            // The copy clears automatedQuestion before the controller gets it. This path tracks no
            // analytics but marks the inbox for refresh.
            val question = createdQuestion.copy(automatedQuestion = null)
            setFieldsEditable(true)
            contentQuestionController.onQuestionCreated(CreatedContentQuestionData(null, question))
            inboxController.markForRefresh(true)
            this.onHideInputMessage()
        }
    }

    /**
     * The image input is sent as it stands, and isImageDeleted defaults to false when there is no
     * item.
     */
    internal fun editQuestion(
        question: ContentQuestion,
        messageContentItem: MessageContentItem?,
        textContent: String,
        prevQuestion: ContentQuestion,
    ) {
        launchWithContext {
            val result = updateQuestionInteractor.execute(
                question.id,
                question.contentId,
                textContent,
                messageContentItem?.timestamp,
                messageContentItem?.imageInput,
                messageContentItem?.isImageDeleted ?: false,
                object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        setFieldsEditable(true)
                        when (error?.type) {
                            // NOT_FOUND gives the controller the question as it was before the
                            // edit.
                            ApiErrorType.NOT_FOUND -> contentQuestionController.onQuestionNotFound(prevQuestion)
                            // ALREADY_ANSWERED_ERROR is changed to the generic ERROR before
                            // handleError, so no handleError branch matches and the call returns
                            // false.
                            ApiErrorType.ALREADY_ANSWERED_ERROR -> {
                                contentQuestionController.onQuestionError()
                                if (error?.type === ApiErrorType.ALREADY_ANSWERED_ERROR) {
                                    error?.type = ApiErrorType.ERROR
                                }
                            }

                            else -> {}
                        }
                        return handleError(error)
                    }
                },
            )

            // Here the input closes before the controller gets the updated question, which is the
            // reverse of the create paths.
            this.onHideInputMessage()
            contentQuestionController.onQuestionUpdated(result)
            setFieldsEditable(true)
        }
    }
}
