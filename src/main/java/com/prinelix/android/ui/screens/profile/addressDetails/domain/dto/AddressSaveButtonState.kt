/*
 * Holds whether the address save button is enabled.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.dto

data class AddressSaveButtonState(
    val isEnabled: Boolean
)
