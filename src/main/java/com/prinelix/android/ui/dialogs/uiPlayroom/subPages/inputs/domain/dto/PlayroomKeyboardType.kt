/*
 * Maps each keyboard option to the Compose KeyboardType of the same name.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.domain.dto

import androidx.compose.ui.text.input.KeyboardType

enum class PlayroomKeyboardType(val type: KeyboardType) {
    /**
     * Order matters, because callers select entries by their index in entries.
     */
    Text(type = KeyboardType.Text),
    Ascii(type = KeyboardType.Ascii),
    Number(type = KeyboardType.Number),
    Phone(type = KeyboardType.Phone),
    Uri(type = KeyboardType.Uri),
    Email(type = KeyboardType.Email),
    Password(type = KeyboardType.Password),
    NumberPassword(type = KeyboardType.NumberPassword),
    Decimal(type = KeyboardType.Decimal),
}
