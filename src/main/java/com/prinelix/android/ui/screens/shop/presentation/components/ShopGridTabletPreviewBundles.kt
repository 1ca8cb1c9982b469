/*
 * Shows the tablet shop grid in a preview with the BUNDLES category selected and the filtered
 * message turned on. ShopGridTablet receives every ShopCategoryFilter entry as an option, plus
 * mock psg and course items from ShopItemsMock. The callbacks are empty lambdas, so clicks and
 * category changes leave the preview unchanged.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.shop.domain.entity.ShopItemsMock
import kotlinx.collections.immutable.toImmutableList

@Composable
private fun ShopGridTabletPreviewBundles() {
    // The padded top-start column only frames the grid for the preview.
    Column(
        modifier = Modifier.padding(contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // expanded is true, and tags carries the bundles message text.
        ShopGridTablet(
            title = "Grade 333 Tech",
            items = ShopCategoryFilter.entries.toImmutableList(),
            categoryFilter = ShopCategoryFilter.BUNDLES,
            onFilterChange = { },
            expanded = true,
            tags = "Sorry, you can’t purchase Bundles in mobile application",
            primaryItems = ShopItemsMock.psgItems(),
            secondaryItems = ShopItemsMock.courseItems(),
            onRetry = {},
            onPrimaryItemClick = {},
            onSecondaryItemClick = {},
        )
    }
}
