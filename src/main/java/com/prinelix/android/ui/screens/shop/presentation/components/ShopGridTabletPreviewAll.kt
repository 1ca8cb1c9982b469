/*
 * Shows the tablet shop grid in a preview with the ALL category selected. ShopGridTablet receives
 * every ShopCategoryFilter entry, plus mock psg and course items from ShopItemsMock. All of its
 * callbacks are empty, so interaction in the preview does nothing.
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
private fun ShopGridTabletPreviewAll() {
    // The top-start column with contentSpacing padding gives the grid space from the preview
    // edges.
    Column(
        modifier = Modifier.padding(contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // expanded is false, yet tags still carries the bundles message
        // text, so the two inputs here are set independently.
        ShopGridTablet(
            title = "Grade 333 Tech",
            items = ShopCategoryFilter.entries.toImmutableList(),
            categoryFilter = ShopCategoryFilter.ALL,
            onFilterChange = { },
            expanded = false,
            tags = "Sorry, you can’t purchase Bundles in mobile application",
            primaryItems = ShopItemsMock.psgItems(),
            secondaryItems = ShopItemsMock.courseItems(),
            onRetry = {},
            onPrimaryItemClick = {},
            onSecondaryItemClick = {},
        )
    }
}
