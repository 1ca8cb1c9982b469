/*
 * Lists why the text input dialog closed; the cause is returned with the entered text.
 */
package com.prinelix.android.ui.dialogs.textInput.domain.dto

enum class CloseCause {
    SendClicked, // Отправлено
    KeyboardHidden, // Скрыта клавиатура
    BackClicked, // От нажатия системной кнопки назад
    MissClicked, // От нажатия вне поля клавиатуры
}
