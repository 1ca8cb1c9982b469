/*
 * Shows CountryFiltersTabletLayout filled with mock countries and an empty selection callback, in
 * a Column padded only horizontally by OnboardingPadding.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val countryFiltersTabletLayoutPreview: @Composable () -> Unit =
    @Composable {
        // Unlike countryFilterLayoutPreview, no top or bottom padding is applied here.
        Column(Modifier.padding(horizontal = OnboardingPadding)) {
            CountryFiltersTabletLayout(
                countryItems = FilterItemsMock.countryMocks(),
                onclick = {},
            )
        }
    }
