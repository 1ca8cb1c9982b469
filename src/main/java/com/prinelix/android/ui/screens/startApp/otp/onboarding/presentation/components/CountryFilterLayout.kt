/*
 * Lays out country cards for phones as a lazy grid with two fixed columns and equal spacing both
 * ways.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Returns the grid itself as an expression body. An empty list gives an empty grid.
 */
@Composable
fun CountryFiltersMobileLayout(
    countryItems: ImmutableList<CountryFilterItem>,
    onclick: (CountryFilterItem) -> Unit,
    modifier: Modifier = Modifier,
) =
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
    ) {
        // Items are looked up by position with no key, so five countries make three rows and the
        // last row holds one card.
        items(countryItems.size) { index ->
            val item = countryItems[index]
            // Uses the `MAX` card size and extra padding under the image, unlike the tablet layout's `M`
            // cards.
            FilterCardTitledItem(
                item,
                FilterCardSize.MAX,
                onClick = { onclick(item) },
                imageMaxBottomPadding = ItemSpacing,
            )
        }
    }
