/*
 * Renders the shop screen as a filter header followed by either a not-available message or two
 * groups of cards, with the layout chosen by device class. ShopScreenGrid reads every field from
 * ShopScreenContent and passes it on unchanged. It wraps each card click, filter change and the
 * header's grade link (onRetry) into a ShopUIEvent sent through the single onUIEvent callback. The mobile path builds a lazily
 * composed two-column grid, while the tablet path composes everything at once inside one
 * vertically scrolling column of wrapping rows. In both, expanded is exclusive: when true, no
 * cards are shown, even if the lists are non-empty.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import com.prinelix.android.ui.screens.shop.domain.dto.ShopUIEvent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.CourseCard
import com.prinelix.android.ui.common.widjets.compose.CourseCardSize
import com.prinelix.android.ui.common.widjets.compose.PsgShopCard
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardSize
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.screenPadding
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent
import kotlinx.collections.immutable.ImmutableList

// ============================================================================
// Layout switcher — tablet (scrolling column with flow rows) vs mobile (two-column lazy grid)
// ============================================================================

@Composable
fun ShopScreenGrid(content: ShopScreenContent, onUIEvent: (ShopUIEvent) -> Unit) {
    // isTablet() is checked again on each recomposition, and switching branches disposes the other
    // layout along with its remembered scroll state.
    if (isTablet()) {
        // Both branches take the same arguments, so a new content field must be forwarded in both
        // calls.
        ShopGridTablet(
            title = content.gradeName,
            items = content.availableCategories,
            categoryFilter = content.selectedCategory,
            expanded = content.showCantPurchase,
            tags = content.cantPurchaseText,
            primaryItems = content.psgItems,
            secondaryItems = content.coursesItems,
            onRetry = { onUIEvent(ShopUIEvent.ChooseGradeClicked) },
            onFilterChange = { onUIEvent(ShopUIEvent.FilterClicked(it)) },
            onPrimaryItemClick = { onUIEvent(ShopUIEvent.PsgClicked(it.psgId)) },
            onSecondaryItemClick = { onUIEvent(ShopUIEvent.CourseClicked(it.courseId)) }
        )
    } else {
        ShopGridMobile(
            title = content.gradeName,
            items = content.availableCategories,
            categoryFilter = content.selectedCategory,
            expanded = content.showCantPurchase,
            tags = content.cantPurchaseText,
            primaryItems = content.psgItems,
            secondaryItems = content.coursesItems,
            onRetry = { onUIEvent(ShopUIEvent.ChooseGradeClicked) },
            onFilterChange = { onUIEvent(ShopUIEvent.FilterClicked(it)) },
            onPrimaryItemClick = { onUIEvent(ShopUIEvent.PsgClicked(it.psgId)) },
            onSecondaryItemClick = { onUIEvent(ShopUIEvent.CourseClicked(it.courseId)) }
        )
    }
}

// ============================================================================
// MOBILE: LazyVerticalGrid 2 columns
//   - Header and the not-available message span the full line
// ============================================================================

@Composable
fun ShopGridMobile(title: String?, items: ImmutableList<ShopCategoryFilter>, categoryFilter: ShopCategoryFilter, expanded: Boolean, tags: String?, primaryItems: ImmutableList<PsgShopCardItem>, secondaryItems: ImmutableList<CourseCardItem>, onRetry: () -> Unit, onFilterChange: (ShopCategoryFilter) -> Unit, onPrimaryItemClick: (PsgShopCardItem) -> Unit, onSecondaryItemClick: (CourseCardItem) -> Unit) {
    // Fixed(2) splits the padded width into two equal columns. The bottom content padding sits
    // inside the scrollable area, so the last row can scroll clear of the edge.
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(horizontal = screenPadding), contentPadding = PaddingValues(bottom = screenPadding), verticalArrangement = Arrangement.spacedBy(itemSpacing), horizontalArrangement = Arrangement.spacedBy(itemSpacing)) {
        // The maxLineSpan makes the header fill both columns, so the first card always starts a
        // new row.
        item(span = { GridItemSpan(maxLineSpan) }) {
            // This padding adds to the grid's verticalArrangement spacing, so the gap below the
            // header is twice itemSpacing.
            ShopFilterHeader(text = title ?: "", filters = items, selectedFilter = categoryFilter, onFilterClick = onFilterChange, onMoreClick = onRetry, modifier = Modifier.padding(bottom = itemSpacing))
        }
        if (expanded) {
            // This spans the full line so the message is not squeezed into one column; null tags
            // are passed as an empty string.
            item(span = { GridItemSpan(maxLineSpan) }) {
                ShopNotAvailableLayout(text = tags ?: "")
            }
        } else {
            items(primaryItems) { item ->
                PsgShopCard(item = item, size = PsgShopCardSize.MAX, onClick = { onPrimaryItemClick(item) })
            }
            // Secondary cards continue in the same flow of cells as the primary ones. With 3
            // primary and 2 secondary items the rows are P1 P2, P3 S1, then S2.
            items(secondaryItems) { item ->
                CourseCard(item = item, size = CourseCardSize.MAX, onClick = { onSecondaryItemClick(item) })
            }
        }
    }
}

// ============================================================================
// TABLET: scrolling Column with FlowRows of fixed-size cards
// ============================================================================

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShopGridTablet(title: String?, items: ImmutableList<ShopCategoryFilter>, categoryFilter: ShopCategoryFilter, expanded: Boolean, tags: String?, primaryItems: ImmutableList<PsgShopCardItem>, secondaryItems: ImmutableList<CourseCardItem>, onRetry: () -> Unit, onFilterChange: (ShopCategoryFilter) -> Unit, onPrimaryItemClick: (PsgShopCardItem) -> Unit, onSecondaryItemClick: (CourseCardItem) -> Unit) {
    // The scroll is applied before the padding, so the padding lies inside the scrolling content
    // and the bottom gap scrolls into view. Every card is composed at once, unlike the lazy grid
    // on mobile.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(start = screenPadding, end = screenPadding, bottom = screenPadding), verticalArrangement = Arrangement.spacedBy(sectionSpacing)) {
        // No bottom padding is set here because the column's sectionSpacing already separates the
        // header from what follows.
        ShopFilterHeader(text = title ?: "", filters = items, selectedFilter = categoryFilter, onFilterClick = onFilterChange, onMoreClick = onRetry)
        if (expanded) {
            // The padding wraps the fixed width, so the message takes 358.dp plus screenPadding on
            // each side and is centered. Its vertical padding adds to the sectionSpacing gap.
            ShopNotAvailableLayout(text = tags ?: "", modifier = Modifier.padding(horizontal = screenPadding, vertical = itemSpacing).width(358.dp).align(Alignment.CenterHorizontally))
        } else {
            // This guard matters because spacedBy would still add a sectionSpacing gap around an
            // empty zero-height FlowRow.
            if (primaryItems.isNotEmpty()) {
                // FlowRow places fixed-size tablet cards left to right and wraps to a new line
                // when the next card does not fit, so the number of cards per line depends on the
                // screen width.
                FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(itemSpacing), verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
                    primaryItems.forEach { item ->
                        PsgShopCard(item = item, size = PsgShopCardSize.FIXED_TABLET, onClick = { onPrimaryItemClick(item) })
                    }
                }
            }
            // Secondary cards get their own FlowRow, so unlike on mobile they always start on a
            // fresh line, sectionSpacing below the primary cards.
            if (secondaryItems.isNotEmpty()) {
                FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(itemSpacing), verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
                    secondaryItems.forEach { item ->
                        CourseCard(item = item, size = CourseCardSize.FIXED_TABLET, onClick = { onSecondaryItemClick(item) })
                    }
                }
            }
        }
    }
}
