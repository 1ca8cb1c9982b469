/*
 * Keeps the message input dialog's state as mutable flows with default values. It exposes them to
 * the UI through a single MessageInputViewState, together with the onAction handler. Arguments
 * come from the SavedStateHandle through the base class.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputArgs
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType
import kotlinx.coroutines.flow.MutableStateFlow

class MessageInputFlows(
    savedStateHandle: SavedStateHandle,
    val messageContentItem: MessageContentItem?
) : CommonViewModelFlows<MessageInputViewState, MessageInputArgs>(savedStateHandle) {

    /**
     * Keyed to MessageInputArgs through simpleNameOf, so the base class reads the arguments under
     * that class's name.
     */
    override val argsKey: String = simpleNameOf(MessageInputArgs::class)

    val visibleFlow = MutableStateFlow(true)
    val isSubmittingFlow = MutableStateFlow(false)
    val isUploadingFlow = MutableStateFlow(false)
    val inputTextFlow = MutableStateFlow("")
    val countFlow = MutableStateFlow(0)
    val textColorFlow = MutableStateFlow(Colors.TextBasicMain)
    /**
     * The count starts at 0 and the length limit defaults to 300 characters until something else
     * sets it.
     */
    val maxLengthFlow = MutableStateFlow(300)
    val hintFlow = MutableStateFlow("")
    val heightFlow = MutableStateFlow(0)
    val minHeightFlow = MutableStateFlow(0)
    val iconColorFlow = MutableStateFlow(Colors.VectorBasicMain)
    val uiTypeFlow: MutableStateFlow<MessageInputDialogUiType> = MutableStateFlow(MessageInputDialogUiType.COMMON)
    val isEnabledFlow = MutableStateFlow(false)

    /**
     * This is false when there are no arguments or the flag is unset. It is a var, so it can be
     * reset after the first keyboard opening.
     */
    var isFromArgs = args?.shouldOpenKeyboardWithDelay ?: false

    /**
     * The flows are passed by position, so this order must match the MessageInputViewState
     * constructor. onAction is passed as a function reference, so the view can send actions back
     * here.
     */
    override val viewState: MessageInputViewState = MessageInputViewState(
        visibleFlow,
        ::onAction,
        maxLengthFlow,
        countFlow,
        hintFlow,
        isEnabledFlow,
        inputTextFlow,
        textColorFlow,
        heightFlow,
        minHeightFlow,
        iconColorFlow,
        uiTypeFlow,
        isSubmittingFlow,
        isUploadingFlow
    )
}
