/*
 * Renders the message input dialog in Compose and routes its user actions back to the view model.
 * MessageInputScreen passes the view model's state and an event handler to MessageInputContent.
 * MessageInputContent reads each state flow as a plain value and hands these to
 * UULAMessageInputCompose. Listener callbacks and taps above the input become MessageInputUIEvent
 * values, which the private onUIEvent extension dispatches, mostly by starting view model work
 * through launchWithContext.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SimpleMessageInputListener
import com.prinelix.android.ui.common.widjets.compose.UULAMessageInputCompose
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageType
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputUIEvent
import com.prinelix.android.utils.LogUtil

@Composable
fun MessageInputScreen(
    viewModel: () -> MessageInputViewModel,
) {
    // The viewModel lambda is called twice, once for the view state and once to bind the handler,
    // which is a bound reference to the private onUIEvent extension below.
    MessageInputContent(
        state = viewModel().viewState,
        onEvent = viewModel()::onUIEvent
    )
}

@Composable
fun MessageInputContent(
    state: MessageInputViewState,
    onEvent: (MessageInputUIEvent) -> Unit
) {
    with(state) {
        val messageValue = text.collectAsState().value
        // Flows collected with an argument show that value until they first emit, so the send
        // button starts enabled, the dialog type starts as COMMON and the max length starts at 0.
        // Flows collected without one supply their own current value.
        val sendButtonEnabled = sendButtonEnabled.collectAsState(true).value
        val dialogType = dialogType.collectAsState(MessageInputDialogUiType.COMMON).value
        val maxLength = maxLength.collectAsState(0).value
        val cursorPosition = cursorPosition.collectAsState().value
        val showLoading = isLoading.collectAsState(false).value
        val hint = hint.collectAsState("").value
        val calendarValue = timestampText.collectAsState(0).value
        val calendarColor = timestampTextColor.collectAsState(Colors.TextBasicMain).value
        val avatarToLoad = avatarToLoad.collectAsState(0).value
        val avatarBackgroundColor = avatarBackgroundColor.collectAsState(Colors.VectorBasicMain).value
        val isFocused = isFocused.collectAsState().value
        val enableDrawSmile = enableDrawSmile.collectAsState(false).value
        // remember has no keys, so the listener is built once while this composable stays in the
        // composition. It keeps calling the onEvent it captured then, even if a later
        // recomposition passes a different one.
        val messageInputListener = remember {
            object: SimpleMessageInputListener() {
                override fun onMessageUpdated(text: String) {
                    onEvent.invoke(MessageInputUIEvent.MessageUpdated(text))
                }

                override fun onSendMessageClicked() {
                    onEvent.invoke(MessageInputUIEvent.SendMessageClicked)
                }

                override fun onKeyboardShown() {
                    onEvent.invoke(MessageInputUIEvent.KeyboardShown)
                }

                override fun onTimestampClicked() {
                    onEvent.invoke(MessageInputUIEvent.TimestampClicked)
                }
            }
        }

        // imePadding keeps the column above the soft keyboard. The weighted Spacer takes all
        // leftover height, which pins the input widget to the bottom.
        Column(modifier = Modifier
            .fillMaxSize()
            .withTestTags()
            .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Tapping the empty area above the input closes the dialog
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickableWithoutRipple {
                    onEvent.invoke(MessageInputUIEvent.Close)
                }
            )
            // Animation and the limit of 7 lines are fixed here rather than read from state.
            UULAMessageInputCompose(
                messageValue = messageValue,
                messageMaxLength = maxLength,
                cursorPosition = cursorPosition,
                calendarValue = calendarValue,
                calendarColor = calendarColor,
                showAnimate = true,
                maxLines = 7,
                showLoading = showLoading,
                hint = hint,
                avatarToLoad = avatarToLoad,
                avatarBackgroundColor = avatarBackgroundColor,
                messageInputListener = messageInputListener,
                sendButtonEnabled = sendButtonEnabled,
                dialogType = dialogType,
                isFocused = isFocused,
                enableDrawSmile = enableDrawSmile
            )
        }
    }
}

/**
 * Maps each UI event to a view model call. Unlisted event types are only logged.
 */
private fun MessageInputViewModel.onUIEvent(event: MessageInputUIEvent) {
    when (event) {
        MessageInputUIEvent.SendMessageClicked -> {
            // The content item, message type and question are each read from a separate
            // currentState() call.
            val contentState = contentQuestionController.currentState().messageContentItem
            val type = contentQuestionController.currentState().messageContentType
            val question = contentQuestionController.currentState().messageQuestion
            // Disabling the button before any work starts blocks a second send while the launched
            // request runs.
            setSendButtonEnabled(false)
            // The text is trimmed. A missing content item or message yields an empty message.
            val message = contentState?.message?.trim() ?: ""
            when (type) {
                MessageType.QUESTION_ATTACH_FILES -> {
                    val contentId = contentState?.contentId
                    launchWithContext {
                        createQuestion(
                            contentId,
                            message,
                            contentState
                        )
                    }
                }
                MessageType.RELATED_QUESTION_EDIT -> {
                    // With no question present, no edit is launched.
                    question?.let {
                        launchWithContext {
                            editQuestion(
                                it,
                                message,
                                contentState
                            )
                        }
                    }
                }
                MessageType.QUESTION_ATTACH_RELATED_FILES -> {
                    val parentQuestionId = question?.parentQuestionId
                    // The chain root depends on the parent id. If the parent id is
                    // "AUTOMATED_QUESTION_ID", the question's own id is used. A parent "p1" is
                    // used as is. A null parent falls back to the question id. With no question at
                    // all, the result is "".
                    val startChainQuestionId = if (parentQuestionId == "AUTOMATED_QUESTION_ID") {
                        question?.id ?: ""
                    } else {
                        parentQuestionId ?: question?.id ?: ""
                    }
                    launchWithContext {
                        createRelatedQuestion(
                            startChainQuestionId,
                            message,
                            contentState
                        )
                    }
                }
                MessageType.QUESTION_AUTOMATED -> {
                    launchWithContext {
                       createQuestionToAutomatedQuestion(
                           contentState,
                           message)
                    }
                }
                else -> {
                    // No request is made for other message types, so the button is enabled again
                    // at once.
                    setSendButtonEnabled(true)
                }
            }
        }
        MessageInputUIEvent.Close -> {
            closeDialog()
        }
        is MessageInputUIEvent.TimestampClicked -> {
            // The timestamp action runs inside launchWithContext rather than directly on this
            // call.
            launchWithContext {
                onTimestampClicked()
            }
        }

        is MessageInputUIEvent.MessageUpdated -> {
            // The typed text goes to the controller's openQuestionById before onMessageChanged
            // runs, so that hook sees the controller after this update.
            contentQuestionController.openQuestionById(event.text)
            onMessageChanged()
        }

        else -> LogUtil.d(this, "Unsupported event $event", getLogTag())
    }
}
