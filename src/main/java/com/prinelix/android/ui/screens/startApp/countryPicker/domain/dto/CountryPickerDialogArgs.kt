/*
 * Bundles the list mode, the user's country and the selected country code as parcelable arguments
 * for the country picker.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryPickerDialogArgs(
    val type: CountryDialogType,
    val userCountry: Country?,
    val selectedCountryCode: String?
) : EmptyArgs()
