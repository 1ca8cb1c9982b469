/*
 * Empty view state for the country picker, inheriting all behaviour from CommonViewState.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class CountryPickerViewState: CommonViewState()
