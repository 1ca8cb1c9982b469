/*
 * The message input dialog's view state: the flows and accessors MessageInputFlows hands over, in
 * the order it builds them. The accessors read the flows' plain fields when called.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.net.Uri
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds three kinds of members. Each StateFlow gives a new collector its current value at once and
 * skips a value equal to the one before, so setting the same text or flag again emits nothing. The
 * two SingleEventFlow fields carry signals for the image source chooser and for hiding the
 * keyboard. requestKeyboard acts instead of reading. keyboardVisibleFlow has no current value,
 * while isKeyboardShown is read by a call, and getPictureUri stands beside the pictureUri flow for
 * reads outside a collector.
 */
class MessageInputViewState(
    val keyboardVisibleFlow: Flow<Boolean>,
    val sendEnabled: StateFlow<Boolean>,
    val getPictureUri: () -> Uri?,
    val isKeyboardShown: () -> Boolean,
    val getCameraImageUri: () -> Uri?,
    val isTimestampShown: () -> Boolean,
    val pictureUri: StateFlow<Uri?>,
    val maxLength: StateFlow<Int>,
    val cursorPosition: StateFlow<Int>,
    val draftText: StateFlow<String>,
    val inputEnabled: StateFlow<Boolean>,
    val messageText: StateFlow<String>,
    val textColor: StateFlow<Colors>,
    val lineCount: StateFlow<Int>,
    val selectionEnd: StateFlow<Int>,
    val iconColor: StateFlow<Colors>,
    val previewVisible: StateFlow<Boolean>,
    val pickerVisible: StateFlow<Boolean>,
    val uiType: StateFlow<MessageInputDialogUiType>,
    val requestKeyboard: () -> Unit,
    val loading: StateFlow<Boolean>,
    val selectionStart: StateFlow<Boolean>,
    val fullPreviewVisible: StateFlow<Boolean>,
    val imageSourceChooserEvent: SingleEventFlow<Unit?>,
    val iconRes: StateFlow<Int>,
    val fieldsEditable: StateFlow<Boolean>,
    val hideKeyboardEvent: SingleEventFlow<Unit>,
) : CommonViewState()
