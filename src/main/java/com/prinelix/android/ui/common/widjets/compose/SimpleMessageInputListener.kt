/*
 * Callbacks raised by UULAMessageInputCompose. Every one does nothing by default, so a screen
 * overrides only the events it handles.
 */
package com.prinelix.android.ui.common.widjets.compose

open class SimpleMessageInputListener {

    open fun onFocusRequested() {}

    open fun onAvatarClick() {}

    open fun onAvatarTextClick() {}

    open fun onTimestampClick() {}

    open fun onImagePreviewClick() {}

    open fun onZoomImageClick() {}

    open fun onRemoveImageClick() {}

    open fun onAddImageClick() {}

    open fun onTextChanged(text: String) {}

    open fun onSendClick() {}
}
