/*
 * Events the address details screen can emit: leaving, saving, text edits keyed by
 * AddressInputFieldType, clicks and focus changes on an AddressInputField, and picking or
 * dismissing the address type picker.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.dto

import androidx.compose.ui.text.input.TextFieldValue

sealed interface AddressDetailsUIEvent {
    data object NavigateBack : AddressDetailsUIEvent

    data object SaveAddress : AddressDetailsUIEvent

    /**
     * Carries a TextFieldValue rather than a String, so the selection and composition travel with
     * the text.
     */
    data class FieldChanged(
        val fieldType: AddressInputFieldType,
        val text: TextFieldValue
    ) : AddressDetailsUIEvent

    data class InputClicked(
        val inputField: AddressInputField
    ) : AddressDetailsUIEvent

    data class TypePicked(
        val type: AddressType
    ) : AddressDetailsUIEvent

    data class FocusChanged(
        val inputField: AddressInputField
    ) : AddressDetailsUIEvent

    data object DismissTypePickerDialog : AddressDetailsUIEvent
}
