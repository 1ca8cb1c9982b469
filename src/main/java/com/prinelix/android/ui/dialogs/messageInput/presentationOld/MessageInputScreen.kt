/*
 * Draws the message input dialog. The first overload resolves the view model from its lambda and
 * passes that model's view state and onUIEvent to the second. The second collects each flow in the
 * state as Compose state and turns every widget callback into a MessageInputUIEvent. When
 * fullPreviewVisible is true, the whole screen is replaced by an image viewer for the current
 * picture. Otherwise a column shows a tap-to-close area above the input widget.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SimpleMessageInputListener
import com.prinelix.android.ui.common.widjets.compose.UULAMessageInputCompose
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
import com.prinelix.android.ui.dialogs.imageViewer.presentation.ImageViewerCompose
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputUIEvent

@Composable
fun MessageInputScreen(viewModel: () -> MessageInputViewModel) {
    // The lambda is invoked for each use, so the state and the event handler both come from
    // whatever view model it returns.
    val state = viewModel().viewState
    val vm = viewModel()

    MessageInputScreen(state = state, onEvent = vm::onUIEvent)
}

@Composable
fun MessageInputScreen(
    state: MessageInputViewState,
    onEvent: (MessageInputUIEvent) -> Unit,
) {
    // Each collector recomposes this screen when its flow changes; the value given here is what
    // the first composition sees until collection delivers the flow's own value.
    val fullPreviewVisible by state.fullPreviewVisible.collectAsState(false)
    val message by state.messageText.collectAsState()
    val picture by state.pictureUri.collectAsState(null)
    val previewVisible by state.previewVisible.collectAsState(true)
    val sendMessageEnabled by state.sendEnabled.collectAsState(true)
    val uiType by state.uiType.collectAsState(MessageInputDialogUiType.COMMON)
    val cursorPosition by state.cursorPosition.collectAsState(0)
    val maxLength by state.maxLength.collectAsState()
    val inputEnabled by state.inputEnabled.collectAsState(false)
    val draftText by state.draftText.collectAsState("")
    val lineCount by state.lineCount.collectAsState(0)
    val textColor by state.textColor.collectAsState(Colors.TextBasicMain)
    val selectionEnd by state.selectionEnd.collectAsState(0)
    val iconColor by state.iconColor.collectAsState(Colors.VectorBasicMain)
    // Reading the value subscribes this composable to pickerVisible, so it recomposes when that
    // flow changes.
    state.pickerVisible.collectAsState().value
    val loading by state.loading.collectAsState(false)
    val iconRes by state.iconRes.collectAsState()
    val fieldsEditable by state.fieldsEditable.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(state) { state.hideKeyboardEvent.collect { keyboardController?.hide() } }

    // remember has no keys, so this listener is built once and keeps calling the onEvent captured
    // in the first composition. A different handler passed on a later recomposition is not picked
    // up.
    val callback = remember {
        object : SimpleMessageInputListener() {

            override fun onSendClick() {
                onEvent(MessageInputUIEvent.SendMessageClicked)
            }

            override fun onRemoveImageClick() {
                onEvent(MessageInputUIEvent.RemovePicture)
            }

            override fun onZoomImageClick() {
                onEvent(MessageInputUIEvent.FullPreviewClicked)
            }

            override fun onAddImageClick() {
                onEvent(MessageInputUIEvent.ShowImageSourceTypeChooser)
            }

            override fun onTextChanged(text: String) {
                onEvent(MessageInputUIEvent.MessageUpdated(text))
            }

            override fun onFocusRequested() {
                onEvent(MessageInputUIEvent.KeyboardShown)
            }

            override fun onTimestampClick() {
                onEvent(MessageInputUIEvent.TimestampClicked)
            }
        }
    }

    if (fullPreviewVisible) {
        // Reads the picture through getPictureUri, which returns pictureUri's current value at
        // call time; with no picture, the viewer gets an empty string.
        val data = ImageViewerDialogArgs(state.getPictureUri()?.toString() ?: "")
        // Closing the viewer sends CloseZoomImage; nothing of the input is shown until
        // fullPreviewVisible turns false again.
        ImageViewerCompose(data,  { onEvent(MessageInputUIEvent.CloseZoomImage) })
    } else {
        Column(
            modifier = Modifier.fillMaxSize().withTestTags(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tapping the empty area above the input closes the dialog
            Spacer(Modifier.fillMaxWidth().weight(1f).clickableWithoutRipple { onEvent(MessageInputUIEvent.Close) })

            // The widget gets draftText as its timestamp text, lineCount as its counter threshold
            // and the video decoration (iconRes, cursorPosition's text, colours) behind
            // sendEnabled, multiline with at most 7 lines.
            UULAMessageInputCompose(
                text = message,
                counterThreshold = lineCount,
                maxLength = maxLength,
                isMultiline = true,
                maxLines = 7,
                imageUri = picture,
                enabled = fieldsEditable,
                showAvatar = sendMessageEnabled,
                canAddImage = previewVisible,
                timestampText = draftText,
                avatarRes = iconRes,
                avatarTextRes = cursorPosition,
                uiColor = textColor,
                vectorColor = iconColor,
                type = uiType,
                listener = callback,
                sendEnabled = inputEnabled,
                showKeyboard = loading)
        }
    }
}
