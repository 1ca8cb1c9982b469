/*
 * Renders a message input panel: an optional avatar row with label and timestamp, then a bordered
 * box holding an optional image preview, an add-image button, a text field and a length counter,
 * and, for the common dialog type, a send button. The caller owns the text, the image and the
 * keyboard flag. The composable copies incoming text into a local TextFieldValue, forwards user
 * edits and every click to the SimpleMessageInputListener, and recomputes validity and the counter
 * from the local value. Several effects request focus on the field: when the window gains focus,
 * after the first frame, and when showKeyboard turns true. Each of them notifies the listener
 * through onFocusRequested.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ContentWrapper
import com.prinelix.android.arch.utils.InputContentWrapper
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay

@Composable
fun UULAMessageInputCompose(
    modifier: Modifier = Modifier,
    text: String,
    counterThreshold: Int,
    minLength: Int = 1,
    maxLength: Int,
    counterColor: Colors = Colors.TextBasicSecondary,
    counterErrorColor: Colors = Colors.TextAccentNegative,
    isMultiline: Boolean,
    maxLines: Int,
    imageUri: Uri? = null,
    enabled: Boolean = true,
    showAvatar: Boolean = false,
    canAddImage: Boolean = false,
    timestampText: String = "",
    avatarRes: Int = 2131231723,
    avatarTextRes: Int = 0,
    uiColor: Colors = Colors.TextBasicMain,
    vectorColor: Colors = Colors.VectorBasicMain,
    type: MessageInputDialogUiType? = MessageInputDialogUiType.COMMON,
    sendIconRes: Int = 2131231662,
    listener: SimpleMessageInputListener,
    sendEnabled: Boolean? = false,
    showKeyboard: Boolean = false,
) {
    // Local edit state holding the text and its selection, so the caret position can be
    // controlled. It is overwritten whenever the text parameter changes.
    val textFieldState = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // True only while the current length lies within minLength..maxLength. It is passed to
    // SolidButton together with sendEnabled.
    val hasChanges = remember {
        mutableStateOf(false)
    }
    // Stays empty until the remaining characters drop to counterThreshold or fewer.
    val counterText = remember {
        mutableStateOf("")
    }
    // Starts as counterColor, after which updateCounter sets it to either counterColor or
    // counterErrorColor.
    val counterTextColor = remember {
        mutableStateOf(counterColor)
    }

    val windowInfo = LocalWindowInfo.current
    val requester = remember { FocusRequester() }
    // The controller can be null, so every keyboard call below goes through the safe-call
    // operator.
    val controller = LocalSoftwareKeyboardController.current

    // Keyed on text, so this runs only when the caller passes a different string. If that string
    // differs from the field text, it replaces the field text and collapses the selection at the
    // end, placing the caret after the last character. For example, "hello" gives TextRange(5).
    LaunchedEffect(text) {
        if (textFieldState.value.text != text) {
            textFieldState.value = textFieldState.value.copy(
                text = text,
                selection = TextRange(text.length),
            )
        }
    }

    LaunchedEffect(windowInfo) {
        // snapshotFlow emits isWindowFocused each time it changes. Every time the window regains
        // focus, the field is refocused and the listener is told. Losing focus does nothing.
        snapshotFlow { windowInfo.isWindowFocused }.collect { focused ->
            if (focused) {
                requester.requestFocus()
                listener.onFocusRequested()
            }
        }
    }
    // The requester is remembered, so this runs once when the composable enters composition.
    LaunchedEffect(requester) {
        // Waiting one frame lets the focusRequester modifier on the text field attach before
        // requestFocus is called on it.
        awaitFrame()
        requester.requestFocus()
        listener.onFocusRequested()
    }
    // Focuses the field and shows the keyboard, or releases focus and hides it
    LaunchedEffect(showKeyboard) {
        if (showKeyboard) {
            // Same one-frame wait, so the requester is attached before focus is requested.
            awaitFrame()
            requester.requestFocus()
            // The listener is notified and the keyboard shown only 200 ms after focus is
            // requested. If showKeyboard changes during that wait, this effect is cancelled and
            // neither step happens.
            delay(200)
            listener.onFocusRequested()
            controller?.show()
        } else {
            // This branch also runs on the first composition when showKeyboard has its default
            // false value. Neither call suspends, so it finishes while the requester-keyed effect
            // is still waiting for its frame. That later request therefore still focuses the
            // field.
            requester.freeFocus()
            controller?.hide()
        }
    }
    // Recalculates the send state, the counter text and its color from the current input
    val updateCounter: () -> Unit = remember(minLength, maxLength, counterThreshold) {
        {
            val length = textFieldState.value.text.length
            val isValid = length in minLength..maxLength
            // Worked example with maxLength 100 and threshold 10: length 95 leaves 5, which is
            // within the threshold, so the counter shows "95/100". Length 85 leaves 15, so the
            // counter is empty. Length 103 leaves -3, so it shows "103/100".
            val counter = if (maxLength - length <= counterThreshold) "$length/$maxLength" else ""
            // The error color applies only above maxLength. A text shorter than minLength, such as
            // an empty field with minLength 1, keeps the normal color but is still invalid.
            val color = if (length <= maxLength) counterColor else counterErrorColor
            hasChanges.value = isValid
            counterText.value = counter
            counterTextColor.value = color
        }
    }
    // Keyed on the whole TextFieldValue, so this reruns on caret and selection moves as well as on
    // text edits.
    LaunchedEffect(textFieldState.value) {
        updateCounter()
    }
    // Reruns the calculation when the threshold or the length limits change even though the text
    // has not changed, so the counter can appear or disappear immediately.
    LaunchedEffect(counterThreshold, minLength, maxLength) {
        updateCounter()
    }

    /**
     * Main content with optional header, input field, image preview and counter.
     */
    Column(
        modifier = modifier
            .background(Colors.BackgroundElevation1.value, RectangleShape)
            .padding(SpacingS)
            .testTag("message_input_container"),
    ) {
        // The avatar, the optional label and the timestamp sit in one row. Each of them reports
        // its own click to the listener.
        if (showAvatar) {
            Row {
                Image(
                    painter = painterResource(id = avatarRes),
                    contentDescription = "Questioner Avatar circle",
                    modifier = Modifier
                        .padding(bottom = SpacingS)
                        .clickableWithoutRipple { listener.onAvatarClick() },
                    colorFilter = ColorFilter.tint(vectorColor.value),
                )
                // An avatarTextRes of 0 means no label, so stringResource is never called with 0.
                if (avatarTextRes != 0) {
                    FontText(
                        text = stringResource(id = avatarTextRes),
                        fontStyle = FontStyle.FOCUS_MEDIUM,
                        modifier = Modifier
                            .padding(start = SpacingS)
                            .clickableWithoutRipple { listener.onAvatarTextClick() },
                        color = uiColor,
                    )
                }
                // The timestamp is always composed when the row is shown, even if timestampText is
                // empty.
                FontText(
                    text = timestampText,
                    fontStyle = FontStyle.FOCUS_MEDIUM,
                    modifier = Modifier
                        .padding(start = SpacingXS)
                        .clickableWithoutRipple { listener.onTimestampClick() }
                        .testTag("timestamp_text"),
                    color = Colors.TextBasicAction,
                )
            }
        }
        ContentWrapper {
            /**
             * Field and send button container
             */
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingS),
            ) {
                /**
                 * Column with input field, counter, image and add image button
                 */
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .border(
                            1.dp,
                            Colors.BorderBasicActive.value,
                            RoundedCornerShape(Radius.RADIUS_X6.value),
                        )
                        .roundedBackground(
                            color = Colors.BackgroundElevation2,
                            radius = Radius.RADIUS_X6,
                        ),
                ) {
                    InputContentWrapper {
                        // The preview appears only when a Uri is given. The Uri is converted to a
                        // string and loaded as an ImageUrl.
                        if (imageUri != null) {
                            Box {
                                // The thumbnail and the zoom icon share this inner Box, and the
                                // zoom icon is centered over the 60 dp thumbnail.
                                Box(
                                    modifier = Modifier
                                        .padding(start = SpacingM, top = SpacingM),
                                ) {
                                    loadImageCompose(
                                        ImageData.ImageUrl(imageUri.toString()),
                                        modifier = Modifier
                                            .size(60.dp)
                                            .clip(RoundedCornerShape(Radius.RADIUS_X4.value))
                                            .clickableWithoutRipple { listener.onImagePreviewClick() }
                                            .testTag("image_preview"),
                                        contentDescription = "Image preview",
                                    )
                                    Image(
                                        painter = painterResource(id = 2131231802),
                                        contentDescription = "zoom icon",
                                        modifier = Modifier
                                            .size(40.dp)
                                            .padding(SpacingXS)
                                            .align(Alignment.Center)
                                            .clickableWithoutRipple { listener.onZoomImageClick() }
                                            .testTag("zoom_image_button"),
                                        contentScale = ContentScale.FillWidth,
                                        colorFilter = ColorFilter.tint(Colors.VectorBasicMain.value),
                                    )
                                }
                                // The remove icon is drawn after the inner Box, so it sits on top
                                // of the preview. Because clickable comes between the two
                                // paddings, the outer SpacingXS lies outside the touch area. The
                                // SpacingXXL start padding lies inside it, which widens the
                                // tappable region to the left of the icon.
                                Image(
                                    painter = painterResource(id = 2131231326),
                                    contentDescription = "cancel icon",
                                    modifier = Modifier
                                        .padding(SpacingXS)
                                        .clickableWithoutRipple { listener.onRemoveImageClick() }
                                        .padding(start = SpacingXXL)
                                        .testTag("remove_image_button"),
                                    colorFilter = ColorFilter.tint(Colors.VectorBasicMain.value),
                                )
                            }
                        }
                        // The non-filling weight caps the row at the space left in the column
                        // without forcing it to take all of that space.
                        Row(
                            modifier = Modifier
                                .weight(1f, fill = false),
                        ) {
                            /**
                             * Add image button
                             */
                            if (canAddImage) {
                                // Bottom alignment keeps the add-image icon next to the last line
                                // as a multiline field grows.
                                Image(
                                    painter = painterResource(id = 2131231500),
                                    contentDescription = "Add Image Icon",
                                    modifier = Modifier
                                        .padding(start = SpacingM, bottom = SpacingS)
                                        .align(Alignment.Bottom)
                                        .clickableWithoutRipple { listener.onAddImageClick() }
                                        .testTag("add_image_button"),
                                    colorFilter = ColorFilter.tint(Colors.VectorBrandPrimary.value),
                                )
                            }
                            /**
                             * Input field
                             */
                            textField(
                                FontStyle.BODY_REGULAR,
                                textFieldState.value,
                                { newValue ->
                                    if (enabled) {
                                        // When enabled is false, edits are dropped: the field
                                        // keeps its value and the listener is not called. When
                                        // enabled, the local state is updated first, which
                                        // triggers the counter effect keyed on that state.
                                        textFieldState.value = newValue
                                        // Only the plain text is reported. The selection stays
                                        // local to this composable.
                                        listener.onTextChanged(newValue.text)
                                    }
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = SpacingS, bottom = SpacingS)
                                    .focusRequester(requester)
                                    .testTag("text_field"),
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
                                maxLines = if (isMultiline) maxLines else 1,
                            )
                            /**
                             * Symbol counter
                             */
                            FontText(
                                text = counterText.value,
                                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                                maxLines = 1,
                                modifier = Modifier
                                    .align(Alignment.Bottom)
                                    .padding(end = SpacingL, bottom = SpacingS)
                                    .width(25.dp)
                                    .testTag("counter"),
                                color = counterTextColor.value,
                            )
                        }
                    }
                }
                /**
                 * Send button, shown for the common dialog type
                 */
                if (type == MessageInputDialogUiType.COMMON) {
                    // Shown only for COMMON, so a null type hides the button. Send is enabled
                    // when the text is valid and the caller allows sending (a null sendEnabled
                    // counts as false), and the click just calls onSendClick without passing the
                    // text.
                    SolidButton(
                        onClick = { listener.onSendClick() },
                        text = "Send Button",
                        size = ButtonsSize.Medium,
                        enabled = hasChanges.value && sendEnabled == true,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .testTag("button_send"),
                        colors = ButtonColors.PrimaryColors,
                        startIconRes = sendIconRes,
                    )
                }
            }
        }
    }
}
