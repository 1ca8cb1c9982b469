/*
 * Drives the message input dialog that creates, edits or follows up a content question, working
 * from the selected message held in the content question controller's shared state. On
 * construction it copies that message's text into the input flows and sets length limits. For
 * video content in large mode it also sets fixed decoration values. Sending goes through
 * onSendMessageClicked, which first uploads any local image and then calls itself again. It then
 * hands off by message type to one create, edit or related-question suspend method. Each path
 * locks the fields while a request runs, unlocks them on completion or network error, and usually
 * ends in dismiss, which reloads the controller and closes the dialog.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.net.Uri

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ICommonNetworkResponse
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.models.UploadedImage
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.models.contentQuestion.QaImageInput
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageType
import com.prinelix.android.ui.controllers.contentQuestion.domain.entity.ContentQuestionEntity
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.keyboard.KeyboardSharedFlow
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputArgs
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputUIEvent
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.CreateQuestionInteractor
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.InboxStudentCreateQuestionInteractor
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.UpdateQuestionInteractor
import com.prinelix.android.ui.dialogs.messageInput.domain.interactor.UploadImageInteractor
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor.CreateRelatedQuestionInteraction
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.drabeRex.domain.dto.AvailableFileExtension

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The flows are built from the saved state, a lambda that reads the controller state whenever it
 * is called, the current image uri, the selected message and the keyboard visibility flow. On the
 * keyboard flow, drop(1) skips the first emission, which for a state flow is the value present at
 * subscription. debounce(700) then passes a change only after 700 ms with no newer one, so a quick
 * hide and show emits nothing.
 */
private fun IContentQuestionController.sharedState() = currentState() as ContentQuestionSharedFlow?

private fun IContentQuestionController.selectedMessage() = sharedState()?.messageContentItem?.invoke() as MessageContentItem?

@HiltViewModel
class MessageInputViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val keyboardController: IKeyboardController,
    private val createQuestionInteractor: CreateQuestionInteractor,
    private val updateQuestionInteractor: UpdateQuestionInteractor,
    private val uploadImageInteractor: UploadImageInteractor,
    private val createRelatedQuestionInteraction: CreateRelatedQuestionInteraction,
    private val inboxStudentCreateQuestionInteractor: InboxStudentCreateQuestionInteractor,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val lessonContentController: ILessonContentController,
    internal val contentQuestionController: IContentQuestionController,
    private val inboxController: IInboxController,
    private val courseInteractor: CourseInteractor,
    private val lessonController: ILessonController,
) :
    MessageInputContract.ViewModel,
    CommonFlowViewModel<
        MessageInputViewState,
        MessageInputFlows,
        MessageInputArgs>(
        MessageInputFlows(
            savedStateHandle,
            { contentQuestionController.sharedState()?.imageUri?.invoke() },
            contentQuestionController.sharedState()?.imageUri?.invoke() as Uri?,
            (keyboardController.currentState() as KeyboardSharedFlow).isVisibleState.drop(1).debounce(700),
            contentQuestionController.selectedMessage())),
    IComposeNavigationViewModel {

    // Each access returns the base class's viewModelFlows, so it always refers to the same
    // instance.
    private val viewModelFlow
        get() = viewModelFlows

    // Order matters: maxLength must be set before updateSendEnabled runs at the end, because that
    // method dereferences it with !!.
    init {
        addInteractors(
            createQuestionInteractor,
            updateQuestionInteractor,
            uploadImageInteractor,
            createRelatedQuestionInteraction,
            inboxStudentCreateQuestionInteractor)

        // If no message is selected, or it has no text, the input starts as an empty string.
        viewModelFlow.messageText.value =
            contentQuestionController.selectedMessage()?.message.orEmpty()

        // Large mode gets the smaller limits: 200 lines and 300 characters, against 900 lines and
        // 1000 characters otherwise.
        if (UULAApp.isLargeScreen()) {
            viewModelFlow.lineCount.value = 200
            viewModelFlow.maxLength.value = 300
        } else {
            viewModelFlow.lineCount.value = 900
            viewModelFlow.maxLength.value = 1000
        }

        if (contentQuestionController.selectedMessage() != null) {
            val contentId = contentQuestionController.selectedMessage()?.contentId

            // True only in large mode for a video, or for a file whose extension is PDF. For
            // example, a large-mode file with any other extension gives false, and any content
            // outside large mode gives false.
            viewModelFlow.sendEnabled.value =
                UULAApp.isLargeScreen() &&
                    (contentId is ContentId.VideoId ||
                        (contentId is ContentId.FileContentId &&
                            contentId.getFileExtension() == AvailableFileExtension.PDF))

            // Compared with true, so a null value counts as not enabled.
            if (viewModelFlow.sendEnabled.value == true) {
                val videoTimestamp =
                    contentQuestionController.selectedMessage()?.videoTimestamp
                // Only video content gets the preset icon, colours, cursor value and draft text. A
                // PDF passes the check above but changes nothing here.
                if (contentId is ContentId.VideoId) {
                    viewModelFlow.iconRes.value = 2131231723
                    viewModelFlow.textColor.value = Colors.BorderBasicActive
                    viewModelFlow.cursorPosition.value = 2132018975
                    viewModelFlow.iconColor.value = Colors.TextBasicMain
                    // The draft shows the formatted video timestamp, or an empty string when the
                    // message has none.
                    viewModelFlow.draftText.value =
                        videoTimestamp?.let { VideoEntity.formatDuration(it) }.orEmpty()
                }
            }
        }

        // Writes inputEnabled, not sendEnabled, so the two flags are independent.
        updateSendEnabled()
    }

    // When the debounced keyboard state reports hidden, the dialog stops its loading state and
    // closes. That path does not reload the controller. The dismiss event uses the fuller dismiss
    // path, which does reload it.
    override fun observe(lifecycleOwner: LifecycleOwner) {
        observe(viewModelFlow.keyboardHidden) { hidden ->
            if (hidden) {
                clearSending()
                closeDialog()
            }
        }
        observe(viewModelFlow.dismissEvent) { dismiss() }
    }

    // Returns true for the three error types it handles and false for all others. Every create and
    // edit path returns this value from its network error callback. The controller dialog is
    // always dismissed first, even when e is null or the type is unhandled. markHiddenIfNotFound
    // runs before the switch, so the switch sees the type as it stands after that call.
    private suspend fun handleError(e: ApiError?): Boolean {
        e?.markHiddenIfNotFound()
        contentQuestionController.dismissDialog()
        when (e?.type) {
            // Stops loading, hides the keyboard and asks the global handler to reset and reload
            // the course and inbox screens, then shows the error.
            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                viewModelFlow.loading.value = false
                viewModelFlow.hideKeyboardEvent.tryEmit(Unit)
                globalCallback.get().onGlobalAction(
                    GlobalAction.ResetAndReload(
                        listOf(
                            NavEndpoint.COURSE,
                            NavEndpoint.INBOX,
                        ),
                    ),
                )
                showApiError(e)
                return true
            }

            // Same as the subscription case, but it resets the lesson and inbox screens and also
            // refreshes the current lesson before the error is shown.
            ApiErrorType.HIDDEN_RESOURCE -> {
                viewModelFlow.loading.value = false
                viewModelFlow.hideKeyboardEvent.tryEmit(Unit)
                globalCallback.get().onGlobalAction(
                    GlobalAction.ResetAndReload(
                        listOf(
                            NavEndpoint.LESSON,
                            NavEndpoint.INBOX,
                        ),
                    ),
                )
                lessonController.refreshLesson()
                showApiError(e)
                return true
            }

            // The type is rewritten to ERROR before display, so the error is shown as a plain
            // ERROR.
            ApiErrorType.RE_ASK_NOT_AVAILABLE -> {
                e.type = ApiErrorType.ERROR
                showApiError(e)
                return true
            }

            else -> return false
        }
    }

    // Order: loading and the keyboard flag are cleared, the controller reloads its data, and then
    // the dialog closes.
    private fun dismiss() {
        clearSending()
        contentQuestionController.reload()
        closeDialog()
    }

    // Back press on the compose screen closes the dialog.
    override fun onStart() = closeDialog()

    /**
     * Закрывает Диалог
     */
    fun closeDialog() {
        // Runs in a coroutine, so the back press on the controller happens after this method has
        // returned.
        launchWithContext {
            viewModelFlow.loading.value = false
            viewModelFlow.hideKeyboardEvent.tryEmit(Unit)
            contentQuestionController.onBackPressed()
        }
    }

    /**
     * Убирает анимацию загрузки с кнопки отправки сообщения
     */
    fun clearSending() {
        // Undoes the keyboardShown flag that onSendMessageClicked sets when sending starts.
        viewModelFlow.loading.value = false
        viewModelFlow.keyboardShown = false
    }

    // Reads the content type from the flows' selected message. Only video content logs the click
    // and rewinds the lesson video to the message's timestamp. Any other type only clears loading.
    fun onTimestampClicked() {
        launchWithContext {
            viewModelFlow.loading.value = false
            when (viewModelFlow.selectedMessage?.contentId?.type) {
                ContentQuestionContentType.Video -> {
                    analyticsController.trackTimestampClicked()
                    lessonContentController.rewindVideo((viewModelFlow.selectedMessage?.videoTimestamp ?: 0) * 1000L)
                }

                else -> {}
            }
        }
    }

    /**
     * Вызывается когда кликнули на кнопку отправки сообщения
     */
    fun onSendMessageClicked() {
        // Marks sending as started. clearSending resets this flag.
        viewModelFlow.keyboardShown = true
        // All three values are read from the controller state at click time. The recursive call
        // after an image upload therefore sees the updated message.
        val selectedMessage = contentQuestionController.selectedMessage()
        val messageType =
            contentQuestionController.sharedState()?.messageContentType?.invoke() as MessageType?
        val contentQuestion =
            contentQuestionController.sharedState()?.messageQuestion?.invoke() as ContentQuestion?

        val imageLocal = selectedMessage?.imageLocal

        // Fields are locked before any branch runs. Each branch below relies on its request path,
        // or the null case, to unlock them again.
        setFieldsEditable(false)

        // An image upload runs first, on the IO dispatcher. On success, onSuccess sets imageLocal
        // to null, so the repeated call skips this branch and sends the text. The return stops the
        // text from being sent before the upload finishes.
        if (imageLocal != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // после загрузки изображения отправка повторяется уже без локального файла
                uploadImage(imageLocal, selectedMessage) { onSendMessageClicked() }
            }
            return
        }

        // Surrounding whitespace is removed. For example, "  hi \n" is sent as "hi", and a missing
        // message becomes "".
        val question = selectedMessage?.message?.trim().orEmpty()
        when (messageType) {
            MessageType.CREATE_QUESTION -> {
                val contentId = selectedMessage?.contentId
                launchWithContext { createQuestion(contentId, question, selectedMessage) }
            }

            // A request is launched only when the controller holds a question. The same object is
            // passed as both the question to update and the old copy that the NOT_FOUND handler
            // restores.
            MessageType.EDIT_QUESTION -> {
                contentQuestion?.let { editableQuestion ->
                    launchWithContext {
                        editQuestion(
                            editableQuestion,
                            question,
                            selectedMessage,
                            editableQuestion,
                        )
                    }
                }
            }

            MessageType.CREATE_RELATED_QUESTION -> {
                // A parent id equal to the AUTOMATED_QUESTION_ID marker is replaced by the
                // question's own id. Otherwise the parent id is used, falling back to the
                // question's own id and then to "". For example, parentQuestionId null and id "q1"
                // gives "q1".
                val parentQuestionId =
                    if (contentQuestion?.parentQuestionID == "AUTOMATED_QUESTION_ID") {
                        contentQuestion.id
                    } else {
                        contentQuestion?.parentQuestionID ?: contentQuestion?.id.orEmpty()
                    }
                launchWithContext {
                    createRelatedQuestion(
                        parentQuestionId = parentQuestionId,
                        question = question,
                        selectedMessage = selectedMessage,
                    )
                }
            }

            // This path identifies the target by the selected message's id, not by a content id.
            MessageType.CREATE_QUESTION_TO_AUTOMATED_QUESTION -> {
                launchWithContext {
                    createQuestionToAutomatedQuestion(
                        selectedMessage = selectedMessage,
                        question = question,
                    )
                }
            }

            // With no message type, no request is made, so the fields are unlocked at once.
            null -> {
                setFieldsEditable(true)
            }
        }
    }

    // A missing content id becomes an empty id with type UNKNOWN__. After the interactor returns,
    // the controller receives the new question as the main question with no related one. The
    // fields are unlocked, creation is tracked with the current lesson and course, and the dialog
    // is dismissed.
    private suspend fun createQuestion(
        contentId: ContentId?,
        question: String,
        selectedMessage: MessageContentItem?
    ) {
        val newContentQuestion =
            createQuestionInteractor.createQuestion(
                contentId = contentId?.id.orEmpty(),
                contentType = contentId?.type ?: ContentQuestionContentType.UNKNOWN__,
                text = question,
                videoStartSeconds = selectedMessage?.videoTimestamp,
                linkedContent = selectedMessage?.linkedContent,
                responseCallback =
                    object : ISimpleNetworkErrorResponse {
                        // Unlocks the fields before handleError, so the user can edit and retry
                        // whatever the error type is.
                        override suspend fun onNetworkError(e: ApiError?): Boolean {
                            setFieldsEditable(true)
                            return handleError(e)
                        }
                    },
            )
        contentQuestionController.onQuestionCreated(
            CreatedContentQuestionData(showReAskTip = null, createdQuestion = newContentQuestion))
        setFieldsEditable(true)
        ContentQuestionEntity.trackQuestionCreated(
            contentQuestionController,
            lessonContentController.currentState().contentFlow.value?.lesson,
            courseInteractor.getData(viewModelFlow.args?.courseId.orEmpty(), false, null),
            analyticsController)

        dismiss()
    }

    private suspend fun createQuestionToAutomatedQuestion(
        selectedMessage: MessageContentItem?,
        question: String,
    ) {
        // A null result ends the method through the elvis return. Then nothing is added to the
        // controller and dismiss is not called, so only the error callback has unlocked the
        // fields.
        val newContentQuestion =
            inboxStudentCreateQuestionInteractor.createQuestion(
                contentDiscussionId = selectedMessage?.discussionId.orEmpty(),
                text = question,
                videoStartSeconds = selectedMessage?.videoTimestamp,
                responseCallback =
                    object : ISimpleNetworkErrorResponse {
                        override suspend fun onNetworkError(e: ApiError?): Boolean {
                            setFieldsEditable(true)
                            return handleError(e)
                        }
                    },
            ) ?: return

        // The copy clears the answer before the question is handed to the controller.
        val contentQuestion =
            newContentQuestion.copy(
                answer = null,
            )

        setFieldsEditable(true)
        contentQuestionController.onQuestionCreated(
            CreatedContentQuestionData(
                null,
                contentQuestion,
            ),
        )
        // Puts the inbox into its loading state after the new question is registered.
        inboxController.setLoading(true)

        dismiss()
    }

    private suspend fun createRelatedQuestion(
        parentQuestionId: String,
        question: String,
        selectedMessage: MessageContentItem?
    ) {
        val createdContentQuestion =
            createRelatedQuestionInteraction.createRelatedQuestion(
                parentQuestionId,
                question,
                selectedMessage?.videoTimestamp,
                object : ISimpleNetworkErrorResponse {
                    // This handler does not call handleError. It dismisses the controller dialog,
                    // unlocks the fields, rewrites the type to ERROR, waits 100 ms and returns
                    // false.
                    override suspend fun onNetworkError(e: ApiError?): Boolean {
                        contentQuestionController.dismissDialog()
                        setFieldsEditable(true)
                        e?.type = ApiErrorType.ERROR
                        delay(100)
                        return false
                    }
                })

        // The interactor result is passed on as the created-question data without wrapping.
        contentQuestionController.onQuestionCreated(createdContentQuestion)
        setFieldsEditable(true)

        ContentQuestionEntity.trackQuestionCreated(
            contentQuestionController,
            lessonContentController.currentState().contentFlow.value?.lesson,
            courseInteractor.getData(viewModelFlow.args?.courseId.orEmpty(), false, null),
            analyticsController)

        dismiss()
    }

    // Sends the stored updatedAt with the request. The image fields come from the selected
    // message, where imageRemote may have just been set by uploadImage. isImageRemoved defaults to
    // false when no message is selected.
    private suspend fun editQuestion(
        contentQuestion: ContentQuestion,
        question: String,
        selectedMessage: MessageContentItem?,
        oldContentQuestion: ContentQuestion
    ) {
        // The local value shadows the parameter and holds the server's updated question, which is
        // selected after dismiss.
        val contentQuestion =
            updateQuestionInteractor.updateQuestion(
                contentId = contentQuestion.id,
                questionUpdatedAt = contentQuestion.updatedAt,
                text = question,
                videoStartSeconds = selectedMessage?.videoTimestamp,
                image = selectedMessage?.imageRemote,
                deleteImage = selectedMessage?.existingImageRemoved ?: false,
                responseCallback =
                    object : ISimpleNetworkErrorResponse {
                        override suspend fun onNetworkError(e: ApiError?): Boolean {
                            setFieldsEditable(true)
                            when (e?.type) {
                                // The controller goes back to editing the old question, and then
                                // handleError runs.
                                ApiErrorType.NOT_FOUND -> {
                                    contentQuestionController.editQuestion(oldContentQuestion)
                                }

                                // The dialog is dismissed and the type is rewritten to ERROR, so
                                // handleError's switch receives ERROR instead of
                                // ALREADY_ANSWERED_ERROR.
                                ApiErrorType.ALREADY_ANSWERED_ERROR -> {
                                    contentQuestionController.dismissDialog()
                                    if (e.type == ApiErrorType.ALREADY_ANSWERED_ERROR) {
                                        e.type = ApiErrorType.ERROR
                                    }
                                }

                                else -> {}
                            }
                            return handleError(e)
                        }
                    },
            )
        // Order: the dialog is dismissed and reloaded first, then the updated question is
        // selected, then the fields are unlocked.
        dismiss()
        contentQuestionController.selectQuestion(contentQuestion)
        setFieldsEditable(true)
    }

    // compareAndSet changes the flag only when it currently holds the opposite value. For example,
    // if it is true, setFieldsEditable(false) makes it false, and a second call has no effect. The
    // write runs in a coroutine, so it applies after this call returns.
    internal fun setFieldsEditable(value: Boolean) {
        launchWithContext {
            viewModelFlow.fieldsEditable.compareAndSet(!value, value)
        }
    }

    /**
     * Валидация поля ввода вопроса пользователя на то, что этот вопрос
     * был введен (возможность Отправить вопрос)
     */
    private fun updateSendEnabled() {
        // Counts the trimmed length of the controller's selected message text. For example, with
        // maxLength 300, 301 characters or whitespace alone both give false, and 1 to 300
        // characters give true.
        val question =
            contentQuestionController
                .selectedMessage()
                ?.message
                ?.trim()
                .orEmpty()
        val validSend = question.isNotEmpty() && question.length <= viewModelFlow.maxLength.value!!
        viewModelFlow.inputEnabled.value = validSend
    }

    /**
     * Копирует изображение в кэш, загружает его на сервер и вызывает onUploaded после успешной загрузки
     */
    private fun uploadImage(uri: Uri, selectedMessage: MessageContentItem?, onUploaded: () -> Unit) {
        // Copies the image to the cache and uploads it. cachedUri carries the copied file from the
        // first block to the second, so the upload happens only if the copy succeeded. The third
        // block passed to runAsync, run if the copy throws, only unlocks the fields.
        var cachedUri: Uri? = null
        runAsync(
            {
                showProgress()
                // Without an application context, progress is hidden and nothing is copied.
                // cachedUri stays null, so the upload block does nothing.
                val context = UULAApp.instance?.applicationContext
                if (context == null) {
                    hideProgress()
                    return@runAsync
                }
                try {
                    val resolvedUri = FileUtils.resolveToCacheFile(context, uri)
                    // A failed copy unlocks the fields, hides progress and shows an empty
                    // ApiError. A thrown exception takes the same steps but wraps the exception in
                    // the error.
                    if (resolvedUri == null) {
                        setFieldsEditable(true)
                        hideProgress()
                        showError(ApiError())
                        return@runAsync
                    }
                    cachedUri = resolvedUri
                } catch (e: Exception) {
                    setFieldsEditable(true)
                    hideProgress()
                    showError(ApiError(e, null))
                }
            },
            {
                // Nothing is uploaded when no cached file was produced.
                cachedUri?.let { resolvedUri ->
                    launchWithContext {
                        uploadImageInteractor.uploadImageToServer(
                            resolvedUri,
                            { setFieldsEditable(true) },
                            object : ICommonNetworkResponse<UploadedImage> {
                                // The local image is always cleared, which stops the repeated send
                                // from uploading again. imageRemote is set only when both id and
                                // name are non-empty. onUploaded runs either way, so a response
                                // with an empty id still sends the text without an image.
                                override fun onResponse(uploadedImage: UploadedImage) {
                                    selectedMessage?.let { selected ->
                                        selected.imageLocal = null
                                        val uploadedId = uploadedImage.getId()
                                        val uploadedName = uploadedImage.getName()
                                        if (!uploadedId.isNullOrEmpty() && !uploadedName.isNullOrEmpty()) {
                                            selected.imageRemote =
                                                QaImageInput(id = uploadedId, name = uploadedName)
                                        }
                                    }
                                    onUploaded()
                                }
                            },
                        )
                    }
                }
            },
            { setFieldsEditable(true) },
        )
    }

    /** Routes the screen's events to the dialog's actions. */
    fun onUIEvent(event: MessageInputUIEvent) {
        when (event) {
            MessageInputUIEvent.Close -> closeDialog()
            MessageInputUIEvent.CloseZoomImage -> viewModelFlow.fullPreviewVisible.value = false
            MessageInputUIEvent.FullPreviewClicked -> viewModelFlow.fullPreviewVisible.value = true
            MessageInputUIEvent.KeyboardShown -> viewModelFlow.viewState.requestKeyboard()
            is MessageInputUIEvent.MessageUpdated -> {
                viewModelFlow.messageText.value = event.text.orEmpty()
                contentQuestionController.selectedMessage()?.message = event.text
                updateSendEnabled()
            }
            MessageInputUIEvent.SendMessageClicked -> onSendMessageClicked()
            MessageInputUIEvent.TimestampClicked -> onTimestampClicked()
            MessageInputUIEvent.RemovePicture -> {
                contentQuestionController.selectedMessage()?.apply {
                    imageLocal = null
                    existingImageRemoved = imageExistingUrl != null
                }
                viewModelFlow.pictureUri.value = null
            }
            MessageInputUIEvent.ShowImageSourceTypeChooser -> viewModelFlow.imageSourceChooserEvent.tryEmit(Unit)
        }
    }

    // A null error is ignored. Otherwise the error is wrapped as an Api error and passed to the
    // shared error callback.
    override fun showApiError(e: ApiError?) {
        e ?: return
        apiErrorCallback.get().onShowError(
            IApiErrorCallback.ShowError.Api(e))
    }
}
