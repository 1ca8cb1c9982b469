/*
 * Holds the message input dialog's observable state as StateFlows and a few plain variables, and
 * wraps them in one MessageInputViewState that viewState returns. For cameraImageUri,
 * keyboardShown, showTimestamp and the current picture, the view state gets function references
 * rather than values. Those references read the field when called, so later assignments are seen
 * without rebuilding the state. The activity result callback writes pictureUri, showTimestamp and
 * cameraImageUri here, and the screen reads them through the view state.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputArgs
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class MessageInputFlows(
    savedStateHandle: SavedStateHandle,
    opeAiQuestionHost: (() -> Any?)?,
    uri: Uri?,
    isKeyboardVisibleFlow: Flow<Boolean>,
    messageContent: MessageContentItem?
): CommonViewModelFlows<MessageInputViewState, MessageInputArgs>(savedStateHandle) {

    /**
     * Computed once from the args class, so every read returns the same key.
     */
    override val argsKey: String = simpleNameOf(MessageInputArgs::class)

    val imageSourceChooserEvent: SingleEventFlow<Unit?> = SingleEventFlow()
    val opeAiQuestionHost: (() -> Any?)? = opeAiQuestionHost
    val keyboardVisibleFlow: Flow<Boolean> = isKeyboardVisibleFlow
    val sendEnabled = MutableStateFlow(true)
    val messageContent: MessageContentItem? = messageContent
    val selectedMessage: MessageContentItem? get() = messageContent

    val previewVisible = MutableStateFlow(false)
    val pickerVisible = MutableStateFlow(false)
    val uiType: MutableStateFlow<MessageInputDialogUiType> = MutableStateFlow(MessageInputDialogUiType.COMMON)

    override val viewState: MessageInputViewState get() = viewStateHolder

    /** Debounced keyboard visibility turned around: true once the keyboard has gone. */
    val keyboardHidden: Flow<Boolean> = isKeyboardVisibleFlow.map { !it }
    val dismissEvent: SingleEventFlow<Unit> = SingleEventFlow()
    /** Asks the screen to hide the soft keyboard. */
    val hideKeyboardEvent: SingleEventFlow<Unit> = SingleEventFlow()
    val iconRes: MutableStateFlow<Int> = MutableStateFlow(2131231723)
    /** False while a request runs, so the input can't be edited. */
    val fieldsEditable: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Starts from the uri passed to the constructor, so the dialog can open with a picture already
     * attached; null means no picture.
     */
    val pictureUri: MutableStateFlow<Uri?> = MutableStateFlow(uri)
    val maxLength: MutableStateFlow<Int> = MutableStateFlow(300)
    val cursorPosition: MutableStateFlow<Int> = MutableStateFlow(0)
    val draftText: MutableStateFlow<String> = MutableStateFlow("")
    val inputEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val textColor: MutableStateFlow<Colors> = MutableStateFlow(Colors.TextBasicMain)
    val lineCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectionEnd: MutableStateFlow<Int> = MutableStateFlow(0)
    val iconColor: MutableStateFlow<Colors> = MutableStateFlow(Colors.VectorBasicMain)
    /**
     * Assigned in the init block below rather than at declaration, so viewState returns it only
     * after construction has finished.
     */
    private val viewStateHolder: MessageInputViewState

    val loading = MutableStateFlow(false)
    val selectionStart = MutableStateFlow(false)
    val fullPreviewVisible = MutableStateFlow(false)

    var cameraImageUri: Uri? = null
    val messageText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Taken from the args' shouldOpenKeyboardWithDelay flag, and false when there are no args or
     * the flag is null; a granted camera permission later sets it to true.
     */
    var showTimestamp: Boolean = getArgs()?.shouldOpenKeyboardWithDelay ?: false
    /**
     * Set to true by requestKeyboard; nothing in this class sets it back to false.
     */
    var keyboardShown: Boolean = false

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below every flow it passes; moved above them, it would hand uninitialised fields to the
     * view state.
     */
    init {
        viewStateHolder = MessageInputViewState(
            keyboardVisibleFlow = isKeyboardVisibleFlow,
            sendEnabled = sendEnabled,
            getPictureUri = ::currentPictureUri,
            isKeyboardShown = ::isKeyboardShown,
            getCameraImageUri = ::currentCameraImageUri,
            isTimestampShown = ::isTimestampShown,
            pictureUri = pictureUri,
            maxLength = maxLength,
            cursorPosition = cursorPosition,
            draftText = draftText,
            inputEnabled = inputEnabled,
            messageText = messageText,
            textColor = textColor,
            lineCount = lineCount,
            selectionEnd = selectionEnd,
            iconColor = iconColor,
            previewVisible = previewVisible,
            pickerVisible = pickerVisible,
            uiType = uiType,
            requestKeyboard = ::requestKeyboard,
            loading = loading,
            selectionStart = selectionStart,
            fullPreviewVisible = fullPreviewVisible,
            imageSourceChooserEvent = imageSourceChooserEvent,
            iconRes = iconRes,
            fieldsEditable = fieldsEditable,
            hideKeyboardEvent = hideKeyboardEvent,
        )
    }

    private fun currentPictureUri(): Uri? = pictureUri.value

    private fun isKeyboardShown(): Boolean = keyboardShown

    private fun currentCameraImageUri(): Uri? = cameraImageUri

    private fun isTimestampShown(): Boolean = showTimestamp

    /**
     * Reached through the requestKeyboard reference given to the view state; it only records that
     * the keyboard was requested.
     */
    private fun requestKeyboard() {
        keyboardShown = true
    }
}
