/*
 * Lays out country cards for tablets as a centered caption hint followed by a wrapping row of
 * medium cards. Both are emitted straight into the caller's layout.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.BottomSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.TopSpacing
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import kotlinx.collections.immutable.ImmutableList

/**
 * `FlowRow` needs this opt-in because it is experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CountryFiltersTabletLayout(
    countryItems: ImmutableList<CountryFilterItem>,
    onclick: (CountryFilterItem) -> Unit,
) {
    // Top and bottom spacing separate the hint from the content above it and from the cards below.
    FontText(
        text = stringResource(id = R.string.onboarding_country_hint),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(top = TopSpacing, bottom = BottomSpacing)
            .fillMaxWidth()
    )
    // Cards fill each row left to right and wrap onto a new row when the width runs out. Spacing
    // between rows and cards uses `ItemSpacing`.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ItemSpacing),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing)
    ) {
        // Every card is composed at once, not lazily, so a long list is composed in full.
        countryItems.forEach { item ->
            FilterCardTitledItem(
                filterItem = item,
                size = FilterCardSize.M,
                onClick = { onclick(item) }
            )
        }
    }
}
