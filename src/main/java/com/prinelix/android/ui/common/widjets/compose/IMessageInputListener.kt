/*
 * Callbacks a message input raises: send, emoji, image and voice taps, focus and text changes, and
 * keyboard hiding.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Immutable

/**
 * Интерфейс для взаимодействия с сообщениями.
 */
@Immutable
interface IMessageInputListener {

    fun onSendClick()

    fun onEmojiClick()

    fun onImageClick()

    fun onVoiceClick()

    fun onFocusChanged()

    fun onTextChanged(newText: String)

    fun onKeyboardHidden()

}
