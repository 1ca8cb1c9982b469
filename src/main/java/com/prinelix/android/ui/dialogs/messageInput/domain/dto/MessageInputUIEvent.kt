/*
 * Closed set of user actions the message input dialog can emit. Every case except MessageUpdated
 * is a data object with no payload.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.dto

sealed interface MessageInputUIEvent {
    data object Close: MessageInputUIEvent
    data object CloseZoomImage: MessageInputUIEvent
    data object FullPreviewClicked: MessageInputUIEvent
    data object KeyboardShown: MessageInputUIEvent
    /**
     * The text is nullable, so handlers must accept a missing value.
     */
    data class MessageUpdated(val text: String?): MessageInputUIEvent
    data object SendMessageClicked: MessageInputUIEvent
    data object TimestampClicked: MessageInputUIEvent
    data object RemovePicture: MessageInputUIEvent
    data object ShowImageSourceTypeChooser : MessageInputUIEvent
}
