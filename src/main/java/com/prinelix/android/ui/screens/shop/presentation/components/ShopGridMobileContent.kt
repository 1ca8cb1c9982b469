/*
 * Fills a lazy grid with the shop screen's rows: a header item first, then either one error row or
 * the primary and secondary product blocks. The class is a function object given to a grid
 * builder, so each invoke call emits items from the state captured in the constructor.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileComposableLambdas
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import kotlinx.collections.immutable.ImmutableList

class ShopGridMobileContent(
    private val showEmptyState: Boolean,
    private val primaryItems: ImmutableList<ShopProduct>,
    private val secondaryItems: ImmutableList<ShopProduct>,
    private val searchQuery: String,
    private val products: ImmutableList<ShopProduct>,
    private val categoryFilter: ShopCategoryFilter,
    private val onProductClick: (ShopProduct) -> Unit,
    private val onRetry: () -> Unit,
    private val errorMessage: String,
    private val onPrimaryItemClick: (ShopProduct) -> Unit,
    private val onSecondaryItemClick: (ShopProduct) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(
        scope: LazyGridScope
    ) {
        // The header goes in before any branch, so it appears in every state. It receives the
        // search query, products, category filter and both the product-click and retry callbacks.
        scope.item(
            span = ShopLazyGridHandler(3),
            content = ShopGridHeaderContent(
                searchQuery,
                products,
                categoryFilter,
                onProductClick,
                onRetry
            )
        )

        // When showEmptyState is true, no product items are emitted at all, even if primaryItems
        // or secondaryItems are non-empty.
        if (showEmptyState) {
            scope.item(
                span = ShopLazyGridHandler(4),
                content = ShopGridErrorMessage(errorMessage)
            )
        } else {
            if (primaryItems.isNotEmpty()) {
                // The count equals primaryItems.size, so the item content is called with indices
                // from 0 up to size minus one into that same list.
                scope.items(
                    count = primaryItems.size,
                    span = ProfileComposableLambdas(21),
                    itemContent = ShopGridPrimaryItems(onPrimaryItemClick, primaryItems)
                )
                // This extra item is added only when primary items exist. For example, 3 primary
                // and 2 secondary items give the header, 3 items, this item and 2 items, which is
                // 7 entries in all.
                scope.item(
                    span = ShopLazyGridHandler(5),
                    content = contentLambda
                )
            }

            // Secondary items follow the primary block and have no trailing item after them.
            if (secondaryItems.isNotEmpty()) {
                scope.items(
                    count = secondaryItems.size,
                    span = ProfileComposableLambdas(22),
                    itemContent = ShopGridSecondaryItems(onSecondaryItemClick, secondaryItems)
                )
            }
        }
    }
}
