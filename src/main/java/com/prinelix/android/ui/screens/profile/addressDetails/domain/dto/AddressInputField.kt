/*
 * One entry of the address form: its field type, label, current text with selection, an optional
 * prefix (the phone code) and the error shown under it, if any.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.dto

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue

data class AddressInputField(
    val type: AddressInputFieldType,
    @StringRes val label: Int,
    val value: TextFieldValue,
    val prefix: TextFieldValue? = null,
    val error: String? = null,
)
