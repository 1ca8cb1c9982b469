/*
 * Shows the country picker and picks a layout for the device. Tablets get a centered hint above
 * wrapping medium cards, and phones get a two-column grid of full-size cards. Both report a tap
 * through the same callback.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CountryChooser(
    countryList: ImmutableList<CountryFilterItem>,
    onCountrySelected: (CountryFilterItem) -> Unit,
) {
    // The tablet layout emits its hint text and its card row with no wrapper, so this `Column` is
    // what stacks them vertically.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = ItemSpacing)) {
        // Checked on each composition, so the layout follows whatever `isTablet()` reports at that
        // time.
        if (isTablet()) {
            CountryFiltersTabletLayout(
                countryItems = countryList,
                onclick = onCountrySelected,
            )
        } else {
            CountryFiltersMobileLayout(
                countryItems = countryList,
                onclick = onCountrySelected,
            )
        }
    }
}
