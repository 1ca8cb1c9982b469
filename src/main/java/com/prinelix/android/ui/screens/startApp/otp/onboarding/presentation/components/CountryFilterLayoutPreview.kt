/*
 * Renders CountryFilterLayout with the mock country list and a selection callback that does
 * nothing, inside a Column padded on every side by OnboardingPadding.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val countryFilterLayoutPreview: @Composable () -> Unit =
    @Composable {
        Column(Modifier.padding(OnboardingPadding)) {
            // countryMocks() is called again on every recomposition, because nothing remembers its
            // result.
            CountryFiltersMobileLayout(
                countryItems = FilterItemsMock.countryMocks(),
                onclick = {},
            )
        }
    }
