/*
 * Lays out department filter cards in a two-column lazy grid, picking a tablet or phone
 * arrangement at runtime. The entry composable checks isTablet and forwards the items, the click
 * handler and the extra composable slots to one of two grid builders. Both builders emit grid
 * entries in the same order: optional full-width slots first, then one card per department, then
 * full-width slots last. Each card's click is wrapped so it hands its own item back to the shared
 * handler.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.TitleBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.TitleTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun DepartmentFiltersLayout(
    departmentItems: ImmutableList<DepartmentFilterItem>,
    onClick: (DepartmentFilterItem) -> Unit,
    leadingItems: ImmutableList<@Composable () -> Unit> = persistentListOf(),
    trailingItems: ImmutableList<@Composable () -> Unit> = persistentListOf(),
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier applies only to the outer Column, so each variant lays out with
        // its own default modifier. The leading and trailing slots reach the tablet variant as
        // header and footer items.
        if (isTablet()) {
            DepartmentFiltersTabletLayout(
                departmentItems = departmentItems,
                onclick = onClick,
                headerItems = leadingItems,
                footerItems = trailingItems
            )
        } else {
            DepartmentFiltersMobileLayout(
                departmentItems = departmentItems,
                onclick = onClick,
                leadingItems = leadingItems,
                trailingItems = trailingItems
            )
        }
    }
}

@Composable
fun DepartmentFiltersMobileLayout(
    departmentItems: ImmutableList<DepartmentFilterItem>,
    title: String? = null,
    onclick: (DepartmentFilterItem) -> Unit,
    modifier: Modifier = Modifier,
    leadingItems: ImmutableList<@Composable () -> Unit> = persistentListOf(),
    trailingItems: ImmutableList<@Composable () -> Unit> = persistentListOf(),
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 2),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ContentSpacing),
        horizontalArrangement = Arrangement.spacedBy(ContentSpacing),
    ) {
        // With Fixed(2), maxLineSpan is 2, so the title takes a whole row at the top of the
        // scrolling grid.
        title?.let { title ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                FontText(
                    text = title,
                    fontStyle = FontStyle.SUBHEADING_REGULAR,
                    modifier = Modifier.padding(
                        bottom = TitleBottomSpacing
                    ),
                )
            }
        }
        // A full-line span keeps each slot on its own row, so a slot never shares a row with a
        // card.
        leadingItems.forEach { content ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                content()
            }
        }
        // Cards fill two per row. For example, five departments give three rows, and the last row
        // holds one card in the left column.
        items(departmentItems) { item ->
            FilterCardTitledItem(
                filterItem = item,
                size = FilterCardSize.MAX,
                onClick = remember(onclick, item) { { onclick(item) } },
            )
        }
        // Because these items span the full line, the first trailing slot starts a new row even
        // when the card count is odd.
        trailingItems.forEach { content ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                content()
            }
        }
    }
}

@Composable
fun DepartmentFiltersTabletLayout(
    departmentItems: ImmutableList<DepartmentFilterItem>,
    title: String? = null,
    onclick: (DepartmentFilterItem) -> Unit,
    headerItems: ImmutableList<@Composable () -> Unit> = persistentListOf(),
    footerItems: ImmutableList<@Composable () -> Unit> = persistentListOf()
) {
    // The title is emitted before the grid rather than inside it, so it does not scroll with the
    // cards. The test tag lets UI tests find it.
    title?.let {
        FontText(
            text = title,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            modifier = Modifier
                .padding(top = TitleTopSpacing, bottom = TitleBottomSpacing)
                .testTag("department_title"),
        )
    }
    // Full width and vertical padding are fixed here, since this variant takes no modifier
    // parameter.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ContentSpacing),
        verticalArrangement = Arrangement.spacedBy(ContentSpacing),
        horizontalArrangement = Arrangement.spacedBy(ContentSpacing),
    ) {
        headerItems.forEach { content ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                content()
            }
        }
        items(departmentItems) { item ->
            FilterCardTitledItem(
                filterItem = item,
                size = FilterCardSize.MAX,
                onClick = remember(onclick, item) { { onclick(item) } },
            )
        }
        // Footers follow every card and, like headers, each one takes a whole row.
        footerItems.forEach { content ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                content()
            }
        }
    }
}
