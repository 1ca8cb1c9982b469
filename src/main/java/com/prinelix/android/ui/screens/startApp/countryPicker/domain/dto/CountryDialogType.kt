/*
 * Names the three modes that CountryPickerDialogArgs carries in its type field.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto

enum class CountryDialogType {
    PHONE_ALL,
    PHONE_AVAILABLE,
    COUNTRY
}
