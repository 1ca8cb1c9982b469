/*
 * Shows the mobile shop grid in a preview with mock data, the ALL category selected and the
 * filtered message turned off. ShopGridMobile receives every ShopCategoryFilter entry as an
 * option, plus mock psg and course items. Every callback is a no-op, so taps and category changes
 * in the preview do nothing.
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
private fun ShopGridMobilePreviewAll() {
    // contentSpacing padding around a top-start column keeps the grid away from the preview edges.
    Column(
        modifier = Modifier.padding(contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because expanded is false here, tags is left null.
        ShopGridMobile(
            title = "Grade 333 Tech",
            items = ShopCategoryFilter.entries.toImmutableList(),
            categoryFilter = ShopCategoryFilter.ALL,
            onFilterChange = { },
            expanded = false,
            tags = null,
            primaryItems = ShopItemsMock.psgItems(),
            secondaryItems = ShopItemsMock.courseItems(),
            onRetry = {},
            onPrimaryItemClick = {},
            onSecondaryItemClick = {},
        )
    }
}
